/*
 * Creates EventActions for Dagger from an AnalyticsModel provider and an AnalyticsDataMapper
 * provider. create only captures the providers. Each get() resolves both and hands them to
 * newInstance, which calls the constructor directly and can also be used without providers.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventActions_Factory implements Factory<EventActions> {
  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  public EventActions_Factory(Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsDataMapper> analyticsDataMapperProvider) {
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
  }

  @Override
  public EventActions get() {
    // Both providers are queried on every call, model first.
    return newInstance(analyticsModelProvider.get(), analyticsDataMapperProvider.get());
  }

  public static EventActions_Factory create(Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsDataMapper> analyticsDataMapperProvider) {
    return new EventActions_Factory(analyticsModelProvider, analyticsDataMapperProvider);
  }

  public static EventActions newInstance(AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper) {
    return new EventActions(analyticsModel, analyticsDataMapper);
  }
}
