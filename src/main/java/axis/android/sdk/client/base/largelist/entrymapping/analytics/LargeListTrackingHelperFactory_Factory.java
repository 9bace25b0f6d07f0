/*
 * A Dagger factory for LargeListTrackingHelperFactory. get() asks the AnalyticsActions provider
 * and builds a new instance on each call, create() wires the provider in, and newInstance() calls
 * the constructor directly. No instance is kept here, so the @Singleton scope on the built class
 * is applied outside this factory.
 */
package axis.android.sdk.client.base.largelist.entrymapping.analytics;

import axis.android.sdk.client.analytics.AnalyticsActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeListTrackingHelperFactory_Factory implements Factory<LargeListTrackingHelperFactory> {
  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public LargeListTrackingHelperFactory_Factory(Provider<AnalyticsActions> analyticsActionsProvider) {
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public LargeListTrackingHelperFactory get() {
    return newInstance(analyticsActionsProvider.get());
  }

  public static LargeListTrackingHelperFactory_Factory create(Provider<AnalyticsActions> analyticsActionsProvider) {
    return new LargeListTrackingHelperFactory_Factory(analyticsActionsProvider);
  }

  public static LargeListTrackingHelperFactory newInstance(AnalyticsActions analyticsActions) {
    return new LargeListTrackingHelperFactory(analyticsActions);
  }
}
