/*
 * Declares a Dagger Android subcomponent that injects H1Fragment. Its factory is bound into the
 * injector-factory map under H1Fragment's class, so injection finds it there.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.hero.fragment.H1Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H1Fragment {
  private FragmentBindingsModule_H1Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H1FragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent takes every dependency H1Fragment needs from its
   * parent component.
   */
  @Subcomponent
  public interface H1FragmentSubcomponent extends AndroidInjector<H1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H1Fragment> {}
  }
}
