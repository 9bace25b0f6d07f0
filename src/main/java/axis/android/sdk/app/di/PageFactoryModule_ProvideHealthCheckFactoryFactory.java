/*
 * Supplies the HealthCheckFactory held by the PageFactoryModule singleton through one shared
 * factory that takes no dependencies and rejects a null result from the module.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFactoryModule_ProvideHealthCheckFactoryFactory implements Factory<HealthCheckFactory> {
  @Override
  public HealthCheckFactory get() {
    return provideHealthCheckFactory();
  }

  public static PageFactoryModule_ProvideHealthCheckFactoryFactory create() {
    // Returns the same instance on every call; the JVM builds it when InstanceHolder is first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static HealthCheckFactory provideHealthCheckFactory() {
    return Preconditions.checkNotNullFromProvides(PageFactoryModule.INSTANCE.provideHealthCheckFactory());
  }

  private static final class InstanceHolder {
    private static final PageFactoryModule_ProvideHealthCheckFactoryFactory INSTANCE = new PageFactoryModule_ProvideHealthCheckFactoryFactory();
  }
}
