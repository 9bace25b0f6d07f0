/*
 * Fills the two member-injected dependencies of an AppSportsDetailPageVm that already exists. It
 * uses the same PageViewModel_MembersInjector calls that AppSportsDetailPageVm_Factory.get() makes
 * after construction. The providers are stored on creation and resolved afresh on each
 * injectMembers call.
 */
package axis.android.sdk.app.templates.page.sports;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSportsDetailPageVm_MembersInjector
    implements MembersInjector<AppSportsDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public AppSportsDetailPageVm_MembersInjector(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<AppSportsDetailPageVm> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new AppSportsDetailPageVm_MembersInjector(
        contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(AppSportsDetailPageVm instance) {
    // Content actions are injected before the page-entry factory creator, matching the order in
    // AppSportsDetailPageVm_Factory.get(). Each call asks both providers again, so injecting the
    // same instance twice may replace the earlier values.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
  }
}
