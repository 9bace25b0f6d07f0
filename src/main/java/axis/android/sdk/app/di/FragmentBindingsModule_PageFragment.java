/*
 * Declares a Dagger Android subcomponent for PageFragment. Its factory is bound into the
 * injector-factory map under PageFragment's class, and injection fetches it by class to build a
 * subcomponent.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.page.PageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PageFragment {
  private FragmentBindingsModule_PageFragment() {}

  /**
   * The key is this exact class, so PageFragment subclasses have no binding through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PageFragment> {}
  }
}
