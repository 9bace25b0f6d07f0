/*
 * Maps ItemDetailFragment's class to the factory of a subcomponent dedicated to injecting it, so
 * the fragment's injection request resolves to that subcomponent.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ItemDetailFragment {
  private FragmentBindingsModule_ItemDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ItemDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItemDetailFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for ItemDetailFragment,
   * which writes its injected fields and methods.
   */
  @Subcomponent
  public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailFragment> {}
  }
}
