/*
 * Creates EpgFragmentViewModel instances much as the page view model factory does, with one extra
 * dependency, an EpgContext, passed as the sixth constructor argument. The factory holds eight
 * providers. Each get call reads every provider once, builds the model through newInstance with
 * six values, then gives the remaining ContentActions and PageEntryViewModelFactoryCreator to
 * PageViewModel_MembersInjector, the page view model's injector rather than one of its own. Every
 * get call constructs a new EpgFragmentViewModel.
 */
package axis.android.sdk.client.ui.page.epg;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpgFragmentViewModel_Factory implements Factory<EpgFragmentViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  /**
   * Its value becomes the sixth and last constructor argument and takes no part in the member
   * injection done in get.
   */
  private final Provider<EpgContext> epgContextProvider;

  /**
   * Second source of ContentActions, used only for member injection. It shares a type with
   * contentActionsProvider, so the compiler cannot catch the two being passed in swapped
   * positions.
   */
  private final Provider<ContentActions> contentActionsProvider2;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public EpgFragmentViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<EpgContext> epgContextProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.epgContextProvider = epgContextProvider;
    this.contentActionsProvider2 = contentActionsProvider2;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public EpgFragmentViewModel get() {
    // Provider values are fetched in argument order, so any side effects of the providers' get
    // methods happen in that order and before member injection begins.
    EpgFragmentViewModel instance =
        newInstance(
            contentActionsProvider.get(),
            resourceProvider.get(),
            analyticsServiceProvider.get(),
            connectivityModelProvider.get(),
            deviceContextProvider.get(),
            epgContextProvider.get());
    // Runs after construction, so these two values have not yet reached the instance while
    // EpgFragmentViewModel's constructor executes.
    PageViewModel_MembersInjector.injectContentActions(
        instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  public static EpgFragmentViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<EpgContext> epgContextProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new EpgFragmentViewModel_Factory(
        contentActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        deviceContextProvider,
        epgContextProvider,
        contentActionsProvider2,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Builds the model from constructor arguments only. Callers using it directly skip the two
   * member injections that get performs.
   */
  public static EpgFragmentViewModel newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      DeviceContext deviceContext,
      EpgContext epgContext) {
    return new EpgFragmentViewModel(
        contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
        deviceContext,
        epgContext);
  }
}
