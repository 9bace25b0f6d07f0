/*
 * Supplies SearchActions to the dependency graph. create stores providers for the API handler,
 * session manager and account model, get resolves them in that order, and newInstance runs the
 * constructor.
 */
package axis.android.sdk.client.search;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActions_Factory implements Factory<SearchActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  public SearchActions_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SearchActions get() {
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get());
  }

  public static SearchActions_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
    return new SearchActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider);
  }

  public static SearchActions newInstance(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel) {
    return new SearchActions(apiHandler, sessionManager, accountModel);
  }
}
