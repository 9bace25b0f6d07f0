/*
 * Dagger factory that builds AccountActions through AccountModule. It holds one provider per
 * dependency. get() asks each provider for its instance in the module method's parameter order and
 * hands them on, and the static helpers let callers build the factory or the object without an
 * instance. The factory keeps no instance itself, so every get() call runs the module method
 * again.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountActionsFactory implements Factory<AccountActions> {
  /**
   * The module instance whose provideAccountActions does the actual construction.
   */
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get().
   */
  public AccountModule_ProvideAccountActionsFactory(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ResumePointService> resumePointServiceProvider, Provider<EntitlementsService> entitlementsServiceProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
  }

  @Override
  public AccountActions get() {
    // Providers are resolved here, on every call, so their instances are fetched only when an
    // AccountActions is actually requested.
    return provideAccountActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), authActionsProvider.get(), profileActionsProvider.get(), resumePointServiceProvider.get(), entitlementsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static AccountModule_ProvideAccountActionsFactory create(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ResumePointService> resumePointServiceProvider, Provider<EntitlementsService> entitlementsServiceProvider) {
    return new AccountModule_ProvideAccountActionsFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, authActionsProvider, profileActionsProvider, resumePointServiceProvider, entitlementsServiceProvider);
  }

  /**
   * Usable without a factory: takes ready instances instead of providers, for building the object
   * directly.
   */
  public static AccountActions provideAccountActions(AccountModule instance, ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel, AuthActions authActions, ProfileActions profileActions, ResumePointService resumePointService, EntitlementsService entitlementsService) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive a null AccountActions.
    return Preconditions.checkNotNull(instance.provideAccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions, resumePointService, entitlementsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
