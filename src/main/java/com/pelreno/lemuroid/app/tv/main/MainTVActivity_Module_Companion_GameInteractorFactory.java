/*
 * Supplies a GameInteractor by calling gameInteractor on a MainTVActivity.Module.Companion
 * instance, passing an activity, a RetrogradeDatabase and an InterstitialHelper taken from three
 * providers. get() goes through provideInstance, which resolves every provider, and then through
 * proxyGameInteractor, which invokes the companion method and rejects a null result with Dagger's
 * Preconditions.checkNotNull. The factory stores no result, so each get() returns whatever the
 * companion method returns on that call.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_Companion_GameInteractorFactory implements Factory<GameInteractor> {
  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  /**
   * Companion object whose gameInteractor method builds the result. It is held as a plain
   * reference rather than a provider, so the same instance serves every get().
   */
  private final MainTVActivity.Module.Companion module;

  public MainTVActivity_Module_Companion_GameInteractorFactory(
      MainTVActivity.Module.Companion module,
      Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MainTVActivity_Module_Companion_GameInteractorFactory create(
      MainTVActivity.Module.Companion module,
      Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return new MainTVActivity_Module_Companion_GameInteractorFactory(module, activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }

  /**
   * Static form that needs no factory object. Arguments are resolved left to right: activity, then
   * database, then interstitial helper. If one provider throws, the later ones are never asked.
   */
  public static GameInteractor provideInstance(MainTVActivity.Module.Companion module,
      Provider<MainTVActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return proxyGameInteractor(module, activityProvider.get(), retrogradeDbProvider.get(), interstitialHelperProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainTVActivity.Module.Companion instance,
      MainTVActivity activity, RetrogradeDatabase retrogradeDb,
      InterstitialHelper interstitialHelper) {
    // If the companion returns null, this throws NullPointerException with the message shown
    // instead of passing null on to an injection site.
    return Preconditions.checkNotNull(instance.gameInteractor(activity, retrogradeDb, interstitialHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }
}
