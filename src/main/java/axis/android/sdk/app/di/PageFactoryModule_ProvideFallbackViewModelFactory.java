/*
 * Supplies FallbackViewModel by passing a HealthCheckRepository to
 * PageFactoryModule.provideFallbackViewModel. Unlike the other factories, it holds no module
 * reference, because the module is reached through its static INSTANCE field. The create method
 * wraps the provider, and each get resolves it and delegates to the static method.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.startup.fallback.FallbackViewModel;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvideFallbackViewModelFactory implements Factory<FallbackViewModel> {
  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  public PageFactoryModule_ProvideFallbackViewModelFactory(
      Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
  }

  @Override
  public FallbackViewModel get() {
    // The repository is fetched from its provider on each call, so every get produces a fresh
    // result from the module.
    return provideFallbackViewModel(healthCheckRepositoryProvider.get());
  }

  public static PageFactoryModule_ProvideFallbackViewModelFactory create(
      Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    return new PageFactoryModule_ProvideFallbackViewModelFactory(healthCheckRepositoryProvider);
  }

  public static FallbackViewModel provideFallbackViewModel(
      HealthCheckRepository healthCheckRepository) {
    // The module is taken from its static INSTANCE, and a null result raises an exception instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(PageFactoryModule.INSTANCE.provideFallbackViewModel(healthCheckRepository));
  }
}
