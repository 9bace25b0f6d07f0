/*
 * Registers EuPortabilityEditorialFragment with dagger.android. The injector map entry for that
 * class holds the factory of EuPortabilityEditorialFragmentSubcomponent, which creates the
 * subcomponent that injects the fragment's members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_EuPortabilityEditorialFragment.EuPortabilityEditorialFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EuPortabilityEditorialFragment {
    private FragmentBindingsModule_EuPortabilityEditorialFragment() {
    }

    /**
     * Keyed by EuPortabilityEditorialFragment itself, so this entry applies only to that exact
     * class and not to other editorial fragment types.
     */
    @Binds
    @ClassKey(EuPortabilityEditorialFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EuPortabilityEditorialFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EuPortabilityEditorialFragmentSubcomponent extends AndroidInjector<EuPortabilityEditorialFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EuPortabilityEditorialFragment> {
        }
    }
}
