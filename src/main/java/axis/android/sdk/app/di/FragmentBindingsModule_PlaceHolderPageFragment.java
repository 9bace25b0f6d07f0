/*
 * Lets PlaceHolderPageFragment receive member injection: an injector-map entry keyed by its class
 * gives the factory of a subcomponent that wraps the fragment and fills its injected members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.PlaceHolderPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PlaceHolderPageFragment {
  private FragmentBindingsModule_PlaceHolderPageFragment() {}

  /**
   * The key matches the runtime class only, so subclasses of PlaceHolderPageFragment need their
   * own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaceHolderPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaceHolderPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlaceHolderPageFragmentSubcomponent extends AndroidInjector<PlaceHolderPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceHolderPageFragment> {}
  }
}
