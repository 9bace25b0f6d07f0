/*
 * Builds ContentActions for Dagger. It keeps the ContentModule instance and one Provider per
 * dependency, and on each get() resolves all twelve providers and passes the results to the
 * module's provideContentActions. The static create method takes the same arguments as the
 * constructor. The static provideContentActions helper does the module call and the null check, so
 * a caller that already holds resolved instances can skip the providers. Nothing is resolved at
 * construction; each dependency is fetched only when get() runs.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.sas.SasActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentActionsFactory implements Factory<ContentActions> {
    private final Provider<AccountActions> accountActionsProvider;
    private final Provider<AnalyticsActions> analyticsActionsProvider;
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<ConfigActions> configActionsProvider;
    private final Provider<ConnectivityModel> connectivityModelProvider;
    private final Provider<ItemActions> itemActionsProvider;
    private final Provider<ListActions> listActionsProvider;
    /**
     * Kept as a plain instance rather than a Provider because the factory calls a method on it
     * instead of injecting it anywhere.
     */
    private final ContentModule module;
    private final Provider<PageActions> pageActionsProvider;
    private final Provider<ProfileActions> profileActionsProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<SasActions> sasActionsProvider;
    private final Provider<VideoActions> videoActionsProvider;

    /**
     * Only stores the references and calls none of the providers, so any failure inside a provider
     * shows up at the first get(), not here.
     */
    public ContentModule_ProvideContentActionsFactory(ContentModule module, Provider<PageActions> pageActionsProvider, Provider<ConfigActions> configActionsProvider, Provider<AccountActions> accountActionsProvider, Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider, Provider<VideoActions> videoActionsProvider, Provider<AnalyticsActions> analyticsActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ConnectivityModel> connectivityModelProvider, Provider<SasActions> sasActionsProvider) {
        this.module = module;
        this.pageActionsProvider = pageActionsProvider;
        this.configActionsProvider = configActionsProvider;
        this.accountActionsProvider = accountActionsProvider;
        this.listActionsProvider = listActionsProvider;
        this.itemActionsProvider = itemActionsProvider;
        this.videoActionsProvider = videoActionsProvider;
        this.analyticsActionsProvider = analyticsActionsProvider;
        this.profileActionsProvider = profileActionsProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.connectivityModelProvider = connectivityModelProvider;
        this.sasActionsProvider = sasActionsProvider;
    }

    @Override // javax.inject.Provider
    public ContentActions get() {
        // Each call asks every provider again, in the order the module method takes them. Whether
        // that yields shared or fresh objects is up to each provider's own scoping. This factory
        // keeps no result, so repeated get() calls run the module method again. Every argument has
        // a distinct type, so passing them in the wrong order would not compile.
        return provideContentActions(this.module, this.pageActionsProvider.get(), this.configActionsProvider.get(), this.accountActionsProvider.get(), this.listActionsProvider.get(), this.itemActionsProvider.get(), this.videoActionsProvider.get(), this.analyticsActionsProvider.get(), this.profileActionsProvider.get(), this.resourceProvider.get(), this.analyticsServiceProvider.get(), this.connectivityModelProvider.get(), this.sasActionsProvider.get());
    }

    public static ContentModule_ProvideContentActionsFactory create(ContentModule module, Provider<PageActions> pageActionsProvider, Provider<ConfigActions> configActionsProvider, Provider<AccountActions> accountActionsProvider, Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider, Provider<VideoActions> videoActionsProvider, Provider<AnalyticsActions> analyticsActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ConnectivityModel> connectivityModelProvider, Provider<SasActions> sasActionsProvider) {
        return new ContentModule_ProvideContentActionsFactory(module, pageActionsProvider, configActionsProvider, accountActionsProvider, listActionsProvider, itemActionsProvider, videoActionsProvider, analyticsActionsProvider, profileActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, sasActionsProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying the quoted message if the
     * module returns null, so callers of get() can rely on a non-null ContentActions.
     */
    public static ContentActions provideContentActions(ContentModule instance, PageActions pageActions, ConfigActions configActions, AccountActions accountActions, ListActions listActions, ItemActions itemActions, VideoActions videoActions, AnalyticsActions analyticsActions, ProfileActions profileActions, ResourceProvider resourceProvider, AnalyticsService analyticsService, ConnectivityModel connectivityModel, SasActions sasActions) {
        return Preconditions.checkNotNull(instance.provideContentActions(pageActions, configActions, accountActions, listActions, itemActions, videoActions, analyticsActions, profileActions, resourceProvider, analyticsService, connectivityModel, sasActions), "Cannot return null from a non-@Nullable @Provides method");
    }
}
