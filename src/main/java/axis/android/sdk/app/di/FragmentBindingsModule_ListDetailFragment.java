/*
 * Binds ListDetailFragment's class to a dedicated subcomponent factory so the fragment's injection
 * request is routed to a subcomponent that fills its members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ListDetailFragment {
  private FragmentBindingsModule_ListDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ListDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListDetailFragmentSubcomponent extends AndroidInjector<ListDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailFragment> {}
  }
}
