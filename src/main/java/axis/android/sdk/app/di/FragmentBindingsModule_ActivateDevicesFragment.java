/*
 * Registers ActivateDevicesFragment with dagger.android. The bound entry maps the
 * ActivateDevicesFragment class to the factory of ActivateDevicesFragmentSubcomponent, and that
 * subcomponent injects the fragment's members when the fragment asks for injection.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ActivateDevicesFragment {
    private FragmentBindingsModule_ActivateDevicesFragment() {
    }

    /**
     * dagger.android finds this entry by the fragment's runtime class, so only instances of
     * exactly that class are injected through it.
     */
    @Binds
    @ClassKey(ActivateDevicesFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateDevicesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ActivateDevicesFragmentSubcomponent extends AndroidInjector<ActivateDevicesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivateDevicesFragment> {
        }
    }
}
