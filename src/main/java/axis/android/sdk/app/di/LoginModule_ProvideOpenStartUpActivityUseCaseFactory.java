/*
 * Yields OpenStartUpActivityUseCase by handing a FeatureFlagRepository to
 * LoginModule.provideOpenStartUpActivityUseCase. The create method wraps the module and the
 * provider. Each get resolves the provider and calls the static method, which rejects a null
 * result.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideOpenStartUpActivityUseCaseFactory implements Factory<OpenStartUpActivityUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public LoginModule_ProvideOpenStartUpActivityUseCaseFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public OpenStartUpActivityUseCase get() {
    // The repository is asked for afresh on every call, so the module method runs once per get.
    return provideOpenStartUpActivityUseCase(module, featureFlagRepositoryProvider.get());
  }

  public static LoginModule_ProvideOpenStartUpActivityUseCaseFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new LoginModule_ProvideOpenStartUpActivityUseCaseFactory(module, featureFlagRepositoryProvider);
  }

  public static OpenStartUpActivityUseCase provideOpenStartUpActivityUseCase(LoginModule instance,
      FeatureFlagRepository featureFlagRepository) {
    // If the module method returns null, this line throws instead of handing null back.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenStartUpActivityUseCase(featureFlagRepository));
  }
}
