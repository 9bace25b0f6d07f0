/*
 * Supplies AppPlayerEventAdapter instances to the dependency graph. create stores one provider per
 * constructor argument. get asks each provider in argument order (analytics, navigator, debug
 * config) and passes the results to newInstance, the bare constructor call that callers already
 * holding the three objects can use directly.
 */
package axis.android.sdk.client.player.adapter;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new AppPlayerEventAdapter from the three resolved providers.
 */
public final class AppPlayerEventAdapter_Factory implements Factory<AppPlayerEventAdapter> {
  /**
   * Kept as providers, not values, so each get() sees whatever the binding supplies at that time.
   */
  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  public AppPlayerEventAdapter_Factory(Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider, Provider<DebugConfig> debugConfigProvider) {
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public AppPlayerEventAdapter get() {
    return newInstance(analyticsActionsProvider.get(), pageNavigatorProvider.get(), debugConfigProvider.get());
  }

  public static AppPlayerEventAdapter_Factory create(
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider, Provider<DebugConfig> debugConfigProvider) {
    return new AppPlayerEventAdapter_Factory(analyticsActionsProvider, pageNavigatorProvider, debugConfigProvider);
  }

  /**
   * No provider lookup happens here; the arguments go to the constructor in the same order that
   * get() resolves them.
   */
  public static AppPlayerEventAdapter newInstance(AnalyticsActions analyticsActions,
      PageNavigator pageNavigator, DebugConfig debugConfig) {
    return new AppPlayerEventAdapter(analyticsActions, pageNavigator, debugConfig);
  }
}
