/*
 * Sets six dependency fields on a HomeFragment from Dagger providers that are held from
 * construction onward. Each injectMembers call asks every provider for a value once, in a fixed
 * order. It passes each value to a static setter that writes the matching field directly. The
 * setters are public and static, so a single field can also be filled without going through any
 * provider.
 */
package com.pelreno.lemuroid.app.mobile.feature.home;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider field is final and set once in the constructor. The fragment receives whatever
   * the provider's get() returns at injection time, so the binding's scope decides whether
   * instances are shared.
   */
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. A null provider is accepted here and only surfaces as a NullPointerException when its
   * get() is called during injection.
   */
  public HomeFragment_MembersInjector(Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.configServiceProvider = configServiceProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    return new HomeFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider, settingsInteractorProvider, configServiceProvider, interstitialHelperProvider, subscriptionUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectInterstitialHelper(instance, interstitialHelperProvider.get());
    injectSubscriptionUtils(instance, subscriptionUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so retrogradeDb must stay visible to this package. The five
   * setters below follow the same pattern and let a single field be set without any provider.
   */
  public static void injectRetrogradeDb(HomeFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(HomeFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectSettingsInteractor(HomeFragment instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectConfigService(HomeFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectInterstitialHelper(HomeFragment instance,
      InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }

  public static void injectSubscriptionUtils(HomeFragment instance,
      SubscriptionUtils subscriptionUtils) {
    instance.subscriptionUtils = subscriptionUtils;
  }
}
