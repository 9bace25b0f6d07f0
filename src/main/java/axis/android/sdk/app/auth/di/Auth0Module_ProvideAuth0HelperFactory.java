/*
 * Supplies Auth0Helper instances to Dagger. It keeps providers for the three dependencies, and on
 * each get call it takes one value from each provider and passes them to the module's
 * provideAuth0Helper method. The static provideAuth0Helper wrapper rejects a null result from the
 * module, so a bad module fails at injection time and not later, when the helper is used.
 */
package axis.android.sdk.app.auth.di;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideAuth0HelperFactory implements Factory<Auth0Helper> {
  private final Auth0Module module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public Auth0Module_ProvideAuth0HelperFactory(Auth0Module module,
      Provider<AccountActions> accountActionsProvider,
      Provider<AuthActions> authActionsProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.authActionsProvider = authActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Auth0Helper get() {
    // Each call asks every provider and the module again, and this factory keeps no instance of
    // its own between calls.
    return provideAuth0Helper(module, accountActionsProvider.get(), authActionsProvider.get(), sessionManagerProvider.get());
  }

  public static Auth0Module_ProvideAuth0HelperFactory create(Auth0Module module,
      Provider<AccountActions> accountActionsProvider,
      Provider<AuthActions> authActionsProvider, Provider<SessionManager> sessionManagerProvider) {
    return new Auth0Module_ProvideAuth0HelperFactory(module, accountActionsProvider, authActionsProvider, sessionManagerProvider);
  }

  public static Auth0Helper provideAuth0Helper(Auth0Module instance,
      AccountActions accountActions, AuthActions authActions, SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0Helper(accountActions, authActions, sessionManager));
  }
}
