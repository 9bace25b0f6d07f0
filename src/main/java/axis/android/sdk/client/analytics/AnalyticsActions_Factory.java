/*
 * A Dagger Factory for AnalyticsActions: it keeps one Provider per constructor argument, and on
 * each get it pulls a value from every provider and passes them to the constructor.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsActions_Factory implements Factory<AnalyticsActions> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventMapperProvider;

  public AnalyticsActions_Factory(Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsEventMapperProvider = analyticsEventMapperProvider;
  }

  @Override
  public AnalyticsActions get() {
    // Nothing is cached here, so every call builds a new AnalyticsActions; a single shared
    // instance would have to come from whatever wraps this factory.
    return newInstance(analyticsServiceProvider.get(), analyticsModelProvider.get(), analyticsEventMapperProvider.get());
  }

  /**
   * Works the same as the constructor: it only keeps the providers and calls none of them yet.
   */
  public static AnalyticsActions_Factory create(Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    return new AnalyticsActions_Factory(analyticsServiceProvider, analyticsModelProvider, analyticsEventMapperProvider);
  }

  /**
   * Builds from values the caller already holds, without touching any provider.
   */
  public static AnalyticsActions newInstance(AnalyticsService analyticsService, AnalyticsModel analyticsModel, AnalyticsEventMapper analyticsEventMapper) {
    return new AnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper);
  }
}
