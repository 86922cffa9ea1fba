package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("unused")
@Module(subcomponents = LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent.class)
public abstract class LemuroidTVApplicationModule_TvSettingsActivity {
  private LemuroidTVApplicationModule_TvSettingsActivity() {}

  /**
   * Registers the TVSettingsActivity factory in the class-keyed map. Without this entry, injecting
   * that activity fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(TVSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVSettingsActivitySubcomponent.Builder builder);

  /**
   * Each TVSettingsActivity gets its own subcomponent, so PerActivity objects are never shared
   * between two instances.
   */
  @PerActivity
  @Subcomponent
  public interface TVSettingsActivitySubcomponent extends AndroidInjector<TVSettingsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVSettingsActivity> { }
  }
}
