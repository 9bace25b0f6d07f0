/*
 * Supplies ViewModelUtil instances for injection. create returns one shared factory, while get and
 * newInstance build a new ViewModelUtil on every call.
 */
package axis.android.sdk.common.util;

import com.ensighten.Ensighten;

import dagger.internal.Factory;

public final class ViewModelUtil_Factory implements Factory<ViewModelUtil> {
  @Override
  public ViewModelUtil get() {
    Ensighten.evaluateEvent(this, "get", null); 
    return createInstance();
  }

  public ViewModelUtil createInstance() {
    return newInstance();
  }

  /**
   * The factory object is a lazily built singleton, and it carries no state.
   */
  public static ViewModelUtil_Factory create() {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.ViewModelUtil_Factory", "create", null); 
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelUtil newInstance() {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.util.ViewModelUtil_Factory", "newInstance", null); 
    return new ViewModelUtil();
  }

  /**
   * The JVM initialises this holder class on first use, so INSTANCE is created once and safely
   * across threads.
   */
  private static final class InstanceHolder {
    private static final ViewModelUtil_Factory INSTANCE = new ViewModelUtil_Factory();
  }
}
