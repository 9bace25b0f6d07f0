/*
 * Dagger factory for VideoActions. It holds a Provider for each of the five constructor
 * dependencies, including the PageModel. Each call to get reads every provider and constructs a
 * new VideoActions, so any scoping lives in the caller that keeps this factory. The static create
 * wraps providers in a factory. newInstance builds the object straight from ready values, in the
 * same argument order as the constructor.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoActions_Factory implements Factory<VideoActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public VideoActions_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public VideoActions get() {
    // Order matters: handler, session manager, account model, page model, analytics. This must
    // match newInstance and the constructor, or values would land in the wrong parameters.
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), pageModelProvider.get(), analyticsActionsProvider.get());
  }

  public static VideoActions_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new VideoActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  /**
   * Bypasses the providers entirely; each call makes a separate VideoActions.
   */
  public static VideoActions newInstance(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel, PageModel pageModel, AnalyticsActions analyticsActions) {
    return new VideoActions(apiHandler, sessionManager, accountModel, pageModel, analyticsActions);
  }
}
