/*
 * Registers ExpandedControllerActivity with dagger-android by declaring a subcomponent for it and
 * binding the subcomponent's factory into the injector map under that class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.chromecast.ExpandedControllerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent.class)
public abstract class ActivityBindingsModule_ExpandedControllerActivity {
  private ActivityBindingsModule_ExpandedControllerActivity() {}

  /**
   * The class key must be the exact activity type, since the map entry for
   * ExpandedControllerActivity is looked up by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpandedControllerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpandedControllerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ExpandedControllerActivitySubcomponent extends AndroidInjector<ExpandedControllerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpandedControllerActivity> {}
  }
}
