package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("unused")
@Module(subcomponents = LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent.class)
public abstract class LemuroidTVApplicationModule_TvGameMenuActivity {
  private LemuroidTVApplicationModule_TvGameMenuActivity() {}

  /**
   * Map entry keyed by TVGameMenuActivity.class. The key must be unique across all modules, or the
   * map binding conflicts.
   */
  @Binds
  @IntoMap
  @ClassKey(TVGameMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVGameMenuActivitySubcomponent.Builder builder);

  /**
   * A fresh subcomponent is built per injection, so PerActivity objects are not shared between
   * menu activities.
   */
  @PerActivity
  @Subcomponent
  public interface TVGameMenuActivitySubcomponent extends AndroidInjector<TVGameMenuActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVGameMenuActivity> { }
  }
}
