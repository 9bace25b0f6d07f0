/*
 * Registers a Dagger subcomponent whose factory builds injectors for RenameDeviceFragment, and
 * adds that factory to the class-keyed injector map so dagger.android can find it by the
 * fragment's class when the fragment is injected.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.devices.ui.RenameDeviceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_RenameDeviceFragment.RenameDeviceFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_RenameDeviceFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * abstract bindings.
   */
  private FragmentBindingsModule_RenameDeviceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RenameDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RenameDeviceFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector with no extra modules, so the fragment receives only what the parent
   * component provides.
   */
  @Subcomponent
  public interface RenameDeviceFragmentSubcomponent extends AndroidInjector<RenameDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenameDeviceFragment> {
    }
  }
}
