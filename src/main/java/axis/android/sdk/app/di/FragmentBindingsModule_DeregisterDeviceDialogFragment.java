/*
 * Registers DeregisterDeviceDialogFragment with dagger-android. It declares a subcomponent for the
 * dialog fragment and binds that subcomponent's factory into the injector map keyed by the
 * fragment's class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_DeregisterDeviceDialogFragment {
  private FragmentBindingsModule_DeregisterDeviceDialogFragment() {}

  /**
   * Abstract and never invoked. Dagger derives the map entry from the class key and the
   * parameter's factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(DeregisterDeviceDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeregisterDeviceDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeregisterDeviceDialogFragmentSubcomponent extends AndroidInjector<DeregisterDeviceDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeregisterDeviceDialogFragment> {}
  }
}
