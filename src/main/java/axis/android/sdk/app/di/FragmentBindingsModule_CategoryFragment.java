/*
 * Registers CategoryFragment with dagger-android. The module declares the fragment's subcomponent
 * and binds its factory into the injector map keyed by that class.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.category.CategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CategoryFragment {
  private FragmentBindingsModule_CategoryFragment() {}

  /**
   * A declaration only. Dagger builds the map entry from this signature.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
