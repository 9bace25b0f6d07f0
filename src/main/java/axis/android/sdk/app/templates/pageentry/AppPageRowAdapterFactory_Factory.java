/*
 * Dagger factory for AppPageRowAdapterFactory. create() always returns the same factory object,
 * while get() and newInstance() build a new AppPageRowAdapterFactory each time.
 */
package axis.android.sdk.app.templates.pageentry;

import dagger.internal.Factory;

/**
 * AppPageRowAdapterFactory takes no dependencies, so one shared factory serves every caller.
 */
public final class AppPageRowAdapterFactory_Factory implements Factory<AppPageRowAdapterFactory> {
  @Override
  public AppPageRowAdapterFactory get() {
    return newInstance();
  }

  public static AppPageRowAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPageRowAdapterFactory newInstance() {
    return new AppPageRowAdapterFactory();
  }

  /**
   * INSTANCE is built lazily on first use of this holder, and JVM class initialisation guards it
   * against races.
   */
  private static final class InstanceHolder {
    private static final AppPageRowAdapterFactory_Factory INSTANCE = new AppPageRowAdapterFactory_Factory();
  }
}
