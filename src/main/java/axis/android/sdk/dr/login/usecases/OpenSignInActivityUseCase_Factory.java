/*
 * Dagger factory for OpenSignInActivityUseCase, which needs only the feature flag repository; get
 * resolves the stored provider and passes the value to newInstance.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSignInActivityUseCase_Factory implements Factory<OpenSignInActivityUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public OpenSignInActivityUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public OpenSignInActivityUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static OpenSignInActivityUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new OpenSignInActivityUseCase_Factory(featureFlagRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that has already been resolved, so it does no
   * provider lookup and returns a new object on every call.
   */
  public static OpenSignInActivityUseCase newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new OpenSignInActivityUseCase(featureFlagRepository);
  }
}
