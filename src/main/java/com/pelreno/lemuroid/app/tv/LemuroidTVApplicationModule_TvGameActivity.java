package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.game.TVGameActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("unused")
@Module(subcomponents = LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent.class)
public abstract class LemuroidTVApplicationModule_TvGameActivity {
  private LemuroidTVApplicationModule_TvGameActivity() {}

  /**
   * Binds the subcomponent builder as the factory for TVGameActivity. Injection fails for this
   * activity if this entry is removed.
   */
  @Binds
  @IntoMap
  @ClassKey(TVGameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVGameActivitySubcomponent.Builder builder);

  /**
   * Objects scoped PerActivity here are shared only within one TVGameActivity instance's
   * subcomponent.
   */
  @PerActivity
  @Subcomponent
  public interface TVGameActivitySubcomponent extends AndroidInjector<TVGameActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVGameActivity> { }
  }
}
