/*
 * Supplies OpenSignInActivityUseCase by passing a single FeatureFlagRepository to
 * LoginModule.provideOpenSignInActivityUseCase. The create method captures the module and the
 * provider, and get resolves the provider and delegates to the static method, which throws if the
 * module returns null.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideOpenSignInActivityUseCaseFactory implements Factory<OpenSignInActivityUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public LoginModule_ProvideOpenSignInActivityUseCaseFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public OpenSignInActivityUseCase get() {
    // The repository is fetched from its provider on each call, and no result is kept between
    // calls.
    return provideOpenSignInActivityUseCase(module, featureFlagRepositoryProvider.get());
  }

  public static LoginModule_ProvideOpenSignInActivityUseCaseFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new LoginModule_ProvideOpenSignInActivityUseCaseFactory(module, featureFlagRepositoryProvider);
  }

  public static OpenSignInActivityUseCase provideOpenSignInActivityUseCase(LoginModule instance,
      FeatureFlagRepository featureFlagRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenSignInActivityUseCase(featureFlagRepository));
  }
}
