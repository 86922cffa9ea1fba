/*
 * Static setters, one per field, that store each argument directly into one of BaseGameActivity's
 * five injected fields. They must run before anything reads those fields, since a Kotlin lateinit
 * field throws when read while unset.
 */
package com.pelreno.lemuroid.app.shared.game;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

public final class BaseGameActivity_MembersInjector {
  /**
   * Private constructor: the class holds only static methods.
   */
  private BaseGameActivity_MembersInjector() {}

  /**
   * Writes the field Kotlin exposes for a lateinit var directly, with no setter involved.
   */
  public static void injectSettingsManager(BaseGameActivity instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectStatesManager(BaseGameActivity instance, StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  public static void injectSavesManager(BaseGameActivity instance, SavesManager savesManager) {
    instance.savesManager = savesManager;
  }

  public static void injectCoreVariablesManager(
      BaseGameActivity instance, CoreVariablesManager coreVariablesManager) {
    instance.coreVariablesManager = coreVariablesManager;
  }

  public static void injectGamePadManager(BaseGameActivity instance, GamePadManager gamePadManager) {
    instance.gamePadManager = gamePadManager;
  }
}
