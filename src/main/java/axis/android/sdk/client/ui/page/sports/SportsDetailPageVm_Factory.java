/*
 * Builds SportsDetailPageVm instances for Dagger. Fourteen providers are stored at construction.
 * Each get call reads all of them once, passes twelve values to the SportsDetailPageVm constructor
 * via newInstance, and then supplies the last two, a ContentActions and a
 * PageEntryViewModelFactoryCreator, through PageViewModel_MembersInjector. The first five
 * constructor dependencies match those of the page view model; the next seven add large-list
 * mapping, adapter and tracking factories, playback, entitlements, profile and an
 * OpenDetailsUseCase. Construction always precedes member injection, and each get call yields a
 * new instance.
 */
package axis.android.sdk.client.ui.page.sports;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsDetailPageVm_Factory implements Factory<SportsDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  /**
   * First of the seven dependencies specific to this view model. They follow the five shared ones
   * in the field list and in every parameter list, and that position must stay consistent when one
   * is added or moved.
   */
  private final Provider<LargeListMapper> listMapperProvider;

  private final Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

  private final Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  /**
   * Last of the twelve constructor values; the providers after it feed member injection only.
   */
  private final Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

  /**
   * ContentActions supplied by member injection, separate from contentActionsProvider, which feeds
   * the constructor. Both have one type, so swapping them by position in create or the constructor
   * compiles without error.
   */
  private final Provider<ContentActions> contentActionsProvider2;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  /**
   * Only stores the providers and calls none of them. A failure to resolve a dependency therefore
   * surfaces on a get call, not here.
   */
  public SportsDetailPageVm_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.listMapperProvider = listMapperProvider;
    this.largeListAdapterFactoryProvider = largeListAdapterFactoryProvider;
    this.trackingHelperFactoryProvider = trackingHelperFactoryProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.openDetailsUseCaseProvider = openDetailsUseCaseProvider;
    this.contentActionsProvider2 = contentActionsProvider2;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public SportsDetailPageVm get() {
    // Each provider's get is called once per model, in parameter order. A provider that builds
    // fresh objects therefore gives each model its own object, while one that returns a single
    // object shares it across models.
    SportsDetailPageVm instance =
        newInstance(
            contentActionsProvider.get(),
            resourceProvider.get(),
            analyticsServiceProvider.get(),
            connectivityModelProvider.get(),
            deviceContextProvider.get(),
            listMapperProvider.get(),
            largeListAdapterFactoryProvider.get(),
            trackingHelperFactoryProvider.get(),
            playbackHelperProvider.get(),
            entitlementsServiceProvider.get(),
            profileModelProvider.get(),
            openDetailsUseCaseProvider.get());
    // Runs after the constructor returns, so the SportsDetailPageVm constructor executes before
    // the ContentActions and PageEntryViewModelFactoryCreator set here reach the instance. Reusing
    // the page view model's injector applies the same two injections as the page and EPG
    // factories.
    PageViewModel_MembersInjector.injectContentActions(
        instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same fourteen providers in the same order. It adds
   * no checks and calls no provider.
   */
  public static SportsDetailPageVm_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new SportsDetailPageVm_Factory(
        contentActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        deviceContextProvider,
        listMapperProvider,
        largeListAdapterFactoryProvider,
        trackingHelperFactoryProvider,
        playbackHelperProvider,
        entitlementsServiceProvider,
        profileModelProvider,
        openDetailsUseCaseProvider,
        contentActionsProvider2,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Constructs a model from twelve ready values with no member injection. An instance built only
   * through this method lacks the two values that get adds afterwards.
   */
  public static SportsDetailPageVm newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      DeviceContext deviceContext,
      LargeListMapper listMapper,
      LargeListAdapterFactory largeListAdapterFactory,
      LargeListTrackingHelperFactory trackingHelperFactory,
      PlaybackHelper playbackHelper,
      EntitlementsService entitlementsService,
      ProfileModel profileModel,
      OpenDetailsUseCase openDetailsUseCase) {
    return new SportsDetailPageVm(
        contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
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
