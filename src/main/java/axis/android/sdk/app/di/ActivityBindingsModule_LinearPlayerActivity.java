/*
 * Registers LinearPlayerActivity with dagger-android. A dedicated subcomponent is declared, and
 * its factory is bound into the injector map keyed by the activity class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.LinearPlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent.class)
public abstract class ActivityBindingsModule_LinearPlayerActivity {
  private ActivityBindingsModule_LinearPlayerActivity() {}

  /**
   * This method is never called. Dagger reads the binding to fill the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LinearPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinearPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LinearPlayerActivitySubcomponent extends AndroidInjector<LinearPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinearPlayerActivity> {}
  }
}
