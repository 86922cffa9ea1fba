package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import f.a;

/**
 * Has no fields of its own to fill. It only sets the two fragment injectors inherited through the
 * RetrogradeAppCompatActivity base.
 */
public final class GameMenuActivity_MembersInjector implements a<GameMenuActivity> {
  private final i.a.a<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final i.a.a<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public GameMenuActivity_MembersInjector(
      i.a.a<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      i.a.a<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static a<GameMenuActivity> create(
      i.a.a<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      i.a.a<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new GameMenuActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Uses the AppCompat base's inject methods, whereas GameActivity uses RetrogradeActivity's. If
   * GameMenuActivity's base class changes, these calls must change with it.
   */
  @Override
  public void injectMembers(GameMenuActivity instance) {
    RetrogradeAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    RetrogradeAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
