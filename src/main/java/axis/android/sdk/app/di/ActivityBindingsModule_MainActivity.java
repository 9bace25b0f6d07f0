/*
 * Registers MainActivity with dagger-android by declaring its subcomponent and binding that
 * factory into the injector map under MainActivity's class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.home.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingsModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingsModule_MainActivity {
  private ActivityBindingsModule_MainActivity() {}

  /**
   * A declaration only. Dagger creates the map entry from this signature.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
