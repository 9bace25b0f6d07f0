/*
 * Supplies the AppAuth AuthorizationService for Dagger. get() takes a Context from its provider
 * and runs OIDCBaseModule.provideAuthorizationService with it, so each call builds a new service
 * with the loopback connection settings.
 */
package axis.android.sdk.oidc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class OIDCBaseModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final OIDCBaseModule module;

  private final Provider<Context> contextProvider;

  public OIDCBaseModule_ProvideAuthorizationServiceFactory(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module, contextProvider.get());
  }

  public static OIDCBaseModule_ProvideAuthorizationServiceFactory create(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    return new OIDCBaseModule_ProvideAuthorizationServiceFactory(module, contextProvider);
  }

  public static AuthorizationService provideAuthorizationService(OIDCBaseModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers always get a service.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(context));
  }
}
