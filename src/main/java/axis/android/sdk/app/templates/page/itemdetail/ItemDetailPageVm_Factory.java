/*
 * Builds a ready ItemDetailPageVm in two stages each time get is called: construction with five
 * resolved dependencies through newInstance, then assignment of the content actions and page entry
 * view model factory creator fields through PageViewModel_MembersInjector. No instance is cached,
 * so every call yields a fresh view model and asks all seven providers again.
 */
package axis.android.sdk.app.templates.page.itemdetail;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailPageVm_Factory implements Factory<ItemDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  /**
   * Supplies ContentActions for the field set after construction, separately from
   * contentActionsProvider, which feeds the constructor; the two may or may not return one shared
   * object depending on their bindings.
   */
  private final Provider<ContentActions> contentActionsProvider2;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public ItemDetailPageVm_Factory(Provider<ContentActions> contentActionsProvider,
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
  public ItemDetailPageVm get() {
    // The five arguments are evaluated left to right before the constructor runs, so an exception
    // from any provider means no view model is created.
    ItemDetailPageVm instance = newInstance(contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get());
    // Runs only once the constructor has returned, so code in the constructor sees neither of
    // these two fields set.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  public static ItemDetailPageVm_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new ItemDetailPageVm_Factory(contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, contentActionsProvider2, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Builds the view model without the two field assignments; a caller using it directly must
   * inject those fields itself, for example with ItemDetailPageVm_MembersInjector.
   */
  public static ItemDetailPageVm newInstance(ContentActions contentActions,
      ResourceProvider resourceProvider, AnalyticsService analyticsService,
      ConnectivityModel connectivityModel, DeviceContext deviceContext) {
    return new ItemDetailPageVm(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext);
  }
}
