/*
 * Declares a per-fragment injector for GameMenuCoreOptionsFragment, plus an abstract method that
 * takes that injector's Builder and returns it as an AndroidInjector.Factory.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class GameMenuActivity_Module_CoreOptionsFragment {
  /**
   * The private constructor keeps the class from being instantiated or subclassed elsewhere.
   */
  private GameMenuActivity_Module_CoreOptionsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameMenuCoreOptionsFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface GameMenuCoreOptionsFragmentSubcomponent
      extends AndroidInjector<GameMenuCoreOptionsFragment> {
    abstract class Builder extends AndroidInjector.Builder<GameMenuCoreOptionsFragment> {}
  }
}
