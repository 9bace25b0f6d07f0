/*
 * Registers AccountFragment with dagger-android. It declares a subcomponent for the fragment and
 * binds that subcomponent's factory into the injector map under the fragment's class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.account.ui.AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_AccountFragment {
  private FragmentBindingsModule_AccountFragment() {}

  /**
   * Never called. Dagger reads this signature to create the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
