/*
 * Registers EditorialFragment with dagger.android, so injecting an EditorialFragment creates an
 * EditorialFragmentSubcomponent through the factory bound under that class key.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.editorial.EditorialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EditorialFragment {
    private FragmentBindingsModule_EditorialFragment() {
    }

    /**
     * Only the exact EditorialFragment class matches this key; other classes need their own
     * entries.
     */
    @Binds
    @ClassKey(EditorialFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditorialFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EditorialFragmentSubcomponent extends AndroidInjector<EditorialFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditorialFragment> {
        }
    }
}
