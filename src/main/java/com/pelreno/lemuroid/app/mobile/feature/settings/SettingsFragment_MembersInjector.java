package com.pelreno.lemuroid.app.mobile.feature.settings;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five fields a SettingsFragment receives by injection. The fields must stay non-private
 * so the static helpers below can assign them directly.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  /**
   * Only the providers are stored here. No dependency is created until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.configServiceProvider = configServiceProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider) {
    return new SettingsFragment_MembersInjector(
        settingsInteractorProvider,
        rxSharedPreferencesProvider,
        configServiceProvider,
        interstitialHelperProvider,
        subscriptionUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each get() runs once per call. An unscoped provider therefore gives every fragment instance
    // its own objects. Fields stay null until this method has run.
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectInterstitialHelper(instance, interstitialHelperProvider.get());
    injectSubscriptionUtils(instance, subscriptionUtilsProvider.get());
  }

  /**
   * Static, so one field can be set on a fragment without an injector instance. Adding a
   * dependency needs a new helper and a matching line in injectMembers.
   */
  public static void injectSettingsInteractor(
      SettingsFragment instance, SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectRxSharedPreferences(
      SettingsFragment instance, RxSharedPreferences rxSharedPreferences) {
    instance.rxSharedPreferences = rxSharedPreferences;
  }

  public static void injectConfigService(SettingsFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectInterstitialHelper(
      SettingsFragment instance, InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }

  public static void injectSubscriptionUtils(
      SettingsFragment instance, SubscriptionUtils subscriptionUtils) {
    instance.subscriptionUtils = subscriptionUtils;
  }
}
