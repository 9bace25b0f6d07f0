/*
 * Dagger factory for ListActions. It keeps a Provider for each of the six constructor
 * dependencies, among them the ListModel that ContentModule provides and the PageModel. Each get
 * asks all providers for values and builds a new ListActions, so sharing one instance depends on
 * the scope applied where this factory is held. create and newInstance let callers build the
 * factory or the object without the dependency graph.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListActions_Factory implements Factory<ListActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ListModel> listModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ListActions_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<ListModel> listModelProvider, Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.listModelProvider = listModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ListActions get() {
    // Arguments follow the constructor order: handler, session manager, account model, list model,
    // page model, analytics. newInstance relies on that order.
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), listModelProvider.get(), pageModelProvider.get(), analyticsActionsProvider.get());
  }

  public static ListActions_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<ListModel> listModelProvider, Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ListActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider, listModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  /**
   * Direct construction from ready values. Each call yields a distinct ListActions, even when the
   * same ListModel is passed.
   */
  public static ListActions newInstance(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel, ListModel listModel, PageModel pageModel, AnalyticsActions analyticsActions) {
    return new ListActions(apiHandler, sessionManager, accountModel, listModel, pageModel, analyticsActions);
  }
}
