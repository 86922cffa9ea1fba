/*
 * Builds a StoreGameInteractor for Dagger by calling storeGameInteractor on a
 * MainActivity.Module.Companion instance, passing an activity, a RetrogradeDatabase, an
 * InterstitialHelper and RewardedModules. get() hands the held providers to provideInstance, which
 * resolves all four and passes the values to proxyStoreGameInteractor. That method makes the
 * module call and rejects a null result. Nothing is cached here, so every get() calls the module
 * method again and the binding's scope decides sharing.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_Companion_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  /**
   * Companion instance that owns storeGameInteractor; calls go through this object, not through a
   * static method.
   */
  private final MainActivity.Module.Companion module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<RewardedModules> rewardedModulesProvider;

  /**
   * Stores the module and the providers without resolving any of them.
   */
  public MainActivity_Module_Companion_StoreGameInteractorFactory(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.rewardedModulesProvider = rewardedModulesProvider;
  }

  public static MainActivity_Module_Companion_StoreGameInteractorFactory create(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    return new MainActivity_Module_Companion_StoreGameInteractorFactory(module, activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }

  public static StoreGameInteractor provideInstance(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    // Each provider is resolved once per call, in the order activity, database, interstitial
    // helper, rewarded modules.
    return proxyStoreGameInteractor(module, activityProvider.get(), retrogradeDatabaseProvider.get(), interstitialHelperProvider.get(), rewardedModulesProvider.get());
  }

  /**
   * Can also be called directly with values already in hand, bypassing the providers entirely.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainActivity.Module.Companion instance,
      MainActivity activity, RetrogradeDatabase retrogradeDatabase,
      InterstitialHelper interstitialHelper, RewardedModules rewardedModules) {
    StoreGameInteractor interactor = instance.storeGameInteractor(activity, retrogradeDatabase, interstitialHelper, rewardedModules);
    // Throws a NullPointerException carrying this message when the module returns null, so get()
    // never yields null.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }
}
