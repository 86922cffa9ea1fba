package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("unused")
@Module(subcomponents = LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent.class)
public abstract class LemuroidTVApplicationModule_TvFolderPickerLauncher {
  private LemuroidTVApplicationModule_TvFolderPickerLauncher() {}

  /**
   * Adds the TVFolderPickerLauncher injector factory to the class-keyed map. The dispatching
   * injector looks it up by the runtime class of the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(TVFolderPickerLauncher.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVFolderPickerLauncherSubcomponent.Builder builder);

  /**
   * PerActivity-scoped bindings live as long as this subcomponent, which is built once per
   * injected launcher.
   */
  @PerActivity
  @Subcomponent
  public interface TVFolderPickerLauncherSubcomponent extends AndroidInjector<TVFolderPickerLauncher> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVFolderPickerLauncher> { }
  }
}
