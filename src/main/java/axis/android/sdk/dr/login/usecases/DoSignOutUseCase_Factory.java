/*
 * Supplies DoSignOutUseCase objects to Dagger; the use case's only dependency is the feature flag
 * repository, reached through a provider that the factory holds.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoSignOutUseCase_Factory implements Factory<DoSignOutUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public DoSignOutUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * The provider is asked on every call, so whether the repository is shared depends on how it is
   * bound, while the use case itself is always newly constructed.
   */
  @Override
  public DoSignOutUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static DoSignOutUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new DoSignOutUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static DoSignOutUseCase newInstance(FeatureFlagRepository featureFlagRepository) {
    return new DoSignOutUseCase(featureFlagRepository);
  }
}
