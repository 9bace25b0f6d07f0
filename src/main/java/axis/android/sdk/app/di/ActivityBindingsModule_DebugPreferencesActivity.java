/*
 * Registers DebugPreferencesActivity with dagger-android. It declares a subcomponent for the
 * activity and puts that subcomponent's factory into the injector-factory map, keyed by the
 * activity's class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.debug.DebugPreferencesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.class)
public abstract class ActivityBindingsModule_DebugPreferencesActivity {
  private ActivityBindingsModule_DebugPreferencesActivity() {}

  /**
   * This method is never called. Dagger reads its signature to add the generated factory to the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugPreferencesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugPreferencesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DebugPreferencesActivitySubcomponent extends AndroidInjector<DebugPreferencesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugPreferencesActivity> {}
  }
}
