/*
 * Builds SearchViewModel instances from six dependencies supplied through Providers. get() pulls
 * one value from each Provider in constructor-argument order and passes them to newInstance, which
 * calls the SearchViewModel constructor. create is a static route to the same factory. No instance
 * is cached here, so each get() yields a new view model.
 */
package axis.android.sdk.app.templates.page.search;

import android.content.Context;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.search.SearchActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchActions> searchActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Context> contextProvider;

  public SearchViewModel_Factory(Provider<SearchActions> searchActionsProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Context> contextProvider) {
    this.searchActionsProvider = searchActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves every Provider on each call, in the order searchActions, contentActions,
   * configActions, profileActions, analyticsService, context. If any provider throws, no view
   * model is built.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(searchActionsProvider.get(), contentActionsProvider.get(), configActionsProvider.get(), profileActionsProvider.get(), analyticsServiceProvider.get(), contextProvider.get());
  }

  /**
   * Same as the constructor; the six Providers are stored without null checks.
   */
  public static SearchViewModel_Factory create(
      Provider<SearchActions> searchActionsProvider, Provider<ContentActions> contentActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Context> contextProvider) {
    return new SearchViewModel_Factory(searchActionsProvider, contentActionsProvider, configActionsProvider, profileActionsProvider, analyticsServiceProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no Providers involved. The
   * AnalyticsService value arrives as analyticsReportManager and is passed positionally as the
   * fifth constructor argument.
   */
  public static SearchViewModel newInstance(SearchActions searchActions,
      ContentActions contentActions, ConfigActions configActions,
      ProfileActions profileActions, AnalyticsService analyticsReportManager, Context context) {
    return new SearchViewModel(searchActions, contentActions, configActions, profileActions, analyticsReportManager, context);
  }
}
