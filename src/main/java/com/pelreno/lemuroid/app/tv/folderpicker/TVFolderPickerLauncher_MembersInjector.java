/*
 * Supplies the androidx and platform fragment-injector dependencies of a TVFolderPickerLauncher
 * through the static setters in RetrogradeActivity_MembersInjector. The constructor or create()
 * captures two providers. Each injectMembers call reads one value from each provider, sets the
 * androidx dispatcher, then sets the platform one. Holding providers instead of values means every
 * injection receives whatever the providers return at that call.
 */
package com.pelreno.lemuroid.app.tv.folderpicker;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TVFolderPickerLauncher_MembersInjector implements MembersInjector<TVFolderPickerLauncher> {
  /**
   * Provider of the dispatcher for androidx Fragment subclasses. It is dereferenced only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider of the dispatcher for platform android.app.Fragment instances, kept apart from the
   * androidx one because the two Fragment types are unrelated classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public TVFolderPickerLauncher_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor. A null provider is accepted here and
   * surfaces only as an exception in injectMembers.
   */
  public static MembersInjector<TVFolderPickerLauncher> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new TVFolderPickerLauncher_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TVFolderPickerLauncher instance) {
    // Both values are fetched right before their setter runs, so a failing support provider stops
    // injection before the framework field is touched.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
