/*
 * Populates the four injected fields of AxisApplication: the session manager, connectivity
 * manager, app lifecycle observer and DispatchingAndroidInjector. injectMembers resolves each
 * provider once and assigns the results in a fixed order. Each static inject method sets a single
 * field, so code holding the values can inject them without providers. Every field is written
 * directly, so each must be non-final and reachable from this package.
 */
package axis.android.sdk.client.app;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.common.network.ConnectivityManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AxisApplication_MembersInjector implements MembersInjector<AxisApplication> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * This only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AxisApplication_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AxisApplication> create(Provider<SessionManager> sessionManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<AppLifecycleObserver> appLifecycleObserverProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new AxisApplication_MembersInjector(sessionManagerProvider, connectivityManagerProvider, appLifecycleObserverProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AxisApplication instance) {
    // Fields are assigned in provider order, so a provider that throws leaves the later fields
    // unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectSessionManager(AxisApplication instance, SessionManager sessionManager) {
    // A plain assignment; calling it again replaces the earlier session manager.
    instance.sessionManager = sessionManager;
  }

  public static void injectConnectivityManager(AxisApplication instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectAppLifecycleObserver(AxisApplication instance, AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectDispatchingAndroidInjector(AxisApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // dagger.android uses this injector to route injection of Android components such as
    // activities and services.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
