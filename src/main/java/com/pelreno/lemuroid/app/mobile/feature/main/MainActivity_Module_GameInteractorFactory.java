package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Does the same job as the companion variant, but calls the static
 * MainActivity.Module.gameInteractor, so it holds no module instance.
 */
public final class MainActivity_Module_GameInteractorFactory implements c_2<GameInteractor> {
  private final a<MainActivity> activityProvider;

  private final a<RetrogradeDatabase> retrogradeDbProvider;

  private final a<InterstitialHelper> interstitialHelperProvider;

  public MainActivity_Module_GameInteractorFactory(a<MainActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDbProvider,
      a<InterstitialHelper> interstitialHelperProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MainActivity_Module_GameInteractorFactory create(
      a<MainActivity> activityProvider, a<RetrogradeDatabase> retrogradeDbProvider,
      a<InterstitialHelper> interstitialHelperProvider) {
    return new MainActivity_Module_GameInteractorFactory(activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }

  /**
   * Queries all three providers on every call, with no caching between calls.
   */
  public static GameInteractor provideInstance(a<MainActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDbProvider,
      a<InterstitialHelper> interstitialHelperProvider) {
    return proxyGameInteractor(activityProvider.get(), retrogradeDbProvider.get(), interstitialHelperProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainActivity activity,
      RetrogradeDatabase retrogradeDb, InterstitialHelper interstitialHelper) {
    GameInteractor interactor = MainActivity.Module.gameInteractor(activity, retrogradeDb, interstitialHelper);
    f_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public GameInteractor get() {
    return provideInstance(activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }
}
