/*
 * Registers SettingsFragment for dagger.android injection by mapping SettingsFragment.class to the
 * factory of the nested subcomponent, which injects that fragment.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.home.ui.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SettingsFragment {
  private FragmentBindingsModule_SettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
