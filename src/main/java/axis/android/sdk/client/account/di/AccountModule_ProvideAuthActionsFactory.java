/*
 * Dagger factory for AuthActions. get() resolves the ApiHandler and SessionManager providers and
 * builds through AccountModule.provideAuthActions, again on every call, since no instance is kept
 * here.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAuthActionsFactory implements Factory<AuthActions> {
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores providers only; construction waits for get().
   */
  public AccountModule_ProvideAuthActionsFactory(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthActions get() {
    // ApiHandler is resolved first, then SessionManager, following the module method's parameter
    // order.
    return provideAuthActions(module, apiHandlerProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModule_ProvideAuthActionsFactory create(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAuthActionsFactory(module, apiHandlerProvider, sessionManagerProvider);
  }

  public static AuthActions provideAuthActions(AccountModule instance, ApiHandler apiHandler, SessionManager sessionManager) {
    // A null from the module method fails here with NullPointerException and this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.provideAuthActions(apiHandler, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
