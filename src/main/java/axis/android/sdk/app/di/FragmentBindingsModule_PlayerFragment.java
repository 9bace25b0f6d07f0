/*
 * Lets dagger.android inject PlayerFragment by binding the nested subcomponent's factory into the
 * class-keyed map of injector factories. A lookup by PlayerFragment.class then yields a factory
 * that creates the subcomponent and injects the fragment.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PlayerFragment {
  private FragmentBindingsModule_PlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it draws every binding from its parent component.
   */
  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}
