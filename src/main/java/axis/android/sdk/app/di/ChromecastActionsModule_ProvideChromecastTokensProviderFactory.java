/*
 * Lets the Dagger graph obtain a ChromecastTokensProvider. The SessionManager is fetched from its
 * provider and handed to ChromecastActionsModule's provideChromecastTokensProvider, and each get
 * call repeats that without caching.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.dr.ChromecastTokensProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastActionsModule_ProvideChromecastTokensProviderFactory implements Factory<ChromecastTokensProvider> {
    private final ChromecastActionsModule module;

    private final Provider<SessionManager> sessionManagerProvider;

    public ChromecastActionsModule_ProvideChromecastTokensProviderFactory(ChromecastActionsModule module,
                                                                          Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public ChromecastTokensProvider get() {
        // The SessionManager is resolved per call, so a later get sees whatever that provider
        // currently supplies.
        return provideChromecastTokensProvider(module, sessionManagerProvider.get());
    }

    public static ChromecastActionsModule_ProvideChromecastTokensProviderFactory create(ChromecastActionsModule module, Provider<SessionManager> sessionManagerProvider) {
        return new ChromecastActionsModule_ProvideChromecastTokensProviderFactory(module, sessionManagerProvider);
    }

    public static ChromecastTokensProvider provideChromecastTokensProvider(ChromecastActionsModule instance, SessionManager sessionManager) {
        // A null from the module method is turned into a NullPointerException here instead of
        // flowing into the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideChromecastTokensProvider(sessionManager));
    }
}
