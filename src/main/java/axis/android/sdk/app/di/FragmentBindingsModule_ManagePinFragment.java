/*
 * Makes ManagePinFragment injectable: its class keys this subcomponent's factory in the injector
 * map, and each injection builds a subcomponent that fills the fragment's members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ManagePinFragment {
  private FragmentBindingsModule_ManagePinFragment() {}

  /**
   * Injection of a ManagePinFragment with no such entry finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagePinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManagePinFragmentSubcomponent extends AndroidInjector<ManagePinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagePinFragment> {}
  }
}
