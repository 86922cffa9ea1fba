/*
 * Builds a StoreGameInteractor for Dagger from an activity, a RetrogradeDatabase, an
 * InterstitialHelper and RewardedModules by calling the static
 * MainActivity.Module.storeGameInteractor, so no module object is held. get() passes the four
 * providers to provideInstance, which resolves them and forwards the values to
 * proxyStoreGameInteractor. That method makes the module call and rejects a null result. No result
 * is cached, so each get() goes through the module method again.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<RewardedModules> rewardedModulesProvider;

  /**
   * Only stores the providers; none is resolved until get() or provideInstance runs.
   */
  public MainActivity_Module_StoreGameInteractorFactory(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.rewardedModulesProvider = rewardedModulesProvider;
  }

  public static MainActivity_Module_StoreGameInteractorFactory create(
      Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    return new MainActivity_Module_StoreGameInteractorFactory(activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }

  public static StoreGameInteractor provideInstance(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider) {
    // The providers are resolved in the order activity, database, interstitial helper, rewarded
    // modules, matching the module method's parameters.
    return proxyStoreGameInteractor(activityProvider.get(), retrogradeDatabaseProvider.get(), interstitialHelperProvider.get(), rewardedModulesProvider.get());
  }

  /**
   * Can be called directly with values already in hand, skipping the providers.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainActivity activity,
      RetrogradeDatabase retrogradeDatabase, InterstitialHelper interstitialHelper,
      RewardedModules rewardedModules) {
    StoreGameInteractor interactor = MainActivity.Module.storeGameInteractor(activity, retrogradeDatabase, interstitialHelper, rewardedModules);
    // Turns a null from the module method into a NullPointerException with this message, so get()
    // never returns null.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(activityProvider, retrogradeDatabaseProvider, interstitialHelperProvider, rewardedModulesProvider);
  }
}
