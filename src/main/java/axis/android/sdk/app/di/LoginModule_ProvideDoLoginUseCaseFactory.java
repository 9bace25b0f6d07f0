/*
 * Supplies DoLoginUseCase to the graph by handing a FeatureFlagRepository and an Auth0Helper, each
 * taken from its provider, to LoginModule.provideDoLoginUseCase. The create method wraps the
 * module and providers once, and get performs one build per call. The static provide method can
 * also be called directly with ready values.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideDoLoginUseCaseFactory implements Factory<DoLoginUseCase> {
  private final LoginModule module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public LoginModule_ProvideDoLoginUseCaseFactory(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public DoLoginUseCase get() {
    // Nothing is cached here, so each get fetches both dependencies again and runs the module
    // method again.
    return provideDoLoginUseCase(module, featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static LoginModule_ProvideDoLoginUseCaseFactory create(LoginModule module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new LoginModule_ProvideDoLoginUseCaseFactory(module, featureFlagRepositoryProvider, auth0HelperProvider);
  }

  public static DoLoginUseCase provideDoLoginUseCase(LoginModule instance,
      FeatureFlagRepository featureFlagRepository, Auth0Helper auth0Helper) {
    // If the module method returns null, this call throws instead of letting null reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDoLoginUseCase(featureFlagRepository, auth0Helper));
  }
}
