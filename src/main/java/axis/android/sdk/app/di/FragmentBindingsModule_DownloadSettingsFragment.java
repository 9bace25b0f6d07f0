/*
 * Binds DownloadSettingsFragment into the class-keyed injector map; when the fragment asks for
 * injection, its class picks this subcomponent factory, which builds a subcomponent around the
 * fragment and fills its injected members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_DownloadSettingsFragment {
  /**
   * The private constructor keeps this declaration-only module from being subclassed or built.
   */
  private FragmentBindingsModule_DownloadSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadSettingsFragmentSubcomponent extends AndroidInjector<DownloadSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadSettingsFragment> {}
  }
}
