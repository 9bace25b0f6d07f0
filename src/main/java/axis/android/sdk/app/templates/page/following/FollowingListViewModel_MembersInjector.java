/*
 * Sets the two page view model fields, content actions and page entry view model factory creator,
 * on a FollowingListViewModel that was already built. It performs the same steps as the second
 * stage of FollowingListViewModel_Factory.get, for instances created without that factory.
 */
package axis.android.sdk.app.templates.page.following;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingListViewModel_MembersInjector implements MembersInjector<FollowingListViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public FollowingListViewModel_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<FollowingListViewModel> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new FollowingListViewModel_MembersInjector(contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(FollowingListViewModel instance) {
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
  }
}
