/*
 * Produces a StoreGameInteractor by handing an activity, a RetrogradeDatabase, an
 * InterstitialHelper and a RewardedModules to the storeGameInteractor method of a held
 * MainTVActivity.Module.Companion. Control runs from get() to provideInstance, which resolves the
 * four providers in argument order, then to proxyStoreGameInteractor, which calls the companion
 * and fails on a null result. The factory holds only the companion and the providers, and keeps
 * nothing between calls.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_Companion_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  /**
   * Source of the RewardedModules argument. This factory needs it on top of the three inputs that
   * GameInteractor construction takes.
   */
  private final Provider<RewardedModules> rewardedModulesProvider;

  /**
   * Companion that performs the construction. It is captured once and reused unchanged for every
   * get().
   */
  private final MainTVActivity.Module.Companion module;

  public MainTVActivity_Module_Companion_StoreGameInteractorFactory(
      MainTVActivity.Module.Companion module, Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.rewardedModulesProvider = rewardedModulesProvider;
  }

  /**
   * Equivalent to the constructor. Argument order must match the constructor: companion first,
   * then activity, database, helper and rewarded modules. Swapping two providers of different
   * types is caught by the compiler, but the order still has to be kept when editing.
   */
  public static MainTVActivity_Module_Companion_StoreGameInteractorFactory create(
      MainTVActivity.Module.Companion module, Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    return new MainTVActivity_Module_Companion_StoreGameInteractorFactory(module, activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }

  /**
   * Usable without a factory instance. It dereferences all four providers before the companion is
   * called, so the companion method is never reached with an unresolved provider.
   */
  public static StoreGameInteractor provideInstance(MainTVActivity.Module.Companion module,
      Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    return proxyStoreGameInteractor(module, activityProvider.get(), retrogradeDatabaseProvider.get(), interstitialHelperProvider.get(), rewardedModulesProvider.get());
  }

  public static StoreGameInteractor proxyStoreGameInteractor(MainTVActivity.Module.Companion instance,
      MainTVActivity activity, RetrogradeDatabase retrogradeDatabase,
      InterstitialHelper interstitialHelper, RewardedModules rewardedModules) {
    // A null return from the companion's storeGameInteractor becomes a NullPointerException with
    // this message, so callers of get() can rely on a non-null value.
    return Preconditions.checkNotNull(instance.storeGameInteractor(activity, retrogradeDatabase, interstitialHelper, rewardedModules), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }
}
