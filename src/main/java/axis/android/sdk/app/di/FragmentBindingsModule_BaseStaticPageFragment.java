/*
 * Registers BaseStaticPageFragment with dagger-android by declaring a subcomponent for it and
 * mapping its factory under the BaseStaticPageFragment class key.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseStaticPageFragment {
  private FragmentBindingsModule_BaseStaticPageFragment() {}

  /**
   * Abstract and never invoked. The class key must match the fragment type exactly for the entry
   * to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseStaticPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseStaticPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseStaticPageFragmentSubcomponent extends AndroidInjector<BaseStaticPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseStaticPageFragment> {}
  }
}
