/*
 * Dagger factory that builds a SegmentAnalyticsProvider through the AnalyticsModule's provide
 * method instead of the class constructor. On each get() it pulls a context, consent plugin,
 * properties map and session manager from their providers and passes all four to the module. The
 * result is null-checked and returned without caching. Unlike SegmentAnalyticsProvider_Factory,
 * this path also supplies a SegmentPropertiesMap, which the module method receives.
 */
package axis.android.sdk.client.analytics.di;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentConsentPlugin;
import axis.android.sdk.client.analytics.SegmentPropertiesMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSegmentAnalyticsProviderFactory implements Factory<SegmentAnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SegmentConsentPlugin> segmentConsentPluginProvider;

  private final Provider<SegmentPropertiesMap> segmentPropertiesMapProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the module and the four providers; none of them is called until get() runs.
   */
  public AnalyticsModule_ProvideSegmentAnalyticsProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SegmentConsentPlugin> segmentConsentPluginProvider,
      Provider<SegmentPropertiesMap> segmentPropertiesMapProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.segmentConsentPluginProvider = segmentConsentPluginProvider;
    this.segmentPropertiesMapProvider = segmentPropertiesMapProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SegmentAnalyticsProvider get() {
    // The four providers are read in the order the module method declares its parameters: context,
    // consent plugin, properties map, session manager.
    return provideSegmentAnalyticsProvider(module, contextProvider.get(), segmentConsentPluginProvider.get(), segmentPropertiesMapProvider.get(), sessionManagerProvider.get());
  }

  public static AnalyticsModule_ProvideSegmentAnalyticsProviderFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<SegmentConsentPlugin> segmentConsentPluginProvider,
      Provider<SegmentPropertiesMap> segmentPropertiesMapProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AnalyticsModule_ProvideSegmentAnalyticsProviderFactory(module, contextProvider, segmentConsentPluginProvider, segmentPropertiesMapProvider, sessionManagerProvider);
  }

  public static SegmentAnalyticsProvider provideSegmentAnalyticsProvider(AnalyticsModule instance,
      Context context, SegmentConsentPlugin segmentConsentPlugin,
      SegmentPropertiesMap segmentPropertiesMap, SessionManager sessionManager) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException,
    // rather than letting it reach any code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentAnalyticsProvider(context, segmentConsentPlugin, segmentPropertiesMap, sessionManager));
  }
}
