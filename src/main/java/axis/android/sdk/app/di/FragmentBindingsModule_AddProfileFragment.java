/*
 * Registers ManageProfileFragment with dagger.android. The factory of
 * ManageProfileFragmentSubcomponent goes into the injector map under the ManageProfileFragment
 * class key, and that subcomponent then injects the fragment's members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_AddProfileFragment {
    /**
     * Never instantiated; the class exists only to carry the module and binding annotations.
     */
    private FragmentBindingsModule_AddProfileFragment() {
    }

    @Binds
    @ClassKey(ManageProfileFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageProfileFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ManageProfileFragmentSubcomponent extends AndroidInjector<ManageProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageProfileFragment> {
        }
    }
}
