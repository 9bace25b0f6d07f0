/*
 * Registers ItemDetailOverlayDialogFragment for member injection: the dialog's class keys an
 * injector-map entry holding this subcomponent's factory, which is asked for a fresh subcomponent
 * each time a dialog instance is injected.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ItemDetailOverlayDialogFragment {
  private FragmentBindingsModule_ItemDetailOverlayDialogFragment() {}

  /**
   * The key is the dialog's exact class; a subclass shown in its place would need an entry of its
   * own.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemDetailOverlayDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItemDetailOverlayDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemDetailOverlayDialogFragmentSubcomponent extends AndroidInjector<ItemDetailOverlayDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailOverlayDialogFragment> {}
  }
}
