/*
 * get() returns a new AppPageFactory each time, while create() returns one shared factory object.
 */
package axis.android.sdk.app.templates.page;

import dagger.internal.Factory;

public final class AppPageFactory_Factory implements Factory<AppPageFactory> {
  @Override
  public AppPageFactory get() {
    return newInstance();
  }

  public static AppPageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPageFactory newInstance() {
    return new AppPageFactory();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM then
   * builds it only once.
   */
  private static final class InstanceHolder {
    private static final AppPageFactory_Factory INSTANCE = new AppPageFactory_Factory();
  }
}
