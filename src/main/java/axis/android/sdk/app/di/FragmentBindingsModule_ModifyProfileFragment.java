/*
 * Wires field injection for ModifyProfileFragment: the abstract binding puts the nested
 * subcomponent's factory into a map keyed by the fragment's class. dagger.android looks up that
 * map to build an injector for each fragment instance.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ModifyProfileFragment {
  /**
   * The private constructor means the module is never instantiated and serves only as a holder for
   * its bindings.
   */
  private FragmentBindingsModule_ModifyProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ModifyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyProfileFragmentSubcomponent extends AndroidInjector<ModifyProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyProfileFragment> {}
  }
}
