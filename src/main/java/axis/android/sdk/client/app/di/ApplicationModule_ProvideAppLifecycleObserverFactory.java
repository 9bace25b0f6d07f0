/*
 * Dagger Factory for the lifecycle observer: get() fetches the analytics actions from their
 * provider and hands them to the module's provideAppLifecycleObserver. That method's result must
 * not be null. Nothing is cached in this class, so each get() builds a new observer.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.app.AppLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final ApplicationModule module;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ApplicationModule_ProvideAppLifecycleObserverFactory(ApplicationModule module, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    return provideAppLifecycleObserver(module, analyticsActionsProvider.get());
  }

  public static ApplicationModule_ProvideAppLifecycleObserverFactory create(ApplicationModule module, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ApplicationModule_ProvideAppLifecycleObserverFactory(module, analyticsActionsProvider);
  }

  public static AppLifecycleObserver provideAppLifecycleObserver(ApplicationModule instance, AnalyticsActions analyticsActions) {
    // A null from the module method throws a NullPointerException here rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver(analyticsActions));
  }
}
