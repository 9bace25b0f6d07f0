/*
 * Supplies SegmentAnalyticsService to Dagger via AnalyticsModule.provideSegmentAnalyticsService
 * rather than the service constructor. The factory keeps the module plus providers for
 * SegmentAnalytics and SessionManager. get pulls the analytics first and the session manager
 * second, and the static helper calls the module and null-checks its result.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.SegmentAnalytics;
import axis.android.sdk.client.analytics.SegmentAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentAnalyticsServiceFactory
    implements Factory<SegmentAnalyticsService> {
  /**
   * Held for the factory's whole lifetime and reused on every get call; the constructor stores it
   * exactly as passed to create.
   */
  private final AnalyticsModule module;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AnalyticsModule_ProvideSegmentAnalyticsServiceFactory(
      AnalyticsModule module,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SegmentAnalyticsService get() {
    return provideSegmentAnalyticsService(
        module, segmentAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentAnalyticsServiceFactory create(
      AnalyticsModule module,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AnalyticsModule_ProvideSegmentAnalyticsServiceFactory(
        module, segmentAnalyticsProvider, sessionManagerProvider);
  }

  public static SegmentAnalyticsService provideSegmentAnalyticsService(
      AnalyticsModule instance, SegmentAnalytics segmentAnalytics, SessionManager sessionManager) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get either yields a service or fails.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSegmentAnalyticsService(segmentAnalytics, sessionManager));
  }
}
