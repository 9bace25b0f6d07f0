/*
 * Produces HandleAfterLoginUseCase by passing a FeatureFlagRepository and an Auth0Helper to
 * LoginModule.provideHandleAfterLoginUseCase. The create method stores the module and the two
 * providers. Each get then resolves both providers and delegates to the static method, which can
 * also be used directly when the values are already at hand.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideHandleAfterLoginUseCaseFactory implements Factory<HandleAfterLoginUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public LoginModule_ProvideHandleAfterLoginUseCaseFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public HandleAfterLoginUseCase get() {
    // Java evaluates arguments left to right, so the feature-flag repository is obtained before
    // the Auth0Helper on every call.
    return provideHandleAfterLoginUseCase(module, featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static LoginModule_ProvideHandleAfterLoginUseCaseFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new LoginModule_ProvideHandleAfterLoginUseCaseFactory(module, featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static HandleAfterLoginUseCase provideHandleAfterLoginUseCase(LoginModule instance,
      FeatureFlagRepository featureFlagRepository, Auth0Helper auth0Helper) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHandleAfterLoginUseCase(featureFlagRepository, auth0Helper));
  }
}
