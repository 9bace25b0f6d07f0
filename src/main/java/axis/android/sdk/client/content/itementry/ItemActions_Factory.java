/*
 * Dagger factory for ItemActions. It keeps one Provider per constructor dependency, and every get
 * pulls a fresh value from each and builds a new ItemActions. Any singleton scoping is applied by
 * whoever holds this factory, so get never caches. The static create and newInstance build the
 * factory or the object directly.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemActions_Factory implements Factory<ItemActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ItemActions_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ItemActions get() {
    // Providers are read in constructor order: handler, session manager, account model, analytics.
    // newInstance expects the same order, and swapping two of them would pass values to the wrong
    // parameters.
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), analyticsActionsProvider.get());
  }

  public static ItemActions_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ItemActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider, analyticsActionsProvider);
  }

  /**
   * Calls the constructor directly, bypassing the providers, for callers that already hold the
   * four dependencies.
   */
  public static ItemActions newInstance(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel, AnalyticsActions analyticsActions) {
    return new ItemActions(apiHandler, sessionManager, accountModel, analyticsActions);
  }
}
