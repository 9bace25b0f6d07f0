/*
 * Registers ChangePasswordFragment with dagger-android. A subcomponent is declared for the
 * fragment, and its factory is bound into the injector map under the ChangePasswordFragment class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ChangePasswordFragment {
  private FragmentBindingsModule_ChangePasswordFragment() {}

  /**
   * Never invoked. Dagger uses the parameter type to pick the factory for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
