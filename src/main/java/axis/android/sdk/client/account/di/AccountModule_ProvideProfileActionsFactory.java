/*
 * Dagger factory that builds ProfileActions through AccountModule from six dependencies:
 * ApiHandler, SessionManager, ProfileModel, AccountModel, AuthActions and AnalyticsService.
 * Construction is deferred, because the constructor only stores providers. get() then resolves all
 * six in the module method's parameter order and passes them on. The factory keeps no instance, so
 * each get() builds through the module again.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideProfileActionsFactory implements Factory<ProfileActions> {
  /**
   * The module whose provideProfileActions performs the construction.
   */
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AccountModule_ProvideProfileActionsFactory(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ProfileActions get() {
    // All six providers are called here, in parameter order; a provider that throws stops the
    // build before the module method runs.
    return provideProfileActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), profileModelProvider.get(), accountModelProvider.get(), authActionsProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static AccountModule_ProvideProfileActionsFactory create(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new AccountModule_ProvideProfileActionsFactory(module, apiHandlerProvider, sessionManagerProvider, profileModelProvider, accountModelProvider, authActionsProvider, analyticsServiceProvider);
  }

  /**
   * Builds from ready instances without any provider, then applies the null check.
   */
  public static ProfileActions provideProfileActions(AccountModule instance, ApiHandler apiHandler, SessionManager sessionManager, ProfileModel profileModel, AccountModel accountModel, AuthActions authActions, AnalyticsService analyticsService) {
    // checkNotNull throws NullPointerException with this message if provideProfileActions returns
    // null.
    return Preconditions.checkNotNull(instance.provideProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
