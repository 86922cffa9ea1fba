/*
 * Supplies a StoreGameInteractor from the static method MainTVActivity.Module.storeGameInteractor,
 * using four providers: activity, RetrogradeDatabase, InterstitialHelper and RewardedModules. No
 * module object is held, which separates it from the companion-based factory for the same type.
 * get() calls provideInstance, which dereferences all four providers in parameter order and then
 * passes the values to proxyStoreGameInteractor. That method calls Module.storeGameInteractor and
 * refuses a null result.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  /**
   * Provider of the rewarded-ads input. It is not part of plain GameInteractor construction but is
   * required here.
   */
  private final Provider<RewardedModules> rewardedModulesProvider;

  public MainTVActivity_Module_StoreGameInteractorFactory(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.rewardedModulesProvider = rewardedModulesProvider;
  }

  /**
   * Static equivalent of the constructor. It performs no null checks, so a missing provider only
   * shows up when get() dereferences it.
   */
  public static MainTVActivity_Module_StoreGameInteractorFactory create(
      Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    return new MainTVActivity_Module_StoreGameInteractorFactory(activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }

  /**
   * Reads each provider exactly once per call, in the order activity, database, helper, rewarded
   * modules, before anything is built.
   */
  public static StoreGameInteractor provideInstance(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    return proxyStoreGameInteractor(activityProvider.get(), retrogradeDatabaseProvider.get(), interstitialHelperProvider.get(), rewardedModulesProvider.get());
  }

  public static StoreGameInteractor proxyStoreGameInteractor(MainTVActivity activity,
      RetrogradeDatabase retrogradeDatabase, InterstitialHelper interstitialHelper,
      RewardedModules rewardedModules) {
    // Calls the static Module method directly. A null return throws NullPointerException with the
    // given message, so the return value is never null.
    return Preconditions.checkNotNull(MainTVActivity.Module.storeGameInteractor(activity, retrogradeDatabase, interstitialHelper, rewardedModules), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }
}
