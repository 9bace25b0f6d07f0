/*
 * Hands out one shared factory, which the holder class creates lazily on the first create(). Its
 * get() builds a new PageReloadManager with the no-argument constructor on every call.
 */
package axis.android.sdk.navigation.api;

import dagger.internal.Factory;

public final class PageReloadManager_Factory implements Factory<PageReloadManager> {
  @Override
  public PageReloadManager get() {
    return newInstance();
  }

  public static PageReloadManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageReloadManager newInstance() {
    return new PageReloadManager();
  }

  private static final class InstanceHolder {
    private static final PageReloadManager_Factory INSTANCE = new PageReloadManager_Factory();
  }
}
