/*
 * Creates ListDetailViewModel instances for Dagger in two phases. The first phase calls the
 * constructor with five dependencies. The second writes two more through PageViewModel's
 * member-injection helpers. Each get() call resolves all seven providers afresh and returns a new
 * view model, so any sharing depends on how those bindings are scoped. newInstance exposes the
 * constructor call alone for callers that already hold the values.
 */
package axis.android.sdk.app.templates.page.listdetail;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps Providers rather than values so construction is deferred until get() is called.
 */
public final class ListDetailViewModel_Factory implements Factory<ListDetailViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  /**
   * Has the same type as contentActionsProvider but feeds the member-injection step rather than
   * the constructor; the two may come from different bindings and are never assumed to be the
   * same.
   */
  private final Provider<ContentActions> pageContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  /**
   * Provider order must match the five constructor arguments followed by the two injected members,
   * because contentActionsProvider and pageContentActionsProvider share a type and would be
   * silently swapped if reordered.
   */
  public ListDetailViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.pageContentActionsProvider = pageContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public ListDetailViewModel get() {
    // Only these five values reach the constructor; anything the constructor does cannot rely on
    // the two members injected afterward, since they are still unset at that point.
    ListDetailViewModel instance = newInstance(contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get());
    // Must run after construction, because the helpers write into an existing object; the returned
    // instance is fully populated only once both injections finish.
    PageViewModel_MembersInjector.injectContentActions(instance, pageContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Static factory mirroring the constructor so the component can obtain this factory without
   * calling new.
   */
  public static ListDetailViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new ListDetailViewModel_Factory(contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, pageContentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Builds a view model without the member-injection step, so a caller using this directly must
   * inject contentActions and the PageEntryViewModelFactoryCreator itself.
   */
  public static ListDetailViewModel newInstance(ContentActions contentActions,
      ResourceProvider resourceProvider, AnalyticsService analyticsService,
      ConnectivityModel connectivityModel, DeviceContext deviceContext) {
    return new ListDetailViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext);
  }
}
