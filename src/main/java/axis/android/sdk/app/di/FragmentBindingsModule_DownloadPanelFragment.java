/*
 * Lets DownloadPanelFragment receive member injection: a map entry keyed by its class points to
 * the factory of a subcomponent that exists only to inject that fragment.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.downloads.ui.DownloadPanelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_DownloadPanelFragment {
  private FragmentBindingsModule_DownloadPanelFragment() {}

  /**
   * Lookup is by the fragment's runtime class, so a subclass finds no entry here and needs its
   * own.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadPanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadPanelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadPanelFragmentSubcomponent extends AndroidInjector<DownloadPanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadPanelFragment> {}
  }
}
