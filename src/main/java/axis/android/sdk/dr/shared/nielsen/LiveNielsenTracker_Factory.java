/*
 * Supplies LiveNielsenTracker, which needs no dependencies. create() returns one shared factory
 * from a lazily loaded holder class, and each get() builds a new tracker.
 */
package axis.android.sdk.dr.shared.nielsen;

import dagger.internal.Factory;

public final class LiveNielsenTracker_Factory implements Factory<LiveNielsenTracker> {
  @Override
  public LiveNielsenTracker get() {
    return newInstance();
  }

  public static LiveNielsenTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveNielsenTracker newInstance() {
    return new LiveNielsenTracker();
  }

  private static final class InstanceHolder {
    private static final LiveNielsenTracker_Factory INSTANCE = new LiveNielsenTracker_Factory();
  }
}
