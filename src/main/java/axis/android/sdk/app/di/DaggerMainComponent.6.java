package axis.android.sdk.app.di;

import android.app.Application;
import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.app.auth.di.Auth0Module;
import axis.android.sdk.app.auth.di.Auth0Module_ProvideAuth0HelperFactory;
import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.chromecast.AppChromecastMediaContext_Factory;
import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.downloads.di.DownloadModule;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvideDownloadActionsFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvideRemainingStorageRuleFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesDownloadDaoFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesDownloadDatabaseFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesDownloadProviderMapperFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesExoPlayerDownloadContextFactory;
import axis.android.sdk.app.drawer.di.AccountContentModule;
import axis.android.sdk.app.drawer.di.DrawerModule;
import axis.android.sdk.app.player.CastObservableFactory;
import axis.android.sdk.app.player.CastObservableFactory_Factory;
import axis.android.sdk.app.profile.di.ProfileModule;
import axis.android.sdk.app.templates.page.AppPageFactory;
import axis.android.sdk.app.templates.page.AppPageFactory_Factory;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule;
import axis.android.sdk.app.templates.page.epg.di.EpgModule;
import axis.android.sdk.app.templates.page.epg.di.EpgModule_ProvideEpgContextFactory;
import axis.android.sdk.app.templates.page.epg.di.EpgModule_ProvideEpgFragmentViewModelFactory;
import axis.android.sdk.app.templates.page.sports.AppSportsDetailPageVm;
import axis.android.sdk.app.templates.page.sports.AppSportsDetailPageVm_Factory;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule;
import axis.android.sdk.app.templates.pageentry.AppLargeListHolderFactory;
import axis.android.sdk.app.templates.pageentry.AppLargeListHolderFactory_Factory;
import axis.android.sdk.app.templates.pageentry.AppLargeListOrientationHelper;
import axis.android.sdk.app.templates.pageentry.AppLargeListOrientationHelper_Factory;
import axis.android.sdk.app.templates.pageentry.AppPageRowAdapterFactory;
import axis.android.sdk.app.templates.pageentry.AppPageRowAdapterFactory_Factory;
import axis.android.sdk.app.templates.pageentry.continuous.AppCsListConfigHelperProvider;
import axis.android.sdk.app.templates.pageentry.continuous.AppCsListConfigHelperProvider_Factory;
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory_Factory;
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory_Factory;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory_Factory;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.chromecast.ChromecastHelper_Factory;
import axis.android.sdk.chromecast.ChromecastMediaContext;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ChainplayService_Factory;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.di.AccountModule_ProvidePinHelperFactory;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideSegmentAnalyticsProviderFactory;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory_Factory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigActions_Factory;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.config.DebugConfig_Factory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.ContentActions_Factory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemActions_Factory;
import axis.android.sdk.client.content.itementry.VideoActions_Factory;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListActions_Factory;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.item.di.ItemDataModule_ProvideItemDataFactory;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageActions_Factory;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.player.PlaybackHelper_Factory;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter_Factory;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager_Factory;
import axis.android.sdk.client.search.SearchActions_Factory;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase_Factory;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator_Factory;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper_Factory;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory_Factory;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions_Factory;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository_Factory;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.downloads.DownloadModel;
import axis.android.sdk.downloads.DownloadModel_Factory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesDownloadManagerFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesSimpleCacheFactory;
import axis.android.sdk.dr.ChromecastTokensProvider;
import axis.android.sdk.dr.VodSubtitlesHelper_Factory;
import axis.android.sdk.dr.chromecast.CastUseCase;
import axis.android.sdk.dr.chromecast.CastUseCase_Factory;
import axis.android.sdk.dr.chromecast.CastingBingeMarkersAnalyticsHelper;
import axis.android.sdk.dr.chromecast.CastingBingeMarkersAnalyticsHelper_Factory;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.di.DrApiModule_ProvidesDrApiClientFactory;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase_Factory;
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase;
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase;
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase;
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase;
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase;
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase_Factory;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.sas.di.SasModule_ProvideSasActionsFactory;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider_Factory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository_Factory;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory_Impl;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory_Factory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository_Factory;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.dr.util.FeaturesChecker_Factory;
import axis.android.sdk.navigation.api.PageReloadManager;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.navigation.di.NavigationModule_ProvideFragmentNavigatorFactory;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's implementation of the application-wide object graph. Callers reach its bindings only
 * through the MainComponent interface.
 */
