/*
 * Assigns the content actions and page entry view model factory creator fields to an
 * ItemDetailPageVm that already exists, taking each value from its provider. The steps match the
 * second stage of ItemDetailPageVm_Factory.get, so an instance built with newInstance can be
 * completed here.
 */
package axis.android.sdk.app.templates.page.itemdetail;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailPageVm_MembersInjector implements MembersInjector<ItemDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public ItemDetailPageVm_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<ItemDetailPageVm> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new ItemDetailPageVm_MembersInjector(contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(ItemDetailPageVm instance) {
    // Both providers are resolved on every call; injecting one instance twice may overwrite its
    // fields with different objects.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
  }
}
