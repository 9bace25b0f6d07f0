/*
 * Singleton facade that receives fourteen action, service and model objects through its injected
 * constructor and exposes each one through a plain getter. It adds no logic. Each getter returns
 * the instance it was given, so every caller shares the same objects and their state. Screens can
 * take this one dependency instead of many. Adding a service means a new constructor parameter,
 * field and getter, and ContentActions_Factory must pass it in the same position.
 */
package axis.android.sdk.client.content;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.sas.SasActions;
import axis.android.sdk.navigation.api.PageNavigator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One place from which screens reach every service: pages, config, account and profile, lists,
 * items and videos, analytics, connectivity, navigation and ads.
 */
@Singleton
public class ContentActions {

    /**
     * All fields are final and are assigned once in the constructor, so the getters always return
     * the injected instances.
     */
    private final PageActions pageActions;
    private final ConfigActions configActions;
    private final AccountActions accountActions;
    private final AnalyticsService analyticsService;
    private final ListActions listActions;
    private final ItemActions itemActions;
    private final VideoActions videoActions;
    private final AnalyticsActions analyticsActions;
    private final ProfileActions profileActions;
    private final ResourceProvider resourceProvider;
    private final ConnectivityModel connectivityModel;
    private final LinearActions linearActions;
    private final PageNavigator pageNavigator;
    private final SasActions sasActions;

    /**
     * Parameter order matters: ContentActions_Factory.newInstance passes its arguments in this
     * same order.
     */
    @Inject
    public ContentActions(PageActions pageActions, ConfigActions configActions,
                          AccountActions accountActions, AnalyticsService analyticsService,
                          ListActions listActions, ItemActions itemActions,
                          VideoActions videoActions, AnalyticsActions analyticsActions,
                          ProfileActions profileActions, ResourceProvider resourceProvider,
                          ConnectivityModel connectivityModel, LinearActions linearActions,
                          PageNavigator pageNavigator, SasActions sasActions) {
        this.pageActions = pageActions;
        this.configActions = configActions;
        this.accountActions = accountActions;
        this.analyticsService = analyticsService;
        this.listActions = listActions;
        this.itemActions = itemActions;
        this.videoActions = videoActions;
        this.analyticsActions = analyticsActions;
        this.profileActions = profileActions;
        this.resourceProvider = resourceProvider;
        this.connectivityModel = connectivityModel;
        this.linearActions = linearActions;
        this.pageNavigator = pageNavigator;
        // The constructor only stores references, so building this object does no work beyond what
        // creating its dependencies already did.
        this.sasActions = sasActions;
    }

    /**
     * Getters are plain reads with no side effects, and repeated calls return the same object.
     */
    public PageActions getPageActions() {
        return pageActions;
    }

    public ConfigActions getConfigActions() {
        return configActions;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public AnalyticsService getAnalyticsService() {
        return analyticsService;
    }

    public ListActions getListActions() {
        return listActions;
    }

    public ItemActions getItemActions() {
        return itemActions;
    }

    public VideoActions getVideoActions() {
        return videoActions;
    }

    /**
     * This is a separate injected object from the one getAnalyticsService returns.
     */
    public AnalyticsActions getAnalyticsActions() {
        return analyticsActions;
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public ConnectivityModel getConnectivityModel() {
        return connectivityModel;
    }

    public LinearActions getLinearActions() {
        return linearActions;
    }

    /**
     * Returns the injected navigator directly, unlike ConfigModel, which reaches it through a lazy
     * wrapper.
     */
    public PageNavigator getPageNavigator() {
        return pageNavigator;
    }

    public SasActions getSasActions() {
        return sasActions;
    }
}
