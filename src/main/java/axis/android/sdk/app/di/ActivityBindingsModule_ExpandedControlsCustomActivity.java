/*
 * Declares a Dagger Android subcomponent that injects ExpandedControlsActivity. The @Binds method
 * adds its factory to the injector-factory map under the activity's class, so that activity's
 * injector is found by class lookup.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.chromecast.ExpandedControlsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(  subcomponents = ActivityBindingsModule_ExpandedControlsCustomActivity.ExpandedControlsActivitySubcomponent.class)
public abstract class ActivityBindingsModule_ExpandedControlsCustomActivity {
  /**
   * The private constructor stops anyone from creating the module; Dagger only reads its
   * annotations.
   */
  private ActivityBindingsModule_ExpandedControlsCustomActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExpandedControlsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpandedControlsActivitySubcomponent.Factory builder);

  @Subcomponent()
  public interface ExpandedControlsActivitySubcomponent
      extends AndroidInjector<ExpandedControlsActivity> {
    @ Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpandedControlsActivity> {}
  }
}
