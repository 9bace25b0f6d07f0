/*
 * Creates HandleAfterLoginUseCase objects for Dagger from a feature flag repository provider and
 * an Auth0 helper provider. Dagger keeps one factory, made through create, and asks it for use
 * cases through get. get reads both providers and hands the results to newInstance, which calls
 * the constructor.
 */
package axis.android.sdk.dr.login.usecases;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleAfterLoginUseCase_Factory implements Factory<HandleAfterLoginUseCase> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  public HandleAfterLoginUseCase_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.auth0HelperProvider = auth0HelperProvider;
  }

  @Override
  public HandleAfterLoginUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get(), auth0HelperProvider.get());
  }

  public static HandleAfterLoginUseCase_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Auth0Helper> auth0HelperProvider) {
    return new HandleAfterLoginUseCase_Factory(featureFlagRepositoryProvider, auth0HelperProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case directly without any
   * provider; the arguments pass straight to the constructor in the same order.
   */
  public static HandleAfterLoginUseCase newInstance(FeatureFlagRepository featureFlagRepository,
      Auth0Helper auth0Helper) {
    return new HandleAfterLoginUseCase(featureFlagRepository, auth0Helper);
  }
}
