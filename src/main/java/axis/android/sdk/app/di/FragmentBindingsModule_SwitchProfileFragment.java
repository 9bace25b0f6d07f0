/*
 * Lets SwitchProfileFragment receive member injection by mapping its class to the factory of a
 * subcomponent that exists only to inject it.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.profile.ui.SwitchProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SwitchProfileFragment {
  private FragmentBindingsModule_SwitchProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SwitchProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwitchProfileFragmentSubcomponent extends AndroidInjector<SwitchProfileFragment> {
    /**
     * create binds the fragment instance inside the subcomponent it returns, and that
     * subcomponent's inject fills the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchProfileFragment> {}
  }
}
