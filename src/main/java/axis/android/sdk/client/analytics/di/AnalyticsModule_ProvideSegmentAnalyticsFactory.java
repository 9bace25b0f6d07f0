/*
 * Supplies SegmentAnalytics to Dagger through AnalyticsModule.provideSegmentAnalytics rather than
 * the class constructor. The factory holds the module instance along with providers for a Context
 * and a SegmentConsentPlugin. get resolves both providers and passes their values, with the
 * module, to the static helper, which rejects a null result.
 */
package axis.android.sdk.client.analytics.di;

import android.content.Context;

import axis.android.sdk.client.analytics.SegmentAnalytics;
import axis.android.sdk.client.analytics.SegmentConsentPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentAnalyticsFactory
    implements Factory<SegmentAnalytics> {
  /**
   * The module's provides method does the actual construction; the module is passed in from
   * outside rather than created here.
   */
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SegmentConsentPlugin> segmentConsentPluginProvider;

  public AnalyticsModule_ProvideSegmentAnalyticsFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.segmentConsentPluginProvider = segmentConsentPluginProvider;
  }

  @Override
  public SegmentAnalytics get() {
    return provideSegmentAnalytics(
        module, contextProvider.get(), segmentConsentPluginProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentAnalyticsFactory create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider) {
    return new AnalyticsModule_ProvideSegmentAnalyticsFactory(
        module, contextProvider, segmentConsentPluginProvider);
  }

  public static SegmentAnalytics provideSegmentAnalytics(
      AnalyticsModule instance, Context context, SegmentConsentPlugin consentPlugin) {
    // A null return from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSegmentAnalytics(context, consentPlugin));
  }
}
