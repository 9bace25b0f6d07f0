/*
 * Makes SportsDetailFragment injectable: its class keys the factory of a subcomponent that wraps
 * the fragment and fills its injected members from the parent component's bindings.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.sports.SportsDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SportsDetailFragment {
  private FragmentBindingsModule_SportsDetailFragment() {}

  /**
   * Lookup is by the fragment's runtime class, so subclasses need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(SportsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportsDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SportsDetailFragmentSubcomponent extends AndroidInjector<SportsDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SportsDetailFragment> {}
  }
}
