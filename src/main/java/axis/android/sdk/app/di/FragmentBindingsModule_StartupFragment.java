/*
 * Registers StartupFragment in the class-keyed injector map so its injection resolves to this
 * subcomponent's factory.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.startup.ui.StartupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_StartupFragment {
  private FragmentBindingsModule_StartupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StartupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartupFragmentSubcomponent.Factory builder);

  /**
   * A fresh, unscoped subcomponent is built for each injection, so no instance survives from one
   * StartupFragment to another through it.
   */
  @Subcomponent
  public interface StartupFragmentSubcomponent extends AndroidInjector<StartupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartupFragment> {}
  }
}
