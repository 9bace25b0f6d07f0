/*
 * Builds SegmentAnalyticsService objects for Dagger from a SegmentAnalytics and a SessionManager.
 * The static create method wires the two providers into a factory, and get resolves them. The
 * static newInstance runs the constructor, so a caller already holding both dependencies can skip
 * the providers.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentAnalyticsService_Factory
    implements Factory<SegmentAnalyticsService> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SegmentAnalyticsService_Factory(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SegmentAnalyticsService get() {
    // Java evaluates arguments left to right, so the analytics provider is resolved before the
    // session manager provider, and every call constructs a fresh service.
    return newInstance(segmentAnalyticsProvider.get(), sessionManagerProvider.get());
  }

  public static SegmentAnalyticsService_Factory create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SegmentAnalyticsService_Factory(segmentAnalyticsProvider, sessionManagerProvider);
  }

  public static SegmentAnalyticsService newInstance(
      SegmentAnalytics segmentAnalytics, SessionManager sessionManager) {
    return new SegmentAnalyticsService(segmentAnalytics, sessionManager);
  }
}
