package com.pelreno.lemuroid.app.shared.settings;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Two of the three fields are declared for RetrogradeActivity, so they are set through that
 * class's static helpers. Only the directories manager belongs to this class.
 */
public final class StorageFrameworkPickerLauncher_MembersInjector implements MembersInjector<StorageFrameworkPickerLauncher> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public StorageFrameworkPickerLauncher_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  public static MembersInjector<StorageFrameworkPickerLauncher> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new StorageFrameworkPickerLauncher_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, directoriesManagerProvider);
  }

  @Override
  public void injectMembers(StorageFrameworkPickerLauncher instance) {
    // The fields declared for RetrogradeActivity are set first, then this class's own field.
    // Delegating keeps them in step with any change to RetrogradeActivity's injector.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectDirectoriesManager(instance, directoriesManagerProvider.get());
  }

  /**
   * Static, so this one field can be set without building the injector.
   */
  public static void injectDirectoriesManager(
      StorageFrameworkPickerLauncher instance, DirectoriesManager directoriesManager) {
    instance.directoriesManager = directoriesManager;
  }
}
