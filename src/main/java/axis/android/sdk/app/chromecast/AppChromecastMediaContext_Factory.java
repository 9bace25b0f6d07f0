/*
 * Builds AppChromecastMediaContext objects for Dagger. The seven providers are stored when the
 * factory is constructed. On each get call, one value is taken from each provider and handed to
 * newInstance, which passes them on to the AppChromecastMediaContext constructor. The constructor,
 * create and newInstance all take their arguments in the same order, and newInstance passes the
 * resolved values by position in the order that the constructor declares them.
 */
package axis.android.sdk.app.chromecast;

import android.content.Context;

import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppChromecastMediaContext_Factory
    implements Factory<AppChromecastMediaContext> {
  /**
   * The providers are only held here and are read only inside get, so no dependency is requested
   * before the first get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  private final Provider<ChainplayService> chainplayServiceProvider;

  private final Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider;

  private final Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider;

  public AppChromecastMediaContext_Factory(Provider<Context> contextProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider,
      Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
    this.chainplayServiceProvider = chainplayServiceProvider;
    this.preferencesManagerFactoryProvider = preferencesManagerFactoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public AppChromecastMediaContext get() {
    // Builds a new AppChromecastMediaContext on every call, because nothing is cached; each
    // provider is asked once per call, in the order listed.
    return newInstance(contextProvider.get(), contentActionsProvider.get(), resumePointServiceProvider.get(), itemDataHelperProvider.get(), chainplayServiceProvider.get(), preferencesManagerFactoryProvider.get(), segmentAnalyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static AppChromecastMediaContext_Factory create(Provider<Context> contextProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<ItemDataHelper> itemDataHelperProvider,
      Provider<ChainplayService> chainplayServiceProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider,
      Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider) {
    return new AppChromecastMediaContext_Factory(contextProvider, contentActionsProvider, resumePointServiceProvider, itemDataHelperProvider, chainplayServiceProvider, preferencesManagerFactoryProvider, segmentAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the object without any
   * providers; get also uses this method to build its result.
   */
  public static AppChromecastMediaContext newInstance(Context context,
      ContentActions contentActions, ResumePointService resumePointService,
      ItemDataHelper itemDataHelper, ChainplayService chainplayService,
      PlayerPreferencesManagerFactory preferencesManagerFactory,
      SegmentAnalyticsProvider segmentAnalyticsProvider) {
    return new AppChromecastMediaContext(context, contentActions, resumePointService, itemDataHelper, chainplayService, preferencesManagerFactory, segmentAnalyticsProvider);
  }
}
