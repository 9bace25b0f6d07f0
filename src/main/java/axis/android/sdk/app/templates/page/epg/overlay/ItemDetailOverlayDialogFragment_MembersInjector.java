/*
 * Dagger members injector that sets ItemDetailOverlayDialogFragment.viewModel. The constructor
 * only keeps the provider; injectMembers asks it for a view model on each call and assigns the
 * result. The static injectViewModel lets a caller with a view model already in hand set the field
 * directly.
 */
package axis.android.sdk.app.templates.page.epg.overlay;

import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailOverlayDialogFragment_MembersInjector implements MembersInjector<ItemDetailOverlayDialogFragment> {
  private final Provider<ItemDetailOverlayDialogViewModel> viewModelProvider;

  public ItemDetailOverlayDialogFragment_MembersInjector(
      Provider<ItemDetailOverlayDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ItemDetailOverlayDialogFragment> create(
      Provider<ItemDetailOverlayDialogViewModel> viewModelProvider) {
    return new ItemDetailOverlayDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ItemDetailOverlayDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ItemDetailOverlayDialogFragment instance,
      ItemDetailOverlayDialogViewModel viewModel) {
    // A plain field write with no null check, so the field must not be private.
    instance.viewModel = viewModel;
  }
}
