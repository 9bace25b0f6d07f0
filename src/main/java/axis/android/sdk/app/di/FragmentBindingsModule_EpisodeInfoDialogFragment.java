/*
 * Enables member injection of EpisodeInfoDialogFragment: its class maps to the factory of a
 * dedicated subcomponent, which fills the dialog's injected fields.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EpisodeInfoDialogFragment {
  private FragmentBindingsModule_EpisodeInfoDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EpisodeInfoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpisodeInfoDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EpisodeInfoDialogFragmentSubcomponent extends AndroidInjector<EpisodeInfoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeInfoDialogFragment> {}
  }
}
