/*
 * Declares a Dagger Android subcomponent that injects H6Fragment. Its factory is bound into the
 * injector-factory map under H6Fragment's class, so injection finds it there.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.hero.fragment.H6Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H6Fragment {
  private FragmentBindingsModule_H6Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H6Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H6FragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent takes every dependency H6Fragment needs from its
   * parent component.
   */
  @Subcomponent
  public interface H6FragmentSubcomponent extends AndroidInjector<H6Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H6Fragment> {}
  }
}
