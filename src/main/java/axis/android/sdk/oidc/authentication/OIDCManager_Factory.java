/*
 * Builds OIDCManager for Dagger by passing the AuthorizationHandler from its provider to the
 * constructor. get() creates a new manager on every call, and newInstance builds one from a
 * handler given explicitly, bypassing the provider.
 */
package axis.android.sdk.oidc.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OIDCManager_Factory implements Factory<OIDCManager> {
  private final Provider<AuthorizationHandler> authorizationHandlerProvider;

  public OIDCManager_Factory(Provider<AuthorizationHandler> authorizationHandlerProvider) {
    this.authorizationHandlerProvider = authorizationHandlerProvider;
  }

  @Override
  public OIDCManager get() {
    return newInstance(authorizationHandlerProvider.get());
  }

  public static OIDCManager_Factory create(
      Provider<AuthorizationHandler> authorizationHandlerProvider) {
    return new OIDCManager_Factory(authorizationHandlerProvider);
  }

  public static OIDCManager newInstance(AuthorizationHandler authorizationHandler) {
    return new OIDCManager(authorizationHandler);
  }
}
