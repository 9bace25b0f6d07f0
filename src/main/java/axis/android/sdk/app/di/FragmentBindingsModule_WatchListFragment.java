/*
 * Makes WatchListFragment injectable: the subcomponent factory declared below is bound into the
 * class-keyed injector map under WatchListFragment.class. When a fragment asks for injection, this
 * entry supplies its injector.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_WatchListFragment {
  private FragmentBindingsModule_WatchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WatchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
    /**
     * This is the factory the map entry points at; calling create with a fragment returns an
     * injector for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchListFragment> {}
  }
}
