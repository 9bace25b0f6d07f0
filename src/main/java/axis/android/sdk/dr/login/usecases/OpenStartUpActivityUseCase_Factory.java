/*
 * Supplies OpenStartUpActivityUseCase objects to Dagger from a single feature flag repository
 * provider held in a final field.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenStartUpActivityUseCase_Factory implements Factory<OpenStartUpActivityUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public OpenStartUpActivityUseCase_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Resolves the provider at call time rather than in the constructor, so the repository is looked
   * up only when a use case is actually requested, and each call constructs a separate use case.
   */
  @Override
  public OpenStartUpActivityUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static OpenStartUpActivityUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new OpenStartUpActivityUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static OpenStartUpActivityUseCase newInstance(
      FeatureFlagRepository featureFlagRepository) {
    return new OpenStartUpActivityUseCase(featureFlagRepository);
  }
}
