/*
 * Registers EditDeviceFragment with dagger.android. Its class key leads to the factory of
 * EditDeviceFragmentSubcomponent, which the injector uses to fill the fragment's injected members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.home.ui.EditDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EditDeviceFragment {
    private FragmentBindingsModule_EditDeviceFragment() {
    }

    /**
     * Binds the subcomponent factory as the map value instead of providing an instance, so nothing
     * is built until injection is requested.
     */
    @Binds
    @ClassKey(EditDeviceFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDeviceFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EditDeviceFragmentSubcomponent extends AndroidInjector<EditDeviceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditDeviceFragment> {
        }
    }
}
