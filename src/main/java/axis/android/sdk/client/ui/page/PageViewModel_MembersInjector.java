/*
 * Sets PageViewModel's injected fields. injectMembers takes one value from each provider and
 * writes it straight into the instance's fields. The static inject methods write a given value
 * without a provider.
 */
package axis.android.sdk.client.ui.page;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageViewModel_MembersInjector implements MembersInjector<PageViewModel> {
  /**
   * Queried on every injectMembers call, so each instance gets whatever the provider returns at
   * that time.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public PageViewModel_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  public static MembersInjector<PageViewModel> create(Provider<ContentActions> contentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    // Same as calling the constructor.
    return new PageViewModel_MembersInjector(contentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(PageViewModel instance) {
    injectContentActions(instance, contentActionsProvider.get());
    injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
  }

  public static void injectContentActions(PageViewModel instance, ContentActions contentActions) {
    // Direct field access, so the field cannot be private in PageViewModel.
    instance.contentActions = contentActions;
  }

  public static void injectPageEntryViewModelFactoryCreator(PageViewModel instance,
      PageEntryViewModelFactoryCreator pageEntryViewModelFactoryCreator) {
    instance.pageEntryViewModelFactoryCreator = pageEntryViewModelFactoryCreator;
  }
}
