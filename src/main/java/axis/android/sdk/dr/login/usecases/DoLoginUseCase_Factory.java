/*
 * Builds DoLoginUseCase objects for Dagger dependency injection from two providers, one for the
 * feature flag repository and one for the Auth0 helper. The graph holds the factory made by create
 * and calls get whenever it needs a use case. newInstance is the plain constructor path that get
 * delegates to.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoLoginUseCase_Factory implements Factory<DoLoginUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public DoLoginUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  /**
   * Each call resolves both providers again, repository first, and returns a new use case rather
   * than a cached one.
   */
  @Override
  public DoLoginUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static DoLoginUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new DoLoginUseCase_Factory(featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static DoLoginUseCase newInstance(FeatureFlagRepository featureFlagRepository,
      Auth0Helper auth0Helper) {
    return new DoLoginUseCase(featureFlagRepository, auth0Helper);
  }
}
