/*
 * Builds PageViewModel instances for Dagger's object graph. The constructor or create stores seven
 * providers. Each get call pulls one value from every provider, passes five of them to the
 * PageViewModel constructor through newInstance, and hands the other two to
 * PageViewModel_MembersInjector. Because newInstance uses new, every get call yields a distinct
 * PageViewModel; whether its dependencies are shared depends on what the providers return.
 */
package axis.android.sdk.client.ui.page;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  /**
   * Supplies the ContentActions passed to the constructor, while contentActionsProvider2 supplies
   * the one given by member injection. Both have the same type, so swapping them in a call to the
   * constructor or create would still compile.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<ContentActions> contentActionsProvider2;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public PageViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.contentActionsProvider2 = contentActionsProvider2;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  /**
   * Order matters here: the constructor runs before the two member injections, so PageViewModel's
   * constructor runs before the values from contentActionsProvider2 and
   * pageEntryViewModelFactoryCreatorProvider reach the instance.
   */
  @Override
  public PageViewModel get() {
    PageViewModel instance =
        newInstance(
            contentActionsProvider.get(),
            resourceProvider.get(),
            analyticsServiceProvider.get(),
            connectivityModelProvider.get(),
            deviceContextProvider.get());
    PageViewModel_MembersInjector.injectContentActions(
        instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Arguments are matched by position, so their
   * order must follow the fields they fill.
   */
  public static PageViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new PageViewModel_Factory(
        contentActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        deviceContextProvider,
        contentActionsProvider2,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Builds a PageViewModel from ready values without the two member injections. An instance made
   * by this method alone has not received the values that get passes to
   * PageViewModel_MembersInjector.
   */
  public static PageViewModel newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      DeviceContext deviceContext) {
    return new PageViewModel(
        contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
        deviceContext);
  }
}
