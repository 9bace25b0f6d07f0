/*
 * Dagger factory that builds ChromecastActions through ChromecastActionsModule. create stores the
 * module with Context and ContentActions providers. Each get pulls fresh values from both
 * providers, passes them to the module's provideChromecastActions and rejects a null result.
 * Nothing is cached here, so any sharing of instances is left to whatever wraps this factory.
 */
package axis.android.sdk.app.di;

import android.content.Context;

import axis.android.sdk.app.chromecast.ChromecastActions;
import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastActionsModule_ProvideChromecastActionsFactory implements Factory {

    /**
     * Module instance whose provideChromecastActions does the actual construction; it must be
     * non-null before get is called.
     */
    private final ChromecastActionsModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ContentActions> contentActionsProvider;

    public ChromecastActionsModule_ProvideChromecastActionsFactory(
            ChromecastActionsModule module,
            Provider<Context> contextProvider,
            Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public Object get() {
        Ensighten.evaluateEvent(this, "get", null);

        // get returns Object because the class implements the raw Factory type;
        // getChromecastActions is the typed route to the same value.
        return getChromecastActions();
    }

    public ChromecastActions getChromecastActions() {
        // Both providers are read on every call, context first and then contentActions, so
        // provider side effects repeat on each request.
        return provideChromecastActions(module, contextProvider.get(), contentActionsProvider.get());
    }

    public static ChromecastActionsModule_ProvideChromecastActionsFactory create(
            ChromecastActionsModule module,
            Provider<Context> contextProvider,
            Provider<ContentActions> contentActionsProvider) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.ChromecastActionsModule_ProvideChromecastActionsFactory", "create", new Object[]{module,contextProvider,contentActionsProvider});
        return new ChromecastActionsModule_ProvideChromecastActionsFactory(module, contextProvider, contentActionsProvider);
    }

    /**
     * Static, so the module method can be called with ready values and no factory instance.
     */
    public static ChromecastActions provideChromecastActions(ChromecastActionsModule instance, Context context, ContentActions contentActions) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.ChromecastActionsModule_ProvideChromecastActionsFactory", "provideChromecastActions", new Object[]{instance,context,contentActions});
        // The module method is not @Nullable, so a null result becomes a NullPointerException
        // carrying this message instead of a null dependency.
        return Preconditions.checkNotNull(
                instance.provideChromecastActions(context, contentActions),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
