package com.pelreno.lemuroid.app.tv;

import com.pelreno.lemuroid.app.tv.main.MainTVActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("unused")
@Module(subcomponents = LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent.class)
public abstract class LemuroidTVApplicationModule_TvMainActivity {
  private LemuroidTVApplicationModule_TvMainActivity() {}

  /**
   * Keyed by MainTVActivity.class. The lookup uses the exact runtime class, so a subclass needs
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MainTVActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainTVActivitySubcomponent.Builder builder);

  /**
   * Subcomponent that injects MainTVActivity. Its PerActivity bindings last as long as that one
   * subcomponent.
   */
  @PerActivity
  @Subcomponent
  public interface MainTVActivitySubcomponent extends AndroidInjector<MainTVActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainTVActivity> { }
  }
}
