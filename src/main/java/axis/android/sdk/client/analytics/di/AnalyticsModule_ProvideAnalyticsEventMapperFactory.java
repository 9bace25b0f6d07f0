/*
 * A Dagger Factory that builds the AnalyticsEventMapper, the type AnalyticsActions forwards its
 * create calls to. It asks AnalyticsModule for it, passing an AnalyticsModel, an
 * AnalyticsDataMapper and EventActions taken from their providers.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsEventMapperFactory implements Factory<AnalyticsEventMapper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  private final Provider<EventActions> eventActionsProvider;

  public AnalyticsModule_ProvideAnalyticsEventMapperFactory(AnalyticsModule module, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsDataMapper> analyticsDataMapperProvider, Provider<EventActions> eventActionsProvider) {
    this.module = module;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
    this.eventActionsProvider = eventActionsProvider;
  }

  @Override
  public AnalyticsEventMapper get() {
    // All three providers are read on each get, in argument order, before the module method runs;
    // this factory caches nothing.
    return provideAnalyticsEventMapper(module, analyticsModelProvider.get(), analyticsDataMapperProvider.get(), eventActionsProvider.get());
  }

  /**
   * Stores the module and the providers; none of them is called until get.
   */
  public static AnalyticsModule_ProvideAnalyticsEventMapperFactory create(AnalyticsModule module, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsDataMapper> analyticsDataMapperProvider, Provider<EventActions> eventActionsProvider) {
    return new AnalyticsModule_ProvideAnalyticsEventMapperFactory(module, analyticsModelProvider, analyticsDataMapperProvider, eventActionsProvider);
  }

  /**
   * Lets a caller that already holds the three values skip the providers.
   */
  public static AnalyticsEventMapper provideAnalyticsEventMapper(AnalyticsModule instance, AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper, EventActions eventActions) {
    // A null from the module method fails here with a NullPointerException instead of later, in
    // code that uses the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventMapper(analyticsModel, analyticsDataMapper, eventActions));
  }
}
