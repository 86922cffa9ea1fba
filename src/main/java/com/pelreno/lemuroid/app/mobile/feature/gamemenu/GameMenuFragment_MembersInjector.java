/*
 * Fills five fields of a GameMenuFragment (saves manager, config service, subscription utils,
 * states manager, settings manager) from Providers stored at construction or through create.
 * injectMembers fetches each value with get() and passes it to a one-line static inject method.
 * Unlike the activity injectors, every field is set by this class and none through another
 * injector.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.utils.subscription.SubscriptionUtils;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameMenuFragment_MembersInjector implements MembersInjector<GameMenuFragment> {
  /**
   * Held as a Provider, so the value is not requested until injectMembers calls get().
   */
  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public GameMenuFragment_MembersInjector(
      Provider<SavesManager> savesManagerProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.savesManagerProvider = savesManagerProvider;
    this.configServiceProvider = configServiceProvider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<GameMenuFragment> create(
      Provider<SavesManager> savesManagerProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new GameMenuFragment_MembersInjector(
        savesManagerProvider,
        configServiceProvider,
        subscriptionUtilsProvider,
        statesManagerProvider,
        settingsManagerProvider);
  }

  /**
   * Saves come first and settings last. A failure in, for example, the subscription provider
   * leaves statesManager and settingsManager unset while savesManager and configService are
   * already assigned.
   */
  @Override
  public void injectMembers(GameMenuFragment instance) {
    injectSavesManager(instance, savesManagerProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectSubscriptionUtils(instance, subscriptionUtilsProvider.get());
    injectStatesManager(instance, statesManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * A direct field write without a null check. The same holds for the four methods below, and each
   * can be used alone to set one field.
   */
  public static void injectSavesManager(GameMenuFragment instance, SavesManager savesManager) {
    instance.savesManager = savesManager;
  }

  public static void injectConfigService(
      GameMenuFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectSubscriptionUtils(
      GameMenuFragment instance, SubscriptionUtils subscriptionUtils) {
    instance.subscriptionUtils = subscriptionUtils;
  }

  public static void injectStatesManager(
      GameMenuFragment instance, StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  /**
   * The last step of injectMembers, reached only when the other four providers have returned
   * normally.
   */
  public static void injectSettingsManager(
      GameMenuFragment instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
