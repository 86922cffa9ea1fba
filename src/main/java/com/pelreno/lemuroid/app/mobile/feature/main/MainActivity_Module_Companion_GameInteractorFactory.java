package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds a GameInteractor by calling gameInteractor on the MainActivity.Module.Companion instance
 * given at construction, using an activity, a database and an interstitial helper.
 */
public final class MainActivity_Module_Companion_GameInteractorFactory implements c_2<GameInteractor> {
  private final MainActivity.Module.Companion module;

  private final a<MainActivity> activityProvider;

  private final a<RetrogradeDatabase> retrogradeDbProvider;

  private final a<InterstitialHelper> interstitialHelperProvider;

  public MainActivity_Module_Companion_GameInteractorFactory(MainActivity.Module.Companion module,
      a<MainActivity> activityProvider, a<RetrogradeDatabase> retrogradeDbProvider,
      a<InterstitialHelper> interstitialHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MainActivity_Module_Companion_GameInteractorFactory create(MainActivity.Module.Companion module,
      a<MainActivity> activityProvider, a<RetrogradeDatabase> retrogradeDbProvider,
      a<InterstitialHelper> interstitialHelperProvider) {
    return new MainActivity_Module_Companion_GameInteractorFactory(module, activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }

  /**
   * Takes all three values fresh from their providers on every call. Nothing is cached here, so
   * two calls give whatever two module calls return.
   */
  public static GameInteractor provideInstance(MainActivity.Module.Companion module,
      a<MainActivity> activityProvider, a<RetrogradeDatabase> retrogradeDbProvider,
      a<InterstitialHelper> interstitialHelperProvider) {
    return proxyGameInteractor(module, activityProvider.get(), retrogradeDbProvider.get(), interstitialHelperProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainActivity.Module.Companion instance, MainActivity activity,
      RetrogradeDatabase retrogradeDb, InterstitialHelper interstitialHelper) {
    GameInteractor interactor = instance.gameInteractor(activity, retrogradeDb, interstitialHelper);
    f_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public GameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }
}
