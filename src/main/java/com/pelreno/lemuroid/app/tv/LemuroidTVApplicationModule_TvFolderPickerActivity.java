package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects TVFolderPickerActivity. The class is never instantiated;
 * only its annotations are used.
 */
@SuppressWarnings("unused")
@Module(subcomponents = LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent.class)
public abstract class LemuroidTVApplicationModule_TvFolderPickerActivity {
  private LemuroidTVApplicationModule_TvFolderPickerActivity() {}

  /**
   * The map key is the exact class. An activity of another class, even a subclass, finds no
   * factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(TVFolderPickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVFolderPickerActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface TVFolderPickerActivitySubcomponent extends AndroidInjector<TVFolderPickerActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVFolderPickerActivity> { }
  }
}
