/*
 * Dagger factory for SegmentAnalyticsProvider built from a context, a consent plugin and the
 * session manager. Each get() call pulls one value from each provider and hands them to
 * newInstance, which calls the constructor directly. Nothing is cached here, so every get() builds
 * a new provider object.
 */
package axis.android.sdk.client.analytics;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentAnalyticsProvider_Factory implements Factory<SegmentAnalyticsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<SegmentConsentPlugin> segmentConsentPluginProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only when get() runs.
   */
  public SegmentAnalyticsProvider_Factory(Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.segmentConsentPluginProvider = segmentConsentPluginProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SegmentAnalyticsProvider get() {
    // The arguments are read in constructor order: context, consent plugin, then session manager.
    return newInstance(contextProvider.get(), segmentConsentPluginProvider.get(), sessionManagerProvider.get());
  }

  public static SegmentAnalyticsProvider_Factory create(Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SegmentAnalyticsProvider_Factory(contextProvider, segmentConsentPluginProvider, sessionManagerProvider);
  }

  /**
   * Static entry point that bypasses the providers when the three dependencies are already at
   * hand.
   */
  public static SegmentAnalyticsProvider newInstance(Context context,
      SegmentConsentPlugin segmentConsentPlugin, SessionManager sessionManager) {
    return new SegmentAnalyticsProvider(context, segmentConsentPlugin, sessionManager);
  }
}
