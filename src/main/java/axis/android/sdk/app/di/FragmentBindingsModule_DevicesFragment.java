/*
 * Registers DevicesFragment with dagger.android by putting the factory of
 * DevicesFragmentSubcomponent into the injector map under the DevicesFragment class key.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_DevicesFragment {
    private FragmentBindingsModule_DevicesFragment() {
    }

    /**
     * The factory is called for each injected fragment, so every DevicesFragment instance gets its
     * own new subcomponent.
     */
    @Binds
    @ClassKey(DevicesFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevicesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DevicesFragment> {
        }
    }
}
