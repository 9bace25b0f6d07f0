/*
 * Dagger factory for AppLargeListOrientationHelper. The factory itself is one shared object, but
 * get() builds a new helper on each call.
 */
package axis.android.sdk.app.templates.pageentry;

import dagger.internal.Factory;

/**
 * AppLargeListOrientationHelper takes no dependencies, so one shared factory serves every caller.
 */
public final class AppLargeListOrientationHelper_Factory implements Factory<AppLargeListOrientationHelper> {
  @Override
  public AppLargeListOrientationHelper get() {
    return newInstance();
  }

  public static AppLargeListOrientationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLargeListOrientationHelper newInstance() {
    return new AppLargeListOrientationHelper();
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppLargeListOrientationHelper_Factory INSTANCE = new AppLargeListOrientationHelper_Factory();
  }
}
