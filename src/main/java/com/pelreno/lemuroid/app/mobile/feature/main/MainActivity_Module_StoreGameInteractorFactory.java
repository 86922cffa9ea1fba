package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Static-call counterpart of the companion StoreGameInteractor factory. It has no module field and
 * holds four providers.
 */
public final class MainActivity_Module_StoreGameInteractorFactory implements c_2<StoreGameInteractor> {
  private final a<MainActivity> activityProvider;

  private final a<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final a<InterstitialHelper> interstitialHelperProvider;

  private final a<RewardedModules> rewardedModulesProvider;

  public MainActivity_Module_StoreGameInteractorFactory(a<MainActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider,
      a<InterstitialHelper> interstitialHelperProvider,
      a<RewardedModules> rewardedModulesProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.rewardedModulesProvider = rewardedModulesProvider;
  }

  public static MainActivity_Module_StoreGameInteractorFactory create(
      a<MainActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider,
      a<InterstitialHelper> interstitialHelperProvider,
      a<RewardedModules> rewardedModulesProvider) {
    return new MainActivity_Module_StoreGameInteractorFactory(activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }

  /**
   * Every call reads all four providers again and builds through the module. Nothing is reused
   * between calls.
   */
  public static StoreGameInteractor provideInstance(a<MainActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider,
      a<InterstitialHelper> interstitialHelperProvider,
      a<RewardedModules> rewardedModulesProvider) {
    return proxyStoreGameInteractor(activityProvider.get(), retrogradeDatabaseProvider.get(), interstitialHelperProvider.get(), rewardedModulesProvider.get());
  }

  public static StoreGameInteractor proxyStoreGameInteractor(MainActivity activity,
      RetrogradeDatabase retrogradeDatabase, InterstitialHelper interstitialHelper,
      RewardedModules rewardedModules) {
    StoreGameInteractor interactor = MainActivity.Module.storeGameInteractor(activity, retrogradeDatabase, interstitialHelper, rewardedModules);
    f_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }
}
