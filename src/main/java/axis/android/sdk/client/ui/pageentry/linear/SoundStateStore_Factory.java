/*
 * Dagger factory that builds a new SoundStateStore on each get(). The factory itself is one shared
 * instance, created by the holder class the first time create() reads it.
 */
package axis.android.sdk.client.ui.pageentry.linear;

import dagger.internal.Factory;

public final class SoundStateStore_Factory implements Factory<SoundStateStore> {
  @Override
  public SoundStateStore get() {
    return newInstance();
  }

  public static SoundStateStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoundStateStore newInstance() {
    return new SoundStateStore();
  }

  private static final class InstanceHolder {
    private static final SoundStateStore_Factory INSTANCE = new SoundStateStore_Factory();
  }
}
