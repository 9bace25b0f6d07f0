/*
 * Dagger factory for ScheduleRemoteDataSource. It holds providers of the API handler, account
 * model and session manager, and each get() pulls one value from each and constructs a new data
 * source. The static create() wraps providers in a new factory, while newInstance() takes the
 * dependencies directly.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRemoteDataSource_Factory implements Factory<ScheduleRemoteDataSource> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ScheduleRemoteDataSource_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ScheduleRemoteDataSource get() {
    // Providers are read on every call, in constructor order. A provider that returns new objects
    // therefore gives each data source its own, including its own API service.
    return newInstance(apiHandlerProvider.get(), accountModelProvider.get(), sessionManagerProvider.get());
  }

  public static ScheduleRemoteDataSource_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ScheduleRemoteDataSource_Factory(apiHandlerProvider, accountModelProvider, sessionManagerProvider);
  }

  public static ScheduleRemoteDataSource newInstance(ApiHandler apiHandler, AccountModel accountModel, SessionManager sessionManager) {
    return new ScheduleRemoteDataSource(apiHandler, accountModel, sessionManager);
  }
}
