/*
 * Registers LinearPlayerFragment in the class-keyed injector map, pointing its class at the
 * factory of a subcomponent that exists to inject it.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.LinearPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_LinearPlayerFragment {
  private FragmentBindingsModule_LinearPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LinearPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinearPlayerFragmentSubcomponent.Factory builder);

  /**
   * Unscoped: a new subcomponent per injection, inheriting everything the parent component binds,
   * with nothing cached between fragment instances.
   */
  @Subcomponent
  public interface LinearPlayerFragmentSubcomponent extends AndroidInjector<LinearPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinearPlayerFragment> {}
  }
}
