/*
 * Supplies NielsenUtilManager, which needs no dependencies. create() returns one shared factory
 * kept in a holder class, and each get() builds a new manager, so two calls give managers with
 * separate SDK slots.
 */
package axis.android.sdk.dr.shared.nielsen;

import dagger.internal.Factory;

public final class NielsenUtilManager_Factory implements Factory<NielsenUtilManager> {
  @Override
  public NielsenUtilManager get() {
    return newInstance();
  }

  public static NielsenUtilManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NielsenUtilManager newInstance() {
    return new NielsenUtilManager();
  }

  private static final class InstanceHolder {
    private static final NielsenUtilManager_Factory INSTANCE = new NielsenUtilManager_Factory();
  }
}
