/*
 * Declares a Dagger Android subcomponent for ListDetailFeaturedFragment. Its factory is bound into
 * the AndroidInjector.Factory map under that fragment's class. Injecting the fragment looks the
 * factory up by class and builds a subcomponent that fills its members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.listdetail.ListDetailFeaturedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ListDetailFeaturedFragment.ListDetailFeaturedFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ListDetailFeaturedFragment {
  private FragmentBindingsModule_ListDetailFeaturedFragment() {}

  /**
   * This method only connects the map entry to the subcomponent factory and has no body.
   */
  @Binds
  @IntoMap
  @ClassKey(ListDetailFeaturedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailFeaturedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListDetailFeaturedFragmentSubcomponent
      extends AndroidInjector<ListDetailFeaturedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailFeaturedFragment> {}
  }
}
