/*
 * Static setters for RetrogradeAppCompatActivity's two fragment injectors. RetrogradeFragment uses
 * the support one in onAttach to inject itself, so it must be set before any fragment attaches.
 */
package com.pelreno.lemuroid.lib.android;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

public final class RetrogradeAppCompatActivity_MembersInjector {
  private RetrogradeAppCompatActivity_MembersInjector() {}

  public static void injectSupportFragmentInjector(
      RetrogradeAppCompatActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(
      RetrogradeAppCompatActivity instance, DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }
}
