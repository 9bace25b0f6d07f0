/*
 * Builds AppSportsDetailPageVm objects from fourteen injected providers. get() resolves the first
 * twelve providers and passes their values to newInstance, which calls the view-model constructor.
 * It then fills the two remaining members through PageViewModel_MembersInjector, so a caller of
 * get() receives an object with both constructor and member dependencies set. create() and the
 * public constructor only store the providers, and nothing is resolved until get() runs. Each
 * get() call builds a new view model.
 */
package axis.android.sdk.app.templates.page.sports;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSportsDetailPageVm_Factory implements Factory<AppSportsDetailPageVm> {
  /**
   * Supplies the ContentActions handed to the constructor. It is kept apart from
   * pageContentActionsProvider, which feeds the member-injected ContentActions, so the two may
   * resolve to different objects depending on how ContentActions is bound.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<LargeListMapper> listMapperProvider;

  private final Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

  private final Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

  /**
   * This second ContentActions provider is resolved only after construction, for
   * injectContentActions. Both fields share a type, so swapping them in the constructor or in
   * create() would still compile but would route each value to the other slot.
   */
  private final Provider<ContentActions> pageContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the factory creates no
   * dependencies. No null check is made here, so a null provider fails only later, when get()
   * dereferences it.
   */
  public AppSportsDetailPageVm_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.listMapperProvider = listMapperProvider;
    this.largeListAdapterFactoryProvider = largeListAdapterFactoryProvider;
    this.trackingHelperFactoryProvider = trackingHelperFactoryProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.openDetailsUseCaseProvider = openDetailsUseCaseProvider;
    this.pageContentActionsProvider = pageContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public AppSportsDetailPageVm get() {
    // The twelve arguments are evaluated left to right, so the providers are resolved in this
    // order. Each argument is matched to newInstance's parameters by position, not by name, so the
    // order here must follow that parameter list.
    AppSportsDetailPageVm instance =
        newInstance(
            contentActionsProvider.get(),
            resourceProvider.get(),
            connectivityModelProvider.get(),
            analyticsServiceProvider.get(),
            deviceContextProvider.get(),
            listMapperProvider.get(),
            largeListAdapterFactoryProvider.get(),
            trackingHelperFactoryProvider.get(),
            playbackHelperProvider.get(),
            entitlementsServiceProvider.get(),
            profileModelProvider.get(),
            openDetailsUseCaseProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot see
    // these two values. They are set in the same order as in
    // AppSportsDetailPageVm_MembersInjector, content actions first.
    PageViewModel_MembersInjector.injectContentActions(instance, pageContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same fourteen providers in the
   * same order and resolves none of them.
   */
  public static AppSportsDetailPageVm_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceContext> deviceContextProvider, Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {

    return new AppSportsDetailPageVm_Factory(
        contentActionsProvider,
        resourceProvider,
        connectivityModelProvider,
        analyticsServiceProvider,
        deviceContextProvider,
        listMapperProvider,
        largeListAdapterFactoryProvider,
        trackingHelperFactoryProvider,
        playbackHelperProvider,
        entitlementsServiceProvider,
        profileModelProvider,
        openDetailsUseCaseProvider,
        pageContentActionsProvider,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Calls the constructor only. On an object made through newInstance alone, the two members that
   * get() adds afterwards stay unset until something such as AppSportsDetailPageVm_MembersInjector
   * injects them.
   */
  public static AppSportsDetailPageVm newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      ConnectivityModel connectivityModel,
      AnalyticsService analyticsService,
      DeviceContext deviceContext,
      LargeListMapper listMapper,
      LargeListAdapterFactory largeListAdapterFactory,
      LargeListTrackingHelperFactory trackingHelperFactory,
      PlaybackHelper playbackHelper,
      EntitlementsService entitlementsService,
      ProfileModel profileModel,
      OpenDetailsUseCase openDetailsUseCase) {
    return new AppSportsDetailPageVm(
        contentActions,
        resourceProvider,
        connectivityModel,
        analyticsService,
        deviceContext,
        listMapper,
        largeListAdapterFactory,
        trackingHelperFactory,
        playbackHelper,
        entitlementsService,
        profileModel,
        openDetailsUseCase);
  }
}
