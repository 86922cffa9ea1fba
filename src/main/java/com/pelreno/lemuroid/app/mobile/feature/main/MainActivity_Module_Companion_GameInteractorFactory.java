/*
 * Builds a GameInteractor for Dagger by calling gameInteractor on a MainActivity.Module.Companion
 * instance, passing an activity, a RetrogradeDatabase and an InterstitialHelper. get() passes the
 * held providers to provideInstance, which resolves them and hands the values to
 * proxyGameInteractor. That method makes the module call and rejects a null result. Nothing is
 * cached here, so every get() calls the module method again.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_Companion_GameInteractorFactory implements Factory<GameInteractor> {
  /**
   * Companion instance whose gameInteractor method does the actual construction. It is held
   * because that method is called on an instance rather than statically.
   */
  private final MainActivity.Module.Companion module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  public MainActivity_Module_Companion_GameInteractorFactory(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MainActivity_Module_Companion_GameInteractorFactory create(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return new MainActivity_Module_Companion_GameInteractorFactory(module, activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }

  /**
   * Resolves the three providers in argument order, starting with the activity, before any
   * construction takes place.
   */
  public static GameInteractor provideInstance(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return proxyGameInteractor(module, activityProvider.get(), retrogradeDbProvider.get(), interstitialHelperProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainActivity.Module.Companion instance, MainActivity activity,
      RetrogradeDatabase retrogradeDb, InterstitialHelper interstitialHelper) {
    GameInteractor interactor = instance.gameInteractor(activity, retrogradeDb, interstitialHelper);
    // Throws a NullPointerException with this message if the module method returned null, so
    // callers of get() never receive null.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public GameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDbProvider, interstitialHelperProvider);
  }
}
