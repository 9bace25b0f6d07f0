/*
 * Declares a Dagger Android subcomponent for injecting BaseCarouselItemFragment. Its factory is
 * bound into the AndroidInjector.Factory map under the fragment's class. Injecting that fragment
 * looks up this factory by class and builds a subcomponent that fills the fragment's members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseCarouselItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseCarouselItemFragment {
  private FragmentBindingsModule_BaseCarouselItemFragment() {}

  /**
   * Another binding with the same class key in one component would be a duplicate map key and fail
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseCarouselItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseCarouselItemFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseCarouselItemFragmentSubcomponent
      extends AndroidInjector<BaseCarouselItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseCarouselItemFragment> {}
  }
}
