package com.pelreno.lemuroid.app.mobile.feature.home;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.a;

/**
 * Fills HomeFragment's six fields from the providers held here. None of the values is built in
 * this class.
 */
public final class HomeFragment_MembersInjector implements a<HomeFragment> {
  private final i.a.a<RetrogradeDatabase> retrogradeDbProvider;

  private final i.a.a<GameInteractor> gameInteractorProvider;

  private final i.a.a<SettingsInteractor> settingsInteractorProvider;

  private final i.a.a<UIConfigService> configServiceProvider;

  private final i.a.a<InterstitialHelper> interstitialHelperProvider;

  private final i.a.a<SubscriptionUtils> subscriptionUtilsProvider;

  /**
   * Only stores the six providers. None of them is queried until injectMembers runs.
   */
  public HomeFragment_MembersInjector(i.a.a<RetrogradeDatabase> retrogradeDbProvider,
      i.a.a<GameInteractor> gameInteractorProvider,
      i.a.a<SettingsInteractor> settingsInteractorProvider,
      i.a.a<UIConfigService> configServiceProvider,
      i.a.a<InterstitialHelper> interstitialHelperProvider,
      i.a.a<SubscriptionUtils> subscriptionUtilsProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.configServiceProvider = configServiceProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the arguments in the same order.
   */
  public static a<HomeFragment> create(
      i.a.a<RetrogradeDatabase> retrogradeDbProvider,
      i.a.a<GameInteractor> gameInteractorProvider,
      i.a.a<SettingsInteractor> settingsInteractorProvider,
      i.a.a<UIConfigService> configServiceProvider,
      i.a.a<InterstitialHelper> interstitialHelperProvider,
      i.a.a<SubscriptionUtils> subscriptionUtilsProvider) {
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
   * Each static setter writes one field with no checks, so a single member can be set without
   * touching the other providers.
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
