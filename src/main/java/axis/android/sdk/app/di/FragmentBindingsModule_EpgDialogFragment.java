/*
 * Registers EpgDialogFragment with dagger.android. The factory of EpgDialogFragmentSubcomponent is
 * stored in the injector map under the EpgDialogFragment class, and injection of that fragment
 * goes through it.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EpgDialogFragment {
    private FragmentBindingsModule_EpgDialogFragment() {
    }

    /**
     * The subcomponent is created per injected fragment from this factory, and the fragment
     * instance is passed to it.
     */
    @Binds
    @ClassKey(EpgDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EpgDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EpgDialogFragmentSubcomponent extends AndroidInjector<EpgDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EpgDialogFragment> {
        }
    }
}
