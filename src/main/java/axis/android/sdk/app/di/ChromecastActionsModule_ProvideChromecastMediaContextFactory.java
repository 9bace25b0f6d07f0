/*
 * Supplies a ChromecastMediaContext to the Dagger graph by collecting six dependencies from their
 * providers and passing them to ChromecastActionsModule's provideChromecastMediaContext. The
 * component builds this factory through create. Each get call then resolves every provider afresh
 * and routes through the static helper, which rejects a null result. Nothing is cached here, so
 * any scoping of the context must come from whatever wraps this factory.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.chromecast.ChromecastMediaContext;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastActionsModule_ProvideChromecastMediaContextFactory implements Factory<ChromecastMediaContext> {
    /**
     * Module instance whose provideChromecastMediaContext builds the object; if it is null, get
     * fails with NullPointerException.
     */
    private final ChromecastActionsModule module;

    /**
     * Each Provider field is queried on every get call; whether it returns a shared or a new
     * instance depends on that dependency's own binding.
     */
    private final Provider<ContentActions> contentActionsProvider;

    private final Provider<ResumePointService> resumePointServiceProvider;

    private final Provider<ItemDataHelper> itemDataHelperProvider;

    private final Provider<ChainplayService> chainplayServiceProvider;

    private final Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider;

    private final Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider;

    public ChromecastActionsModule_ProvideChromecastMediaContextFactory(ChromecastActionsModule module,
                                                                        Provider<ContentActions> contentActionsProvider, Provider<ResumePointService> resumePointServiceProvider, Provider<ItemDataHelper> itemDataHelperProvider, Provider<ChainplayService> chainplayServiceProvider, Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider, Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
        this.resumePointServiceProvider = resumePointServiceProvider;
        this.itemDataHelperProvider = itemDataHelperProvider;
        this.chainplayServiceProvider = chainplayServiceProvider;
        this.preferencesManagerFactoryProvider = preferencesManagerFactoryProvider;
        this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    }

    @Override
    public ChromecastMediaContext get() {
        // Arguments are evaluated left to right, so the providers are asked in declaration order,
        // from contentActions to segment analytics, before the module method runs.
        return provideChromecastMediaContext(module, contentActionsProvider.get(), resumePointServiceProvider.get(), itemDataHelperProvider.get(), chainplayServiceProvider.get(), preferencesManagerFactoryProvider.get(), segmentAnalyticsProvider.get());
    }

    /**
     * Only stores the references, so no dependency is resolved until get is called.
     */
    public static ChromecastActionsModule_ProvideChromecastMediaContextFactory create(ChromecastActionsModule module, Provider<ContentActions> contentActionsProvider, Provider<ResumePointService> resumePointServiceProvider, Provider<ItemDataHelper> itemDataHelperProvider, Provider<ChainplayService> chainplayServiceProvider, Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider, Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider) {
        return new ChromecastActionsModule_ProvideChromecastMediaContextFactory(module, contentActionsProvider, resumePointServiceProvider, itemDataHelperProvider, chainplayServiceProvider, preferencesManagerFactoryProvider, segmentAnalyticsProvider);
    }

    public static ChromecastMediaContext provideChromecastMediaContext(ChromecastActionsModule instance, ContentActions contentActions, ResumePointService resumePointService, ItemDataHelper itemDataHelper, ChainplayService chainplayService, PlayerPreferencesManagerFactory preferencesManagerFactory, SegmentAnalyticsProvider segmentAnalyticsProvider) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // since this binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideChromecastMediaContext(contentActions, resumePointService, itemDataHelper, chainplayService, preferencesManagerFactory, segmentAnalyticsProvider));
    }
}
