/*
 * Declares a Dagger Android subcomponent that injects DRH6Fragment. Its factory is bound into the
 * injector-factory map under DRH6Fragment's class, so injection finds it by that key.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.hero.fragment.DRH6Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_Drh6Fragment.DRH6FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_Drh6Fragment {
  private FragmentBindingsModule_Drh6Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(DRH6Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DRH6FragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent takes every dependency DRH6Fragment needs from
   * its parent component.
   */
  @Subcomponent
  public interface DRH6FragmentSubcomponent extends AndroidInjector<DRH6Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DRH6Fragment> {}
  }
}
