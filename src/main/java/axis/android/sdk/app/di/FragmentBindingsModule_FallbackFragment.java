/*
 * Registers FallbackFragment with dagger.android by mapping its class key to the factory of
 * FallbackFragmentSubcomponent, which performs member injection for the fragment.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.startup.fallback.FallbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_FallbackFragment {
    /**
     * Never instantiated; Dagger uses only the declarations below.
     */
    private FragmentBindingsModule_FallbackFragment() {
    }

    @Binds
    @ClassKey(FallbackFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FallbackFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FallbackFragmentSubcomponent extends AndroidInjector<FallbackFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FallbackFragment> {
        }
    }
}
