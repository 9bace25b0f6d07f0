/*
 * Builds OpenLoginPageWithRedirectToAccountUseCase from a FeatureFlagRepository and an Auth0Helper
 * by calling LoginModule.provideOpenLoginPageWithRedirectToAccount. The create method stores the
 * module with both providers. Each get pulls fresh values from those providers and routes them
 * through the static method, which also checks the module's result for null.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only state is the module and two providers, all final and fixed at construction.
 */
public final class LoginModule_ProvideOpenLoginPageWithRedirectToAccountFactory implements Factory<OpenLoginPageWithRedirectToAccountUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public LoginModule_ProvideOpenLoginPageWithRedirectToAccountFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public OpenLoginPageWithRedirectToAccountUseCase get() {
    // Both providers are resolved again on each call, and this class keeps no earlier result.
    return provideOpenLoginPageWithRedirectToAccount(module, featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static LoginModule_ProvideOpenLoginPageWithRedirectToAccountFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new LoginModule_ProvideOpenLoginPageWithRedirectToAccountFactory(module, featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static OpenLoginPageWithRedirectToAccountUseCase provideOpenLoginPageWithRedirectToAccount(
      LoginModule instance, FeatureFlagRepository featureFlagRepository, Auth0Helper auth0Helper) {
    // A null from the module method stops here with an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenLoginPageWithRedirectToAccount(featureFlagRepository, auth0Helper));
  }
}
