/*
 * Registers SwitchProfileActivity with dagger-android. The module declares a subcomponent for the
 * activity and binds its factory into the injector map keyed by the activity's class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.profile.ui.SwitchProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.class)
public abstract class ActivityBindingsModule_SwitchProfileActivity {
  private ActivityBindingsModule_SwitchProfileActivity() {}

  /**
   * Abstract and never invoked. Dagger reads the parameter type to find which generated factory to
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(SwitchProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SwitchProfileActivitySubcomponent extends AndroidInjector<SwitchProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchProfileActivity> {}
  }
}
