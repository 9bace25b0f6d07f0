/*
 * Supplies EpgFragmentViewModel instances for Dagger by delegating to
 * EpgModule.provideEpgFragmentViewModel. The factory holds the module and six providers. On every
 * get() it resolves each provider and passes the results to the module method in a fixed order.
 * The static provideEpgFragmentViewModel lets callers that already have the arguments skip the
 * providers, and it rejects a null result.
 */
package axis.android.sdk.app.templates.page.epg.di;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.epg.EpgContext;
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached result, so each get() calls the module method again.
 */
public final class EpgModule_ProvideEpgFragmentViewModelFactory implements Factory<EpgFragmentViewModel> {
  private final EpgModule module;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * Despite its name, this is a Provider<ResourceProvider>. The parameter with the same name in
   * the static method is the already-resolved ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<EpgContext> epgContextProvider;

  public EpgModule_ProvideEpgFragmentViewModelFactory(EpgModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<EpgContext> epgContextProvider) {
    // The module instance is kept as-is and is not null-checked. All view-model creation is
    // delegated to it.
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.epgContextProvider = epgContextProvider;
  }

  @Override
  public EpgFragmentViewModel get() {
    // All six dependencies are resolved on every call. Their types are all different, so a wrong
    // argument order would fail to compile.
    return provideEpgFragmentViewModel(module, contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get(), epgContextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and providers in the same order.
   */
  public static EpgModule_ProvideEpgFragmentViewModelFactory create(EpgModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<EpgContext> epgContextProvider) {
    return new EpgModule_ProvideEpgFragmentViewModelFactory(module, contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, epgContextProvider);
  }

  public static EpgFragmentViewModel provideEpgFragmentViewModel(EpgModule instance,
      ContentActions contentActions, ResourceProvider resourceProvider,
      AnalyticsService analyticsService, ConnectivityModel connectivityModel,
      DeviceContext deviceContext, EpgContext epgContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it passes the value through, so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgFragmentViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, epgContext));
  }
}
