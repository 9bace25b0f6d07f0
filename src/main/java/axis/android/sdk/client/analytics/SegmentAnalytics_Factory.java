/*
 * Builds SegmentAnalytics objects for Dagger through the class constructor, taking an Android
 * Context and a SegmentConsentPlugin. The static create method stores the two providers, get
 * resolves both on each call, and newInstance does the construction directly.
 */
package axis.android.sdk.client.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentAnalytics_Factory implements Factory<SegmentAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<SegmentConsentPlugin> segmentConsentPluginProvider;

  public SegmentAnalytics_Factory(
      Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider) {
    this.contextProvider = contextProvider;
    this.segmentConsentPluginProvider = segmentConsentPluginProvider;
  }

  @Override
  public SegmentAnalytics get() {
    // Each call resolves the context first and the consent plugin second, then returns a new
    // SegmentAnalytics built from them.
    return newInstance(contextProvider.get(), segmentConsentPluginProvider.get());
  }

  public static SegmentAnalytics_Factory create(
      Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider) {
    return new SegmentAnalytics_Factory(contextProvider, segmentConsentPluginProvider);
  }

  public static SegmentAnalytics newInstance(Context context, SegmentConsentPlugin consentPlugin) {
    return new SegmentAnalytics(context, consentPlugin);
  }
}
