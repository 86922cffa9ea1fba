/*
 * Supplies a GameInteractor from the static method MainTVActivity.Module.gameInteractor, fed by
 * providers of the activity, RetrogradeDatabase and InterstitialHelper. Unlike the companion-based
 * factory for the same type, it holds no module instance, so construction needs only the three
 * providers. get() resolves them in provideInstance and passes the values to proxyGameInteractor,
 * which calls the static method and rejects null.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_GameInteractorFactory implements Factory<GameInteractor> {
  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  /**
   * No module argument is taken, because the providing method is called statically on
   * MainTVActivity.Module.
   */
  public MainTVActivity_Module_GameInteractorFactory(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MainTVActivity_Module_GameInteractorFactory create(
      Provider<MainTVActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return new MainTVActivity_Module_GameInteractorFactory(activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }

  /**
   * Resolves activity, database and helper in that order, then forwards them to the proxy. Nothing
   * is stored, so each call asks the providers again.
   */
  public static GameInteractor provideInstance(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return proxyGameInteractor(activityProvider.get(), retrogradeDbProvider.get(), interstitialHelperProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainTVActivity activity,
      RetrogradeDatabase retrogradeDb, InterstitialHelper interstitialHelper) {
    // Static call on Module. A null result throws NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(MainTVActivity.Module.gameInteractor(activity, retrogradeDb, interstitialHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GameInteractor get() {
    return provideInstance(activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }
}
