/*
 * Builds PageActions from seven injected dependencies. Each dependency is held as a Provider and
 * resolved only when get runs, so every get call asks each provider again and returns a new
 * PageActions. create and the constructor take the providers in the same order. newInstance builds
 * directly from values that already exist.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageReloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageActions_Factory implements Factory<PageActions> {
  /**
   * One provider per PageActions constructor parameter, resolved in get.
   */
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<PageReloadManager> pageReloadManagerProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  public PageActions_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<PageModel> pageModelProvider, Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsActions> analyticsActionsProvider, Provider<PageReloadManager> pageReloadManagerProvider, Provider<PageNavigator> pageNavigatorProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.pageModelProvider = pageModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.pageReloadManagerProvider = pageReloadManagerProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
  }

  @Override
  public PageActions get() {
    // Providers are resolved in argument order, ApiHandler first; if any provider fails, the
    // failure happens before PageActions is constructed.
    return newInstance(apiHandlerProvider.get(), pageModelProvider.get(), accountModelProvider.get(), sessionManagerProvider.get(), analyticsActionsProvider.get(), pageReloadManagerProvider.get(), pageNavigatorProvider.get());
  }

  /**
   * Wiring entry point; it only calls the constructor with the same providers.
   */
  public static PageActions_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<PageModel> pageModelProvider, Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsActions> analyticsActionsProvider, Provider<PageReloadManager> pageReloadManagerProvider, Provider<PageNavigator> pageNavigatorProvider) {
    return new PageActions_Factory(apiHandlerProvider, pageModelProvider, accountModelProvider, sessionManagerProvider, analyticsActionsProvider, pageReloadManagerProvider, pageNavigatorProvider);
  }

  /**
   * Usable without providers, wherever all seven values already exist.
   */
  public static PageActions newInstance(ApiHandler apiHandler, PageModel pageModel, AccountModel accountModel, SessionManager sessionManager, AnalyticsActions analyticsActions, PageReloadManager pageReloadManager, PageNavigator pageNavigator) {
    return new PageActions(apiHandler, pageModel, accountModel, sessionManager, analyticsActions, pageReloadManager, pageNavigator);
  }
}
