/*
 * Registers FollowingListFragment for member injection by keying a dedicated subcomponent factory
 * with the fragment's class in the injector map.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.following.FollowingListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_FollowingListFragment {
  private FragmentBindingsModule_FollowingListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FollowingListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowingListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowingListFragmentSubcomponent extends AndroidInjector<FollowingListFragment> {
    /**
     * create takes the fragment instance and binds it inside the new subcomponent, so that
     * subcomponent injects exactly that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowingListFragment> {}
  }
}
