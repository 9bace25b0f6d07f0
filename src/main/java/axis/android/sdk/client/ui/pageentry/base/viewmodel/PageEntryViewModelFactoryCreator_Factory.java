/*
 * Dagger factory for PageEntryViewModelFactoryCreator: it keeps a provider for the CS view model
 * factory and resolves it only when an instance is asked for.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel;

import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageEntryViewModelFactoryCreator_Factory implements Factory<PageEntryViewModelFactoryCreator> {
  private final Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider;

  public PageEntryViewModelFactoryCreator_Factory(Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider) {
    this.csPageEntryViewModelFactoryProvider = csPageEntryViewModelFactoryProvider;
  }

  @Override
  public PageEntryViewModelFactoryCreator get() {
    // Each call builds a new creator from whatever the provider yields at that moment.
    return newInstance(csPageEntryViewModelFactoryProvider.get());
  }

  public static PageEntryViewModelFactoryCreator_Factory create(Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider) {
    return new PageEntryViewModelFactoryCreator_Factory(csPageEntryViewModelFactoryProvider);
  }

  /**
   * Builds a creator directly from an already resolved dependency.
   */
  public static PageEntryViewModelFactoryCreator newInstance(CsPageEntryViewModelFactory csPageEntryViewModelFactory) {
    return new PageEntryViewModelFactoryCreator(csPageEntryViewModelFactory);
  }
}
