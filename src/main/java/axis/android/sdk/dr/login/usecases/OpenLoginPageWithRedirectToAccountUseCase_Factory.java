/*
 * Dagger factory for OpenLoginPageWithRedirectToAccountUseCase, with the same shape as the other
 * login use case factories here. It stores providers for the feature flag repository and the Auth0
 * helper, and each get builds a fresh use case from their current values through newInstance.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both provider fields are final and are set once in the constructor, so a factory instance stays
 * tied to the providers it was created with.
 */
public final class OpenLoginPageWithRedirectToAccountUseCase_Factory implements Factory<OpenLoginPageWithRedirectToAccountUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public OpenLoginPageWithRedirectToAccountUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public OpenLoginPageWithRedirectToAccountUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static OpenLoginPageWithRedirectToAccountUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new OpenLoginPageWithRedirectToAccountUseCase_Factory(featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static OpenLoginPageWithRedirectToAccountUseCase newInstance(
      FeatureFlagRepository featureFlagRepository, Auth0Helper auth0Helper) {
    return new OpenLoginPageWithRedirectToAccountUseCase(featureFlagRepository, auth0Helper);
  }
}
