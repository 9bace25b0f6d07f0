/*
 * Dagger factory for ContentActions that holds one provider for each constructor dependency. get()
 * asks every provider for an instance straight away, in constructor order, and builds a new
 * ContentActions from the results. Unlike the page navigator in ConfigModel_Factory, nothing here
 * is wrapped in a lazy. The static create builds the factory from the fourteen providers, and
 * newInstance calls the constructor directly. Both must list the dependencies in the same order as
 * the ContentActions constructor. Adding a dependency means a new provider field, constructor
 * parameter, assignment, and argument in get, create and newInstance.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentActions_Factory implements Factory<ContentActions> {
  /**
   * There is one provider field per dependency, named after the parameter with a Provider suffix.
   * resourceProviderProvider is the provider of the ResourceProvider.
   */
  private final Provider<PageActions> pageActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<VideoActions> videoActionsProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<LinearActions> linearActionsProvider;

  /**
   * A plain Provider, not a Lazy, so the navigator is obtained as soon as get() runs.
   */
  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<SasActions> sasActionsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public ContentActions_Factory(Provider<PageActions> pageActionsProvider, Provider<ConfigActions> configActionsProvider, Provider<AccountActions> accountActionsProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider, Provider<VideoActions> videoActionsProvider, Provider<AnalyticsActions> analyticsActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ConnectivityModel> connectivityModelProvider, Provider<LinearActions> linearActionsProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<SasActions> sasActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.videoActionsProvider = videoActionsProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.linearActionsProvider = linearActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.sasActionsProvider = sasActionsProvider;
  }

  @Override
  public ContentActions get() {
    // Makes fourteen provider calls per invocation, evaluated left to right as Java does for
    // arguments, then one constructor call. Each invocation yields a new ContentActions.
    return newInstance(pageActionsProvider.get(), configActionsProvider.get(), accountActionsProvider.get(), analyticsServiceProvider.get(), listActionsProvider.get(), itemActionsProvider.get(), videoActionsProvider.get(), analyticsActionsProvider.get(), profileActionsProvider.get(), resourceProviderProvider.get(), connectivityModelProvider.get(), linearActionsProvider.get(), pageNavigatorProvider.get(), sasActionsProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the providers and resolves
   * nothing.
   */
  public static ContentActions_Factory create(Provider<PageActions> pageActionsProvider, Provider<ConfigActions> configActionsProvider, Provider<AccountActions> accountActionsProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider, Provider<VideoActions> videoActionsProvider, Provider<AnalyticsActions> analyticsActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<ConnectivityModel> connectivityModelProvider, Provider<LinearActions> linearActionsProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<SasActions> sasActionsProvider) {
    return new ContentActions_Factory(pageActionsProvider, configActionsProvider, accountActionsProvider, analyticsServiceProvider, listActionsProvider, itemActionsProvider, videoActionsProvider, analyticsActionsProvider, profileActionsProvider, resourceProviderProvider, connectivityModelProvider, linearActionsProvider, pageNavigatorProvider, sasActionsProvider);
  }

  /**
   * Builds directly from ready instances, with no providers involved. The argument order mirrors
   * the ContentActions constructor.
   */
  public static ContentActions newInstance(PageActions pageActions, ConfigActions configActions, AccountActions accountActions, AnalyticsService analyticsService, ListActions listActions, ItemActions itemActions, VideoActions videoActions, AnalyticsActions analyticsActions, ProfileActions profileActions, ResourceProvider resourceProvider, ConnectivityModel connectivityModel, LinearActions linearActions, PageNavigator pageNavigator, SasActions sasActions) {
    return new ContentActions(pageActions, configActions, accountActions, analyticsService, listActions, itemActions, videoActions, analyticsActions, profileActions, resourceProvider, connectivityModel, linearActions, pageNavigator, sasActions);
  }
}
