/*
 * Produces DoSignOutUseCase by passing a FeatureFlagRepository to
 * LoginModule.provideSignOutUseCase. The create method holds the module and the provider. Each get
 * resolves the provider and delegates to the static method, which also guards against a null
 * result.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSignOutUseCaseFactory implements Factory<DoSignOutUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public LoginModule_ProvideSignOutUseCaseFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public DoSignOutUseCase get() {
    // Nothing is cached, so the repository lookup and the module call happen again on each get.
    return provideSignOutUseCase(module, featureFlagRepositoryProvider.get());
  }

  public static LoginModule_ProvideSignOutUseCaseFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new LoginModule_ProvideSignOutUseCaseFactory(module, featureFlagRepositoryProvider);
  }

  public static DoSignOutUseCase provideSignOutUseCase(LoginModule instance,
      FeatureFlagRepository featureFlagRepository) {
    // Throws rather than returning null when the module method gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(featureFlagRepository));
  }
}
