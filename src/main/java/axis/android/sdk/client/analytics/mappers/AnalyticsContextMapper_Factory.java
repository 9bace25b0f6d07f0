/*
 * Lets Dagger construct AnalyticsContextMapper, passing it the AnalyticsModel taken from the
 * provider. Every get() builds a new mapper, and newInstance builds one directly from a model
 * already at hand.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsContextMapper_Factory implements Factory<AnalyticsContextMapper> {
  private final Provider<AnalyticsModel> analyticsModelProvider;

  public AnalyticsContextMapper_Factory(Provider<AnalyticsModel> analyticsModelProvider) {
    this.analyticsModelProvider = analyticsModelProvider;
  }

  @Override
  public AnalyticsContextMapper get() {
    // The provider is resolved on each call, before the constructor runs.
    return newInstance(analyticsModelProvider.get());
  }

  public static AnalyticsContextMapper_Factory create(Provider<AnalyticsModel> analyticsModelProvider) {
    return new AnalyticsContextMapper_Factory(analyticsModelProvider);
  }

  public static AnalyticsContextMapper newInstance(AnalyticsModel analyticsModel) {
    return new AnalyticsContextMapper(analyticsModel);
  }
}