public final class DaggerMainComponent {

  /**
   * Holds one Provider per binding. A Provider wrapped in DoubleCheck hands out a single cached
   * instance for the component's lifetime, created on the first get() under a lock. A bare factory
   * builds a new object on every get().
   */
  private static final class MainComponentImpl implements MainComponent {
    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<ApiHandler> apiHandlerProvider;

    private Provider<AppChromecastMediaContext> appChromecastMediaContextProvider;

    private Provider<AppCsListConfigHelperProvider> appCsListConfigHelperProvider;

    private Provider<AppLargeListHolderFactory> appLargeListHolderFactoryProvider;

    private Provider<AppLargeListOrientationHelper> appLargeListOrientationHelperProvider;

    private Provider<AppPageFactory> appPageFactoryProvider;

    private Provider<AppPageRowAdapterFactory> appPageRowAdapterFactoryProvider;

    private Provider<AppPlayerEventAdapter> appPlayerEventAdapterProvider;

    private Provider<AppSportsDetailPageVm> appSportsDetailPageVmProvider;

    private Provider<C1LegacyViewHolderFactory> c1LegacyViewHolderFactoryProvider;

    private Provider<CastObservableFactory> castObservableFactoryProvider;

    private Provider<CastUseCase> castUseCaseProvider;

    private Provider<CastingBingeMarkersAnalyticsHelper> castingBingeMarkersAnalyticsHelperProvider;

    private Provider<ChainplayService> chainplayServiceProvider;

    private Provider<ChromecastHelper> chromecastHelperProvider;

    private Provider<ConfigActions> configActionsProvider;

    private Provider<ConfigModel> configModelProvider;

    private Provider<ContentActions> contentActionsProvider;

    private Provider<CsHeaderHelper> csHeaderHelperProvider;

    private Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider;

    private Provider<DRX11LegacyViewHolderFactory> dRX11LegacyViewHolderFactoryProvider;

    private Provider<DebugConfig> debugConfigProvider;

    private Provider<DoLoginUseCase> doLoginUseCaseProvider;

    private Provider<DoSignOutUseCase> doSignOutUseCaseProvider;

    private Provider<DownloadModel> downloadModelProvider;

    private Provider<DrDatabaseProvider> drDatabaseProvider;

    /**
     * Assisted factory for PlayerStatisticsManager. It is built from
     * playerStatisticsManagerProvider, so that field must be set first.
     */
    private Provider<PlayerStatisticsManager.Factory> factoryProvider;

    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<FeaturesChecker> featuresCheckerProvider;

    private Provider<HealthCheckRepository> healthCheckRepositoryProvider;

    private Provider<ItemActions> itemActionsProvider;

    private Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

    private Provider<LargeListMapper> largeListMapperProvider;

    private Provider<LargeListTrackingHelperFactory> largeListTrackingHelperFactoryProvider;

    private Provider<LinearActions> linearActionsProvider;

    private Provider<ListActions> listActionsProvider;

    private Provider<NielsenUtilManager> nielsenUtilManagerProvider;

    private Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

    private Provider<OpenLoginPageWithRedirectToAccountUseCase>
        openLoginPageWithRedirectToAccountUseCaseProvider;

    private Provider<OpenRegisterPageUseCase> openRegisterPageUseCaseProvider;

    private Provider<OpenSignInActivityUseCase> openSignInActivityUseCaseProvider;

    private Provider<OpenStartUpActivityUseCase> openStartUpActivityUseCaseProvider;

    private Provider<PageActions> pageActionsProvider;

    private Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

    private Provider<PageReloadManager> pageReloadManagerProvider;

    private Provider<PlaybackHelper> playbackHelperProvider;

    private Provider<PlayerPreferencesManagerFactory> playerPreferencesManagerFactoryProvider;

    private Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because
     * PlayerStatisticsManager_Factory_Impl.create takes that type.
     */
    private PlayerStatisticsManager_Factory playerStatisticsManagerProvider;

    private Provider<AccountActions> provideAccountActionsProvider;

    private Provider<CacheKeyFactory> provideAccountAwareCacheKeyFactoryProvider;

    private Provider<AccountContentHelper> provideAccountContentHelperProvider;

    private Provider<AccountModel> provideAccountModelProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<Auth0Helper> provideAuth0HelperProvider;

    private Provider<AuthActions> provideAuthActionsProvider;

    private Provider<ChromecastMediaContext> provideChromecastMediaContextProvider;

