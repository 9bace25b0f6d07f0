/*
 * Registers EpgFragment in the class-keyed injector map, so injecting one resolves to this
 * subcomponent's factory.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.epg.EpgFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EpgFragment {
  private FragmentBindingsModule_EpgFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EpgFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpgFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built for every injection; it sees the parent component's bindings and,
   * having no scope, keeps no instances from one EpgFragment to the next.
   */
  @Subcomponent
  public interface EpgFragmentSubcomponent extends AndroidInjector<EpgFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpgFragment> {}
  }
}
