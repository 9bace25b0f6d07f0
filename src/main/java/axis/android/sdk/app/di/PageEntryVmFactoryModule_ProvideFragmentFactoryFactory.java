/*
 * Dagger factory that builds a CustomEntryVmFactory through PageEntryVmFactoryModule. create
 * stores the module and a ContentActions provider. Each get reads that provider again, passes the
 * value to the module's provideFragmentFactory and rejects a null result. Nothing is cached, so
 * repeated gets can yield distinct instances.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageEntryVmFactoryModule_ProvideFragmentFactoryFactory implements Factory {

    /**
     * Module whose provideFragmentFactory does the construction; this class only forwards to it.
     */
    private final PageEntryVmFactoryModule module;

    private final Provider<ContentActions> contentActionsProvider;

    public PageEntryVmFactoryModule_ProvideFragmentFactoryFactory(
            PageEntryVmFactoryModule module,
            Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public Object get() {
        Ensighten.evaluateEvent(this, "get", null);

        // get returns Object because of the raw Factory type; getCustomEntryVmFactory is the typed
        // route.
        return getCustomEntryVmFactory();
    }

    public CustomEntryVmFactory getCustomEntryVmFactory() {
        // The ContentActions provider is read on each call rather than once at creation.
        return provideFragmentFactory(module, contentActionsProvider.get());
    }

    public static PageEntryVmFactoryModule_ProvideFragmentFactoryFactory create(
            PageEntryVmFactoryModule module,
            Provider<ContentActions> contentActionsProvider) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.PageEntryVmFactoryModule_ProvideFragmentFactoryFactory", "create", new Object[]{module,contentActionsProvider});
        return new PageEntryVmFactoryModule_ProvideFragmentFactoryFactory(module, contentActionsProvider);
    }

    /**
     * Static, so callers holding a module and ContentActions can skip the factory instance.
     */
    public static CustomEntryVmFactory provideFragmentFactory(PageEntryVmFactoryModule instance, ContentActions contentActions) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.di.PageEntryVmFactoryModule_ProvideFragmentFactoryFactory", "provideFragmentFactory", new Object[]{instance,contentActions});
        // A null from the module becomes a NullPointerException with this message, because the
        // method is not @Nullable.
        return Preconditions.checkNotNull(
                instance.provideFragmentFactory(contentActions),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
