/*
 * Creates AuthorizationHandler for Dagger by calling its constructor with the AuthorizationService
 * taken from the provider. create() makes a new factory each time and get() makes a new handler
 * each time. The service binding itself is a singleton in OIDCBaseModule.
 */
package axis.android.sdk.oidc.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AuthorizationHandler_Factory implements Factory<AuthorizationHandler> {
  private final Provider<AuthorizationService> authServiceProvider;

  public AuthorizationHandler_Factory(Provider<AuthorizationService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthorizationHandler get() {
    return newInstance(authServiceProvider.get());
  }

  public static AuthorizationHandler_Factory create(
      Provider<AuthorizationService> authServiceProvider) {
    return new AuthorizationHandler_Factory(authServiceProvider);
  }

  public static AuthorizationHandler newInstance(AuthorizationService authService) {
    return new AuthorizationHandler(authService);
  }
}
