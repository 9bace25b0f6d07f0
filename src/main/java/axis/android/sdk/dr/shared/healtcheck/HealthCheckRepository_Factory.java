/*
 * Supplies HealthCheckRepository to Dagger from a HealthCheckFactory provider. get() resolves the
 * factory and builds a new repository every time, so each call also builds its own Retrofit
 * client. create() wraps a provider, while newInstance() takes a factory directly.
 */
package axis.android.sdk.dr.shared.healtcheck;



import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCheckRepository_Factory implements Factory<HealthCheckRepository> {
  private final Provider<HealthCheckFactory> healthCheckFactoryProvider;

  public HealthCheckRepository_Factory(Provider<HealthCheckFactory> healthCheckFactoryProvider) {
    this.healthCheckFactoryProvider = healthCheckFactoryProvider;
  }

  @Override
  public HealthCheckRepository get() {
    return newInstance(healthCheckFactoryProvider.get());
  }

  public static HealthCheckRepository_Factory create(Provider<HealthCheckFactory> healthCheckFactoryProvider) {
    return new HealthCheckRepository_Factory(healthCheckFactoryProvider);
  }

  public static HealthCheckRepository newInstance(HealthCheckFactory healthCheckFactory) {
    return new HealthCheckRepository(healthCheckFactory);
  }
}
