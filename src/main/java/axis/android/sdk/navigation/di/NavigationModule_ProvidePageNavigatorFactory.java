/*
 * Supplies PageNavigator through Dagger. It resolves three providers, for the page model, the
 * sitemap lookup and the analytics actions, and passes their values to
 * NavigationModule.providePageNavigator.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidePageNavigatorFactory implements Factory<PageNavigator> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SiteMapLookup> siteMapLookupProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * It stores providers rather than values, so no dependency is built before get() is called.
   */
  public NavigationModule_ProvidePageNavigatorFactory(NavigationModule module, Provider<PageModel> pageModelProvider, Provider<SiteMapLookup> siteMapLookupProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
    this.siteMapLookupProvider = siteMapLookupProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public PageNavigator get() {
    // Every get() asks each provider again, in argument order, and runs the module method again.
    return providePageNavigator(module, pageModelProvider.get(), siteMapLookupProvider.get(), analyticsActionsProvider.get());
  }

  public static NavigationModule_ProvidePageNavigatorFactory create(NavigationModule module, Provider<PageModel> pageModelProvider, Provider<SiteMapLookup> siteMapLookupProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new NavigationModule_ProvidePageNavigatorFactory(module, pageModelProvider, siteMapLookupProvider, analyticsActionsProvider);
  }

  public static PageNavigator providePageNavigator(NavigationModule instance, PageModel pageModel, SiteMapLookup siteMapLookup, AnalyticsActions analyticsActions) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a navigator is always returned non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePageNavigator(pageModel, siteMapLookup, analyticsActions));
  }
}
