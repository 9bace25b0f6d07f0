/*
 * Builds a ready FollowingListViewModel in two stages each time get is called. get resolves five
 * providers and passes the values to the constructor through newInstance, then sets the content
 * actions and page entry view model factory creator fields handled by
 * PageViewModel_MembersInjector, using two further providers. Nothing is cached, so every call
 * runs both stages and asks every provider again.
 */
package axis.android.sdk.app.templates.page.following;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingListViewModel_Factory implements Factory<FollowingListViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  /**
   * Second source of ContentActions, used only for the field set after construction; whether it
   * yields the same object as contentActionsProvider depends on how both are bound.
   */
  private final Provider<ContentActions> contentActionsProvider2;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public FollowingListViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.contentActionsProvider2 = contentActionsProvider2;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public FollowingListViewModel get() {
    // Java evaluates these arguments left to right before the constructor runs, so an exception
    // from any provider means no view model is created.
    FollowingListViewModel instance = newInstance(contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot rely on
    // these two fields; without these two lines the view model would carry neither value.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  public static FollowingListViewModel_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new FollowingListViewModel_Factory(contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, contentActionsProvider2, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Runs the constructor alone, without the two field assignments, so a caller using it must set
   * those fields itself, for example through FollowingListViewModel_MembersInjector.
   */
  public static FollowingListViewModel newInstance(ContentActions contentActions,
      ResourceProvider resourceProvider, AnalyticsService analyticsService,
      ConnectivityModel connectivityModel, DeviceContext deviceContext) {
    return new FollowingListViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext);
  }
}
