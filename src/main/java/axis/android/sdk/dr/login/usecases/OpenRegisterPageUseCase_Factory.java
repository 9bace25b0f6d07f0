/*
 * Produces OpenRegisterPageUseCase objects for the Dagger graph. The factory keeps two providers,
 * one for the feature flag repository and one for the Auth0 helper. get pulls one value from each
 * and passes them to newInstance, which constructs the use case.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenRegisterPageUseCase_Factory implements Factory<OpenRegisterPageUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public OpenRegisterPageUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public OpenRegisterPageUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  /**
   * Static entry point the graph uses to wrap its providers in a factory. It creates no use case
   * itself, so no provider is resolved until get is called.
   */
  public static OpenRegisterPageUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new OpenRegisterPageUseCase_Factory(featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static OpenRegisterPageUseCase newInstance(FeatureFlagRepository featureFlagRepository,
      Auth0Helper auth0Helper) {
    return new OpenRegisterPageUseCase(featureFlagRepository, auth0Helper);
  }
}
