/*
 * Sets eight dependency fields on a MainActivity from Dagger providers that are held from
 * construction onward. Each injectMembers call first fills the two fragment-injector fields
 * through static setters in RetrogradeAppCompatActivity_MembersInjector. It then fills the six
 * remaining fields through this class's own static setters. Every field gets exactly one get()
 * from its provider per injection.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.mobile.components.ads.RewardedModules;
import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity_MembersInjector;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Dispatcher for androidx Fragment instances. Its field is written through
   * RetrogradeAppCompatActivity_MembersInjector, not by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Dispatcher for framework android.app.Fragment instances. It is written fully qualified because
   * Fragment in this file already names the imported androidx type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UIConfigService> configServiceProvider;

  /**
   * Bound to RetrogradeDatabase but written to the activity's gameDatabase field, so the names
   * differ from HomeFragment's retrogradeDb even though the type is the same.
   */
  private final Provider<RetrogradeDatabase> gameDatabaseProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<RewardedModules> rewardedModulesProvider;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  /**
   * Keeps the providers unresolved, so nothing is built until injectMembers runs. A null provider
   * is accepted here and only fails when its get() is called.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<RetrogradeDatabase> gameDatabaseProvider,
      Provider<GameInteractor> gameInteractorProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.configServiceProvider = configServiceProvider;
    this.gameDatabaseProvider = gameDatabaseProvider;
    this.gameInteractorProvider = gameInteractorProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.rewardedModulesProvider = rewardedModulesProvider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
  }

  /**
   * Static equivalent of the constructor, with an identical parameter order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<RetrogradeDatabase> gameDatabaseProvider,
      Provider<GameInteractor> gameInteractorProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RewardedModules> rewardedModulesProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, configServiceProvider, gameDatabaseProvider, gameInteractorProvider, interstitialHelperProvider, rewardedModulesProvider, subscriptionUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    RetrogradeAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectGameDatabase(instance, gameDatabaseProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
    injectInterstitialHelper(instance, interstitialHelperProvider.get());
    injectRewardedModules(instance, rewardedModulesProvider.get());
    injectSubscriptionUtils(instance, subscriptionUtilsProvider.get());
  }

  /**
   * Writes the field directly, so configService must be visible to this package. The setters below
   * follow the same pattern and can each fill one field without a provider.
   */
  public static void injectConfigService(MainActivity instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectGameDatabase(MainActivity instance, RetrogradeDatabase gameDatabase) {
    instance.gameDatabase = gameDatabase;
  }

  public static void injectGameInteractor(MainActivity instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectInterstitialHelper(MainActivity instance,
      InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }

  public static void injectRewardedModules(MainActivity instance,
      RewardedModules rewardedModules) {
    instance.rewardedModules = rewardedModules;
  }

  public static void injectSubscriptionUtils(MainActivity instance,
      SubscriptionUtils subscriptionUtils) {
    instance.subscriptionUtils = subscriptionUtils;
  }
}
