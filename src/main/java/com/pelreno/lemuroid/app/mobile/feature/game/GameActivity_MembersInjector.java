/*
 * Injects nine dependencies into a GameActivity from nine Providers captured by the constructor or
 * by the equivalent static create method. injectMembers works in three stages. The two fragment
 * injectors go through static methods of RetrogradeActivity_MembersInjector, and five managers go
 * through static methods of BaseGameActivity_MembersInjector. Only the config service and
 * interstitial helper are assigned by this class's own static methods. Each value is fetched with
 * get() just before it is handed on, so one call to injectMembers asks every provider once.
 */
package com.pelreno.lemuroid.app.mobile.feature.game;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity_MembersInjector;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper;
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  /**
   * Supplies the dispatcher for androidx.fragment.app.Fragment, while the next field supplies one
   * for the platform android.app.Fragment. Both types are named Fragment, so the platform one is
   * written with its full package to keep it apart from the imported name.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<GamePadManager> gamePadManagerProvider;

  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  public GameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<GamePadManager> gamePadManagerProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.savesManagerProvider = savesManagerProvider;
    this.coreVariablesManagerProvider = coreVariablesManagerProvider;
    this.gamePadManagerProvider = gamePadManagerProvider;
    this.configServiceProvider = configServiceProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  public static MembersInjector<GameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<GamePadManager> gamePadManagerProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    return new GameActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        settingsManagerProvider,
        statesManagerProvider,
        savesManagerProvider,
        coreVariablesManagerProvider,
        gamePadManagerProvider,
        configServiceProvider,
        interstitialHelperProvider);
  }

  /**
   * The inherited fields are filled before this class's own two, so the fragment injectors and
   * managers are already in place when configService is assigned. If an earlier get() throws, none
   * of the later fields, including these two, are touched.
   */
  @Override
  public void injectMembers(GameActivity instance) {
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The five managers are passed in the order settings, states, saves, core variables, game pad,
    // and each call receives this GameActivity as its instance argument.
    BaseGameActivity_MembersInjector.injectSettingsManager(
        instance, settingsManagerProvider.get());
    BaseGameActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectSavesManager(instance, savesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectCoreVariablesManager(
        instance, coreVariablesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectGamePadManager(instance, gamePadManagerProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectInterstitialHelper(instance, interstitialHelperProvider.get());
  }

  /**
   * Sets a field that GameActivity declares itself, by direct assignment with no null check, so
   * null is stored unchanged.
   */
  public static void injectConfigService(GameActivity instance, UIConfigService configService) {
    instance.configService = configService;
  }

  /**
   * Follows the same pattern as injectConfigService. As the last step of injectMembers, it runs
   * only after all eight earlier providers have returned without throwing.
   */
  public static void injectInterstitialHelper(
      GameActivity instance, InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }
}
