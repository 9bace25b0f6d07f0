/*
 * Supplies OpenRegisterPageUseCase through LoginModule.provideRegisterPageUseCase, feeding it a
 * FeatureFlagRepository and an Auth0Helper. The create method stores the module and both
 * providers. Each get resolves the providers in order and passes their values to the static
 * method, which can also be invoked directly and throws if the module returns null.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRegisterPageUseCaseFactory implements Factory<OpenRegisterPageUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public LoginModule_ProvideRegisterPageUseCaseFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public OpenRegisterPageUseCase get() {
    // The feature-flag repository is resolved first and the Auth0Helper second, and each call
    // repeats both lookups because nothing is cached.
    return provideRegisterPageUseCase(module, featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static LoginModule_ProvideRegisterPageUseCaseFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new LoginModule_ProvideRegisterPageUseCaseFactory(module, featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static OpenRegisterPageUseCase provideRegisterPageUseCase(LoginModule instance,
      FeatureFlagRepository featureFlagRepository, Auth0Helper auth0Helper) {
    // A null result from the module becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterPageUseCase(featureFlagRepository, auth0Helper));
  }
}
