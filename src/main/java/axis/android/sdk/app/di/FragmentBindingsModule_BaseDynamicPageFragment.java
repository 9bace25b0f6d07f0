/*
 * Registers BaseDynamicPageFragment with dagger.android. Its class key maps to the factory of
 * BaseDynamicPageFragmentSubcomponent, which performs member injection for the fragment.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseDynamicPageFragment {
    private FragmentBindingsModule_BaseDynamicPageFragment() {
    }

    /**
     * Lookup uses the injected object's concrete class, so a subclass of BaseDynamicPageFragment
     * does not match this entry unless it has its own key.
     */
    @Binds
    @ClassKey(BaseDynamicPageFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseDynamicPageFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BaseDynamicPageFragmentSubcomponent extends AndroidInjector<BaseDynamicPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseDynamicPageFragment> {
        }
    }
}
