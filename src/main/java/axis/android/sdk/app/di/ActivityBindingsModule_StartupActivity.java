/*
 * Registers StartupActivity with dagger-android. A subcomponent is declared for it, and that
 * factory is added to the injector map under the StartupActivity class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.startup.ui.StartupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.class)
public abstract class ActivityBindingsModule_StartupActivity {
  private ActivityBindingsModule_StartupActivity() {}

  /**
   * This method is never called. Dagger builds the map entry from the signature.
   */
  @Binds
  @IntoMap
  @ClassKey(StartupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartupActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StartupActivitySubcomponent extends AndroidInjector<StartupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartupActivity> {}
  }
}
