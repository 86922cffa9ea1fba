/*
 * Follows the same shape as the core-options module, but for GameMenuFragment: a @PerFragment
 * AndroidInjector subcomponent with an abstract Builder, plus an abstract method exposing that
 * Builder as an AndroidInjector.Factory.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class GameMenuActivity_Module_GameMenuFragment {
  private GameMenuActivity_Module_GameMenuFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameMenuFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface GameMenuFragmentSubcomponent extends AndroidInjector<GameMenuFragment> {
    abstract class Builder extends AndroidInjector.Builder<GameMenuFragment> {}
  }
}
