/*
 * Builds a GameInteractor for Dagger from an activity, a RetrogradeDatabase and an
 * InterstitialHelper by calling the static MainActivity.Module.gameInteractor. Unlike the
 * Companion-based factory, it holds no module object. get() passes the providers to
 * provideInstance, which resolves them and calls proxyGameInteractor to make the module call and
 * reject null. Each get() builds a new result through the module method.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_GameInteractorFactory implements Factory<GameInteractor> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  public MainActivity_Module_GameInteractorFactory(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MainActivity_Module_GameInteractorFactory create(
      Provider<MainActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return new MainActivity_Module_GameInteractorFactory(activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }

  public static GameInteractor provideInstance(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    // Resolves the activity, database and helper in that order on every call.
    return proxyGameInteractor(activityProvider.get(), retrogradeDbProvider.get(), interstitialHelperProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainActivity activity,
      RetrogradeDatabase retrogradeDb, InterstitialHelper interstitialHelper) {
    // Static call on Module, so no module instance is required.
    GameInteractor interactor = MainActivity.Module.gameInteractor(activity, retrogradeDb, interstitialHelper);
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public GameInteractor get() {
    return provideInstance(activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }
}
