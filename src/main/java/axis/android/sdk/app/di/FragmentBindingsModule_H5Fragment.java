/*
 * Declares a Dagger Android subcomponent that injects H5Fragment. Its factory is bound into the
 * injector-factory map under H5Fragment's class, so injection finds it there.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.hero.fragment.H5Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H5Fragment {
  private FragmentBindingsModule_H5Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H5Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H5FragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent takes every dependency H5Fragment needs from its
   * parent component.
   */
  @Subcomponent
  public interface H5FragmentSubcomponent extends AndroidInjector<H5Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H5Fragment> {}
  }
}
