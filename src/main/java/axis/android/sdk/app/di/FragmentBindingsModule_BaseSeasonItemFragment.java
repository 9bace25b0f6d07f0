/*
 * Declares a Dagger Android subcomponent for BaseSeasonItemFragment. Its factory is bound into the
 * injector-factory map under the fragment's class. Injecting that fragment fetches this factory by
 * class and creates a subcomponent that fills its members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseSeasonItemFragment {
  private FragmentBindingsModule_BaseSeasonItemFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BaseSeasonItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseSeasonItemFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so it resolves every dependency through its
   * parent component.
   */
  @Subcomponent
  public interface BaseSeasonItemFragmentSubcomponent
      extends AndroidInjector<BaseSeasonItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseSeasonItemFragment> {}
  }
}
