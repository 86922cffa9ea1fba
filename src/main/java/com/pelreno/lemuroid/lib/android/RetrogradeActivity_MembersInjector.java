/*
 * Static setters that store each argument directly into one of RetrogradeActivity's two
 * fragment-injector fields; the private constructor keeps the class static-only.
 */
package com.pelreno.lemuroid.lib.android;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

public final class RetrogradeActivity_MembersInjector {
  private RetrogradeActivity_MembersInjector() {}

  public static void injectSupportFragmentInjector(
      RetrogradeActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(
      RetrogradeActivity instance, DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }
}
