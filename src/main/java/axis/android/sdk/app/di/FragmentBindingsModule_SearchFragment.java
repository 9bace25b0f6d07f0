/*
 * Maps SearchFragment's class to a dedicated subcomponent factory so that injecting the fragment
 * builds a subcomponent and fills its members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SearchFragment {
  private FragmentBindingsModule_SearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    /**
     * create binds the SearchFragment being injected into the new subcomponent; one subcomponent
     * is built per injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