    private Provider<ChromecastTokensProvider> provideChromecastTokensProvider;

    private Provider<ConnectivityModel> provideConnectivityModelProvider;

    private Provider<DeviceContext> provideDeviceContextProvider;

    private Provider<DownloadActions> provideDownloadActionsProvider;

    private Provider<EntitlementsService> provideEntitlementServiceProvider;

    /**
     * Assigns providers in dependency order. A factory's create() keeps the Provider references it
     * is handed, so each field must be assigned before any later create() that reads it. Several
     * fields are read here but not assigned here, such as apiHandlerProvider,
     * providesSessionManagerProvider, providesContextProvider and provideAccountModelProvider;
     * these must already be set when this runs. Nothing is instantiated in this method; objects
     * are built lazily on the first get(). The unchecked suppression covers the raw Provider casts
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        ApplicationModule applicationModule,
        PlayerModule playerModule,
        AccountContentModule accountContentModule,
        ApiModule apiModule,
        ConsentModule consentModule,
        AnalyticsModule analyticsModule,
        ContentModule contentModule,
        ChromecastActionsModule chromecastActionsModule,
        ConnectivityModule connectivityModule,
        DownloadModule downloadModule,
        ExoPlayerDownloadModule exoPlayerDownloadModule,
        ItemDataModule itemDataModule,
        EpgModule epgModule,
        DeviceModule deviceModule,
        NavigationModule navigationModule,
        MtribesModule mtribesModule,
        DrawerModule drawerModule,
        ProfileModule profileModule,
        Auth0Module auth0Module,
        AccountModule accountModule,
        BookmarksModule bookmarksModule,
        DevicesModule devicesModule,
        WatchListModule watchListModule,
        SasModule sasModule,
        DrApiModule drApiModule,
        OIDCBaseModule oIDCBaseModule,
        OIDCModule oIDCModule) {

      // Cached, so every consumer reports through one Segment analytics instance. This includes
      // both Chromecast media contexts built further down.
      this.provideSegmentAnalyticsProvider =
          DoubleCheck.provider(
              AnalyticsModule_ProvideSegmentAnalyticsProviderFactory.create(
                  analyticsModule,
                  providesContextProvider,
                  provideSegmentConsentPluginProvider,
                  provideSegmentPropertiesMapProvider,
                  providesSessionManagerProvider));

      // Not wrapped in DoubleCheck, so each get() builds a new PageActions. It must be assigned
      // before linearActionsProvider and contentActionsProvider, which capture it.
      this.pageActionsProvider =
          PageActions_Factory.create(
              apiHandlerProvider,
              providePageModelProvider,
              provideAccountModelProvider,
              providesSessionManagerProvider,
              analyticsActionsProvider,
              pageReloadManagerProvider);

      // Must precede configActionsProvider, which takes it as a dependency.
      this.providesMtribesServiceProvider =
          DoubleCheck.provider(
              MtribesModule_ProvidesMtribesServiceFactory.create(
                  mtribesModule, provideAccountModelProvider, provideApplicationProvider));

      // Singleton. Several consumers read it: linear actions, content actions, the CS list config
      // helper, cast helpers and the features checker. They all share one ConfigActions.
      this.configActionsProvider =
          DoubleCheck.provider(
              ConfigActions_Factory.create(
                  apiHandlerProvider,
                  provideAccountModelProvider,
                  configModelProvider,
                  providesSessionManagerProvider,
                  analyticsActionsProvider,
                  providesMtribesServiceProvider,
                  featureFlagRepositoryProvider));

      // Singleton list model. listActionsProvider below depends on it, so it must be assigned
      // first.
      this.provideListModelProvider =
          DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModule));

      this.listActionsProvider =
          DoubleCheck.provider(
              ListActions_Factory.create(
                  apiHandlerProvider,
                  providesSessionManagerProvider,
                  provideAccountModelProvider,
                  provideListModelProvider,
                  providePageModelProvider,
                  analyticsActionsProvider));

      this.itemActionsProvider =
          DoubleCheck.provider(
              ItemActions_Factory.create(
                  apiHandlerProvider,
                  providesSessionManagerProvider,
                  provideAccountModelProvider,
                  analyticsActionsProvider));

      this.videoActionsProvider =
          DoubleCheck.provider(
              VideoActions_Factory.create(
                  apiHandlerProvider,
                  providesSessionManagerProvider,
                  provideAccountModelProvider,
                  providePageModelProvider,
                  analyticsActionsProvider));

      // Unscoped: each get() creates a new resource provider from the application context.
      this.resourceProvider = ResourceProvider_Factory.create(providesContextProvider);

      // A single cached in-memory schedule store, so entries written by one user of the repository
      // are seen by all.
      this.scheduleInMemoryCacheProvider =
          DoubleCheck.provider(ScheduleInMemoryCache_Factory.create(configModelProvider));

      this.scheduleRemoteDataSourceProvider =
          DoubleCheck.provider(
              ScheduleRemoteDataSource_Factory.create(
                  apiHandlerProvider,
                  provideAccountModelProvider,
                  providesSessionManagerProvider));

      // Both sources are cached providers, so the one repository always talks to the same cache
      // and remote source.
      this.scheduleRepositoryProvider =
          DoubleCheck.provider(
              ScheduleRepository_Factory.create(
                  scheduleInMemoryCacheProvider, scheduleRemoteDataSourceProvider));

      // Must follow configActionsProvider, scheduleRepositoryProvider and pageActionsProvider,
      // which it captures.
      this.linearActionsProvider =
          DoubleCheck.provider(
              LinearActions_Factory.create(
                  configActionsProvider,
                  providePageNavigatorProvider,
                  scheduleRepositoryProvider,
                  pageActionsProvider));

      // DR API client built on the shared axis HTTP client. It must be assigned before
      // provideSasActionsProvider, which wraps it.
      this.providesDrApiClientProvider =
          DoubleCheck.provider(
              DrApiModule_ProvidesDrApiClientFactory.create(
                  drApiModule, providesAxisHttpClientProvider));

      this.provideSasActionsProvider =
          DoubleCheck.provider(
              SasModule_ProvideSasActionsFactory.create(sasModule, providesDrApiClientProvider));

      // Aggregates most action providers above, so it must come after all of them. Most later
      // bindings in this method take it, so it sits near the top of the dependency order.
      this.contentActionsProvider =
          DoubleCheck.provider(
              ContentActions_Factory.create(
                  pageActionsProvider,
                  configActionsProvider,
                  provideAccountActionsProvider,
                  provideAnalyticsServiceProvider,
                  listActionsProvider,
                  itemActionsProvider,
                  videoActionsProvider,
                  analyticsActionsProvider,
                  provideProfileActionsProvider,
                  resourceProvider,
                  provideConnectivityModelProvider,
                  linearActionsProvider,
                  providePageNavigatorProvider,
                  provideSasActionsProvider));

      // Unscoped. It is passed through a raw cast into the CS view model factory below.
      this.appCsListConfigHelperProvider =
          AppCsListConfigHelperProvider_Factory.create(configActionsProvider);

      this.csHeaderHelperProvider =
          CsHeaderHelper_Factory.create(providesContextProvider, configModelProvider);

      // The raw (Provider) cast lets the concrete helper provider pass where the factory's
      // parameter declares a different type argument. The method-level unchecked suppression
      // covers it.
      this.csPageEntryViewModelFactoryProvider =
          DoubleCheck.provider(
              CsPageEntryViewModelFactory_Factory.create(
                  contentActionsProvider,
                  (Provider) appCsListConfigHelperProvider,
                  csHeaderHelperProvider,
                  providePageNavigatorProvider,
                  analyticsActionsProvider));

      // Depends only on the CS factory above, which must be set first.
      this.pageEntryViewModelFactoryCreatorProvider =
          DoubleCheck.provider(
              PageEntryViewModelFactoryCreator_Factory.create(csPageEntryViewModelFactoryProvider));

      // One cached ExoPlayer database provider. The same instance is handed to the SimpleCache and
      // to the DownloadManager below.
      this.providesDatabaseProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory.create(
                  exoPlayerDownloadModule, providesContextProvider));

      // Cached because ExoPlayer allows only one SimpleCache instance per cache folder at a time.
      // A second instance on the same folder fails when constructed.
      this.providesSimpleCacheProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesSimpleCacheFactory.create(
                  exoPlayerDownloadModule, providesContextProvider, providesDatabaseProvider));

      // Separate download database feeding the DAO and DownloadModel. It is distinct from the
      // ExoPlayer database provider above.
      this.providesDownloadDatabaseProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesDownloadDatabaseFactory.create(
                  downloadModule, providesContextProvider));

      this.providesDownloadDaoProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesDownloadDaoFactory.create(
                  downloadModule, providesDownloadDatabaseProvider));

      this.downloadModelProvider =
          DoubleCheck.provider(DownloadModel_Factory.create(providesDownloadDaoProvider));

      this.providesDownloadProviderMapperProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesDownloadProviderMapperFactory.create(
                  downloadModule, provideAccountContentHelperProvider));

      // Must precede the cache key factory, which is derived from this context.
      this.providesExoPlayerDownloadContextProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesExoPlayerDownloadContextFactory.create(
                  downloadModule,
                  providesSessionManagerProvider,
                  downloadModelProvider,
                  providesDownloadProviderMapperProvider,
                  provideAccountContentHelperProvider));

      // The same key factory goes to both the DownloadManager and the cache data source factory.
      // Playback therefore looks up cached media under the same keys the downloader wrote. Built
      // from the download context, so keys can vary with account state.
      this.provideAccountAwareCacheKeyFactoryProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory.create(
                  exoPlayerDownloadModule, providesExoPlayerDownloadContextProvider));

      // Needs the cache, the database provider and the key factory, all assigned above.
      this.providesDownloadManagerProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesDownloadManagerFactory.create(
                  exoPlayerDownloadModule,
                  providesContextProvider,
                  providesSimpleCacheProvider,
                  providesDatabaseProvider,
                  provideAccountAwareCacheKeyFactoryProvider));

      // Reads through the same SimpleCache and key factory as the DownloadManager. It is also
      // handed to the player context below, so playback can serve downloaded media.
      this.providesCacheDataSourceFactoryProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory.create(
                  exoPlayerDownloadModule,
                  providesContextProvider,
                  providesSimpleCacheProvider,
                  provideAccountAwareCacheKeyFactoryProvider));

      this.providesDownloadHelperFactoryProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory.create(
                  exoPlayerDownloadModule,
                  providesContextProvider,
                  providesCacheDataSourceFactoryProvider));

      // One storage rule, shared by the ExoPlayer download manager provider and DownloadActions.
      this.provideRemainingStorageRuleProvider =
          DoubleCheck.provider(DownloadModule_ProvideRemainingStorageRuleFactory.create(downloadModule));

      // Must follow every provider in the download chain above, since it captures all of them.
      this.providesExoPlayerDownloadManagerProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory.create(
                  exoPlayerDownloadModule,
                  providesContextProvider,
                  providesDownloadManagerProvider,
                  providesExoPlayerDownloadContextProvider,
                  providesDownloadHelperFactoryProvider,
                  provideRemainingStorageRuleProvider));

      // Entry point for download operations. It is assigned after the whole download chain and
      // before the player context, which takes it.
      this.provideDownloadActionsProvider =
          DoubleCheck.provider(
              DownloadModule_ProvideDownloadActionsFactory.create(
                  downloadModule,
                  providesContextProvider,
                  providesExoPlayerDownloadManagerProvider,
                  downloadModelProvider,
                  provideAccountContentHelperProvider,
                  providesDownloadProviderMapperProvider,
                  providesSessionManagerProvider,
                  provideConnectivityModelProvider,
                  providesAxisHttpClientProvider,
                  provideRemainingStorageRuleProvider));

      // Needs itemActionsProvider, which is assigned above.
      this.chainplayServiceProvider =
          DoubleCheck.provider(
              ChainplayService_Factory.create(
                  provideAccountActionsProvider,
                  provideProfileActionsProvider,
                  itemActionsProvider));

      this.provideItemDataProvider =
          DoubleCheck.provider(ItemDataModule_ProvideItemDataFactory.create(itemDataModule));

      // Unscoped. The two paging helper factories and LargeListMapper each obtain their own mapper
      // instances from it. Each SportsUiHelper_Factory.create() call yields a separate unscoped
      // factory, so nothing is shared between the two call sites.
      this.sportsEventMapperProvider =
          SportsEventMapper_Factory.create(
              provideEntitlementServiceProvider,
              provideProfileModelProvider,
              SportsUiHelper_Factory.create(),
              provideResumePointServiceProvider);

      this.sTV2PagingHelperFactoryProvider =
          DoubleCheck.provider(
              STV2PagingHelperFactory_Factory.create(
                  listActionsProvider, sportsEventMapperProvider));

      this.sT3PagingHelperFactoryProvider =
          DoubleCheck.provider(
              ST3PagingHelperFactory_Factory.create(
                  provideProfileActionsProvider,
                  providesSessionManagerProvider,
                  listActionsProvider,
                  providesContextProvider,
                  sportsEventMapperProvider));

      // Unscoped: each get() constructs a new DrDatabaseProvider. Its only consumer here is the
      // cached repository below.
      this.drDatabaseProvider = DrDatabaseProvider_Factory.create(providesContextProvider);

      // Cached, so player preferences are read and written through one repository. Both Chromecast
      // media contexts and CastUseCase take it.
      this.playerPreferencesRepositoryProvider =
          DoubleCheck.provider(
              PlayerPreferencesRepository_Factory.create(
                  drDatabaseProvider, provideAccountModelProvider));

      this.playerPreferencesManagerFactoryProvider =
          DoubleCheck.provider(
              PlayerPreferencesManagerFactory_Factory.create(playerPreferencesRepositoryProvider));

      this.debugConfigProvider =
          DoubleCheck.provider(DebugConfig_Factory.create(providesContextProvider));

      // Unscoped event adapter. It is captured by the player context provider below.
      this.appPlayerEventAdapterProvider =
          AppPlayerEventAdapter_Factory.create(
              analyticsActionsProvider,
              providePageNavigatorProvider,
              debugConfigProvider);

      this.castObservableFactoryProvider =
          DoubleCheck.provider(CastObservableFactory_Factory.create(providesContextProvider));

      // The player context pulls content, downloads, the cache data source, item data, chainplay
      // and cast observables. It is assigned after all of them. providesPlayerContextProvider
      // further down is derived from it.
      this.providesAppPlayerContextProvider =
          DoubleCheck.provider(
              PlayerModule_ProvidesAppPlayerContextFactory.create(
                  playerModule,
                  appPlayerEventAdapterProvider,
                  contentActionsProvider,
                  provideDownloadActionsProvider,
                  providesCacheDataSourceFactoryProvider,
                  provideItemDataProvider,
                  chainplayServiceProvider,
                  castObservableFactoryProvider));

      this.provideChromecastTokensProvider =
          DoubleCheck.provider(
              ChromecastActionsModule_ProvideChromecastTokensProviderFactory.create(
                  chromecastActionsModule, providesSessionManagerProvider));

      // The module-provided Chromecast media context. ChromecastHelper receives this one, while
      // CastUseCase receives the separate AppChromecastMediaContext built below. They are two
      // distinct cached instances with the same dependencies.
      this.provideChromecastMediaContextProvider =
          DoubleCheck.provider(
              ChromecastActionsModule_ProvideChromecastMediaContextFactory.create(
                  chromecastActionsModule,
                  contentActionsProvider,
                  provideResumePointServiceProvider,
                  provideItemDataProvider,
                  chainplayServiceProvider,
                  playerPreferencesManagerFactoryProvider,
                  provideSegmentAnalyticsProvider));

      this.vodSubtitlesHelperProvider =
          DoubleCheck.provider(VodSubtitlesHelper_Factory.create());

      // Captures the tokens provider, the media context and the subtitles helper, so all three
      // must be set first.
      this.chromecastHelperProvider =
          DoubleCheck.provider(
              ChromecastHelper_Factory.create(
                  providesContextProvider,
                  provideChromecastTokensProvider,
                  provideChromecastMediaContextProvider,
                  vodSubtitlesHelperProvider));

      // Unscoped factory that the assisted factory below delegates to.
      this.playerStatisticsManagerProvider =
          PlayerStatisticsManager_Factory.create(
              provideAccountActionsProvider, providesContextProvider);

      // Each PlayerStatisticsManager is created through this factory, so callers can pass their
      // own assisted arguments.
      this.factoryProvider =
          PlayerStatisticsManager_Factory_Impl.create(playerStatisticsManagerProvider);

      // Unscoped: every get() calls through to the module. The cached QoEPluginManager below
      // captures it.
      this.providesNpawPluginProvider =
          PlayerModule_ProvidesNpawPluginFactory.create(
              playerModule, contentActionsProvider, provideApplicationProvider);

      this.qoEPluginManagerProvider =
          DoubleCheck.provider(
              QoEPluginManager_Factory.create(
                  provideApplicationProvider,
                  providesNpawPluginProvider,
                  featureFlagRepositoryProvider));

      this.provideFragmentNavigatorProvider =
          DoubleCheck.provider(
              NavigationModule_ProvideFragmentNavigatorFactory.create(
                  navigationModule, providePageModelProvider));

      // The health check factory is created inline and not stored. Only this repository uses it.
      this.healthCheckRepositoryProvider =
          DoubleCheck.provider(
              HealthCheckRepository_Factory.create(
                  PageFactoryModule_ProvideHealthCheckFactoryFactory.create()));

      // Not cached: every get() calls through to the module. Four of the login use cases below
      // take it.
      this.provideAuth0HelperProvider =
          Auth0Module_ProvideAuth0HelperFactory.create(
              auth0Module,
              provideAccountActionsProvider,
              provideAuthActionsProvider,
              providesSessionManagerProvider);

      // Each login use case is gated by featureFlagRepositoryProvider, which must already be set.
      // The Auth0 helper provider must be set for those that take it.
      this.doLoginUseCaseProvider =
          DoubleCheck.provider(
              DoLoginUseCase_Factory.create(featureFlagRepositoryProvider, provideAuth0HelperProvider));

      this.openRegisterPageUseCaseProvider =
          DoubleCheck.provider(
              OpenRegisterPageUseCase_Factory.create(featureFlagRepositoryProvider, provideAuth0HelperProvider));

      this.doSignOutUseCaseProvider =
          DoubleCheck.provider(DoSignOutUseCase_Factory.create(featureFlagRepositoryProvider));

      this.openLoginPageWithRedirectToAccountUseCaseProvider =
          DoubleCheck.provider(
              OpenLoginPageWithRedirectToAccountUseCase_Factory.create(
                  featureFlagRepositoryProvider, provideAuth0HelperProvider));

      this.openStartUpActivityUseCaseProvider =
          DoubleCheck.provider(
              OpenStartUpActivityUseCase_Factory.create(featureFlagRepositoryProvider));

      this.openSignInActivityUseCaseProvider =
          DoubleCheck.provider(
              OpenSignInActivityUseCase_Factory.create(featureFlagRepositoryProvider));

      this.appPageFactoryProvider =
          DoubleCheck.provider(AppPageFactory_Factory.create());

      // Same dependencies as the module-provided media context above, but a separate cached
      // instance. It feeds CastUseCase.
      this.appChromecastMediaContextProvider =
          DoubleCheck.provider(
              AppChromecastMediaContext_Factory.create(
                  providesContextProvider,
                  contentActionsProvider,
                  provideResumePointServiceProvider,
                  provideItemDataProvider,
                  chainplayServiceProvider,
                  playerPreferencesManagerFactoryProvider,
                  provideSegmentAnalyticsProvider));

      // Captures chromecastHelperProvider and appChromecastMediaContextProvider, so both must be
      // assigned first.
      this.castUseCaseProvider =
          DoubleCheck.provider(
              CastUseCase_Factory.create(
                  chromecastHelperProvider,
                  appChromecastMediaContextProvider,
                  configModelProvider,
                  provideProfileActionsProvider,
                  itemActionsProvider,
                  provideResumePointServiceProvider,
                  playerPreferencesRepositoryProvider));

      // Must follow chromecastHelperProvider.
      this.castingBingeMarkersAnalyticsHelperProvider =
          DoubleCheck.provider(
              CastingBingeMarkersAnalyticsHelper_Factory.create(
                  chromecastHelperProvider,
                  provideAnalyticsServiceProvider,
                  resourceProvider,
                  configModelProvider));

      this.nielsenUtilManagerProvider =
          DoubleCheck.provider(NielsenUtilManager_Factory.create());

      this.provideSubtitlesCheckerProvider =
          DoubleCheck.provider(
              ChromecastActionsModule_ProvideSubtitlesCheckerFactory.create(
                  chromecastActionsModule, itemActionsProvider, provideAccountActionsProvider));

      this.provideDeviceContextProvider =
          DoubleCheck.provider(DeviceModule_ProvideDeviceContextFactory.create(deviceModule));

      this.appPageRowAdapterFactoryProvider =
          DoubleCheck.provider(AppPageRowAdapterFactory_Factory.create());

      this.providesAudioManagerProvider =
          DoubleCheck.provider(
              PlayerModule_ProvidesAudioManagerFactory.create(playerModule, provideApplicationProvider));

      // Derived from the app player context assigned earlier, so it must stay after it.
      this.providesPlayerContextProvider =
          DoubleCheck.provider(
              PlayerModule_ProvidesPlayerContextFactory.create(
                  playerModule, providesAppPlayerContextProvider));

      this.soundStateStoreProvider =
          DoubleCheck.provider(SoundStateStore_Factory.create());

      this.searchActionsProvider =
          DoubleCheck.provider(
              SearchActions_Factory.create(
                  apiHandlerProvider,
                  providesSessionManagerProvider,
                  provideAccountModelProvider));

      this.providePinHelperProvider =
          DoubleCheck.provider(
              AccountModule_ProvidePinHelperFactory.create(
                  accountModule, provideAccountActionsProvider));

      this.featuresCheckerProvider =
          DoubleCheck.provider(FeaturesChecker_Factory.create(configActionsProvider));

      // Unscoped: each get() builds a new EPG context. The EPG view model provider below captures
      // this one, so it must be assigned first.
      this.provideEpgContextProvider =
          EpgModule_ProvideEpgContextFactory.create(
              epgModule, providesContextProvider, linearActionsProvider);

      // Unscoped: each get() creates a new view model with its own EPG context.
      this.provideEpgFragmentViewModelProvider =
          EpgModule_ProvideEpgFragmentViewModelFactory.create(
              epgModule,
              contentActionsProvider,
              resourceProvider,
              provideAnalyticsServiceProvider,
              provideConnectivityModelProvider,
              provideDeviceContextProvider,
              provideEpgContextProvider);

      // Unscoped. It needs both paging helper factories and the sports event mapper, all assigned
      // earlier.
      this.largeListMapperProvider =
          LargeListMapper_Factory.create(
              providesContextProvider,
              provideProfileModelProvider,
              sTV2PagingHelperFactoryProvider,
              sT3PagingHelperFactoryProvider,
              SportsUiHelper_Factory.create(),
              sportsEventMapperProvider);

      // The legacy view holder factories are unscoped. The cached AppLargeListHolderFactory below
      // captures all three providers.
      this.c1LegacyViewHolderFactoryProvider =
          C1LegacyViewHolderFactory_Factory.create(contentActionsProvider);

      this.sT1LegacyViewHolderFactoryProvider =
          ST1LegacyViewHolderFactory_Factory.create(contentActionsProvider);

      this.dRX11LegacyViewHolderFactoryProvider =
          DRX11LegacyViewHolderFactory_Factory.create(contentActionsProvider);

      this.appLargeListHolderFactoryProvider =
          DoubleCheck.provider(
              AppLargeListHolderFactory_Factory.create(
                  contentActionsProvider,
                  c1LegacyViewHolderFactoryProvider,
                  sT1LegacyViewHolderFactoryProvider,
                  dRX11LegacyViewHolderFactoryProvider));

      this.appLargeListOrientationHelperProvider =
          DoubleCheck.provider(AppLargeListOrientationHelper_Factory.create());

      // The raw (Provider) cast passes the concrete holder factory provider where the declared
      // type argument differs.
      this.largeListAdapterFactoryProvider =
          DoubleCheck.provider(
              LargeListAdapterFactory_Factory.create(
                  (Provider) appLargeListHolderFactoryProvider, appLargeListOrientationHelperProvider));

      this.largeListTrackingHelperFactoryProvider =
          DoubleCheck.provider(
              LargeListTrackingHelperFactory_Factory.create(analyticsActionsProvider));

      // Unscoped: every get() calls through to the module.
      this.providesPlaybackAuthorisationServiceProvider =
          PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.create(
              playerModule, contentActionsProvider);

      // Must follow the authorisation service provider above.
      this.playbackHelperProvider =
          PlaybackHelper_Factory.create(
              providesPlaybackAuthorisationServiceProvider, contentActionsProvider);

      // Must follow playbackHelperProvider, which it captures.
      this.openDetailsUseCaseProvider =
          OpenDetailsUseCase_Factory.create(
              provideEntitlementServiceProvider,
              playbackHelperProvider,
              providePageNavigatorProvider,
              analyticsActionsProvider);

      // Unscoped: each get() builds a new sports detail view model. It reads providers from across
      // this method, so it is assigned last.
      this.appSportsDetailPageVmProvider =
          AppSportsDetailPageVm_Factory.create(
              contentActionsProvider,
              resourceProvider,
              provideConnectivityModelProvider,
              provideAnalyticsServiceProvider,
              provideDeviceContextProvider,
              largeListMapperProvider,
              largeListAdapterFactoryProvider,
              largeListTrackingHelperFactoryProvider,
              playbackHelperProvider,
              provideEntitlementServiceProvider,
              provideProfileModelProvider,
              openDetailsUseCaseProvider,
              contentActionsProvider,
              pageEntryViewModelFactoryCreatorProvider);
    }
  }
}
