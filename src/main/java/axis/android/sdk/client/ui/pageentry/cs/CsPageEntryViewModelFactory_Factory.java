/*
 * Dagger factory for CsPageEntryViewModelFactory: it stores one provider per constructor
 * dependency and resolves all five only when get is called, so building the factory itself touches
 * none of them.
 */
package axis.android.sdk.client.ui.pageentry.cs;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CsPageEntryViewModelFactory_Factory implements Factory<CsPageEntryViewModelFactory> {
  /**
   * Providers are kept rather than values, so each get may see a different instance when a
   * provider is unscoped.
   */
  private final Provider<ContentActions> contentActionsProvider;

  /**
   * The name repeats Provider because the dependency is itself a provider type.
   */
  private final Provider<CsListConfigHelperProvider> csListConfigHelperProviderProvider;

  private final Provider<CsHeaderHelper> csHeaderHelperProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Stores the providers without calling them.
   */
  public CsPageEntryViewModelFactory_Factory(Provider<ContentActions> contentActionsProvider, Provider<CsListConfigHelperProvider> csListConfigHelperProviderProvider, Provider<CsHeaderHelper> csHeaderHelperProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.csListConfigHelperProviderProvider = csListConfigHelperProviderProvider;
    this.csHeaderHelperProvider = csHeaderHelperProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public CsPageEntryViewModelFactory get() {
    // Each call resolves every provider and builds a new instance. The arguments follow the
    // constructor's order: content actions, list config provider, header helper, navigator,
    // analytics.
    return newInstance(contentActionsProvider.get(), csListConfigHelperProviderProvider.get(), csHeaderHelperProvider.get(), pageNavigatorProvider.get(), analyticsActionsProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static CsPageEntryViewModelFactory_Factory create(Provider<ContentActions> contentActionsProvider, Provider<CsListConfigHelperProvider> csListConfigHelperProviderProvider, Provider<CsHeaderHelper> csHeaderHelperProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new CsPageEntryViewModelFactory_Factory(contentActionsProvider, csListConfigHelperProviderProvider, csHeaderHelperProvider, pageNavigatorProvider, analyticsActionsProvider);
  }

  /**
   * Builds an instance straight from resolved dependencies, without going through providers.
   */
  public static CsPageEntryViewModelFactory newInstance(ContentActions contentActions, CsListConfigHelperProvider csListConfigHelperProvider, CsHeaderHelper csHeaderHelper, PageNavigator pageNavigator, AnalyticsActions analyticsActions) {
    return new CsPageEntryViewModelFactory(contentActions, csListConfigHelperProvider, csHeaderHelper, pageNavigator, analyticsActions);
  }
}
