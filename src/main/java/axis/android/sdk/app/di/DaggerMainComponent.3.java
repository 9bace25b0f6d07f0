package axis.android.sdk.app.di;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.app.auth.di.Auth0Module;
import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.downloads.DownloadProviderIdMapper;
import axis.android.sdk.app.downloads.di.DownloadModule;
import axis.android.sdk.app.drawer.di.AccountContentModule;
import axis.android.sdk.app.drawer.di.DrawerModule;
import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.app.profile.di.ProfileModule;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule;
import axis.android.sdk.app.templates.page.epg.di.EpgModule;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.android.sdk.chromecast.ChromecastMediaContext;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.EnsightenDataLayer;
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentConsentPlugin;
import axis.android.sdk.client.analytics.SegmentPropertiesMap;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.mtribes.MtribesService;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.ui.page.epg.EpgContext;
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.downloads.db.DownloadDatabase;
import axis.android.sdk.downloads.db.dao.DownloadDao;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule;
import axis.android.sdk.downloads.provider.exoplayer.DownloadHelperFactory;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider;
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule;
import axis.android.sdk.dr.ChromecastTokensProvider;
import axis.android.sdk.dr.VodSubtitlesHelper;
import axis.android.sdk.dr.account.UserAccountState;
import axis.android.sdk.dr.base.network.DrApiClient;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;
import axis.android.sdk.dr.sas.SasActions;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;
import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageReloadManager;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.oidc.storage.OIDCDataStoreManager;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.npaw.NpawPlugin;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.AuthorizationService;

/**
 * This outer class only holds the private nested implementation. It exposes no state of its own,
 * and all bindings live in MainComponentImpl.
 */
public final class DaggerMainComponent {

    /**
     * This is a single object holding every module and provider for the application-wide graph.
     * One instance serves the whole graph, and subcomponent factories below hang their
     * screen-level graphs off it.
     */
    private static final class MainComponentImpl implements MainComponent {
        private final MainComponentImpl mainComponentImpl;

        /**
         * Only ten of the 27 constructor modules are kept as fields. The other seventeen reach the
         * two initialize calls as arguments and cannot be referenced once the constructor returns.
         * Code that needs one of those modules later must add a field for it here and assign it in
         * the constructor.
         */
        private final ApplicationModule applicationModule;

        private final PlayerModule playerModule;

        private final DrawerModule drawerModule;

        private final Auth0Module auth0Module;

        private final AccountContentModule accountContentModule;

        private final ProfileModule profileModule;

        private final OIDCModule oIDCModule;

        private final BookmarksModule bookmarksModule;

        private final DevicesModule devicesModule;

        private final WatchListModule watchListModule;

        /**
         * None of the Provider fields are final, and the constructor assigns none of them
         * directly. Each one is null until initialize or initialize2 sets it, so no field may be
         * read before both calls have returned. Callers take an instance with get() on every use.
         * Whether repeated calls return the same object depends on the binding behind the
         * provider, not on this field.
         */
        private Provider<Context> providesContextProvider;

        private Provider<Application> provideApplicationProvider;

        private Provider<OIDCDataStoreManager> provideDataStoreManagerProvider;

        private Provider<SessionManager> providesSessionManagerProvider;

        private Provider<AuthorizationService> provideAuthorizationServiceProvider;

        private Provider<OIDCRepoClientInterface> provideOIDCRepoProvider;

        private Provider<DataStoreManager> providesDataStoreManagerProvider;

        private Provider<ConsentRepository> providesConsentRepositoryProvider;

        private Provider<SegmentConsentPlugin> provideSegmentConsentPluginProvider;

        private Provider<AxisHttpClient> providesAxisHttpClientProvider;

        private Provider<AxisRetrofit> providesAxisRetrofitProvider;

        private Provider<DrApiClient> providesDrApiClientProvider;

        private Provider<CoroutineScope> providesCoroutineScopeProvider;

        private Provider<VodSubtitlesHelper> vodSubtitlesHelperProvider;

        private Provider<FirebaseAnalyticsProvider> provideFirebaseAnalyticsProvider;

        private Provider<SegmentPropertiesMap> provideSegmentPropertiesMapProvider;

        private Provider<AnalyticsDataMapper> provideAnalyticsDataMapperProvider;

        private Provider<SegmentAnalyticsProvider> provideSegmentAnalyticsProvider;

        private Provider<EnsightenDataLayer> provideEnsightenDataLayerProvider;

        private Provider<AnalyticsModel> provideAnalyticsModelProvider;

        private Provider<AnalyticsService> provideAnalyticsServiceProvider;

        private Provider<ConnectivityManager> provideConnectivityManagerProvider;

        private Provider<ConnectivityModel> provideConnectivityModelProvider;

        private Provider<AudioManager> providesAudioManagerProvider;

        private Provider<PlayerContext> providesPlayerContextProvider;

        private Provider<AppPlayerContext> providesAppPlayerContextProvider;

        private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

        private Provider<NpawPlugin> providesNpawPluginProvider;

        private Provider<QoEPluginManager> qoEPluginManagerProvider;

        private Provider<SiteMapLookup> provideSiteMapLookupProvider;

        private Provider<PageModel> providePageModelProvider;

        private Provider<ListModel> provideListModelProvider;

        private Provider<AccountModel> provideAccountModelProvider;

        private Provider<AnalyticsEventMapper> provideAnalyticsEventMapperProvider;

        private Provider<SportsEventMapper> sportsEventMapperProvider;

        private Provider<PlaybackAuthorisationService> providesPlaybackAuthorisationServiceProvider;

        private Provider<DeviceContext> provideDeviceContextProvider;

        private Provider<ItemDataHelper> provideItemDataProvider;

        private Provider<EntitlementsService> provideEntitlementServiceProvider;

        private Provider<ResumePointService> provideResumePointServiceProvider;

        private Provider<PlaybackHelper> playbackHelperProvider;

        private Provider<VideoActions> videoActionsProvider;

        private Provider<AccountActions> provideAccountActionsProvider;

        private Provider<AccountContentHelper> provideAccountContentHelperProvider;

        private Provider<AuthActions> provideAuthActionsProvider;

        private Provider<SearchActions> searchActionsProvider;

        private Provider<DownloadActions> provideDownloadActionsProvider;

        private Provider<ProfileActions> provideProfileActionsProvider;

        private Provider<PinHelper> providePinHelperProvider;

        private Provider<ProfileModel> provideProfileModelProvider;

        private Provider<Auth0Helper> provideAuth0HelperProvider;

        private Provider<SasActions> provideSasActionsProvider;

        private Provider<SoundStateStore> soundStateStoreProvider;

        private Provider<ChromecastMediaContext> provideChromecastMediaContextProvider;

        private Provider<EpgContext> provideEpgContextProvider;

        private Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider;

        private Provider<ScheduleInMemoryCache> scheduleInMemoryCacheProvider;

        private Provider<ScheduleRepository> scheduleRepositoryProvider;

        private Provider<EpgFragmentViewModel> provideEpgFragmentViewModelProvider;

        private Provider<UserAccountState> userAccountStateProvider;

        private Provider<AccessibilityChecker> provideSubtitlesCheckerProvider;

        private Provider<ChromecastTokensProvider> provideChromecastTokensProvider;

        /**
         * The download-related providers, from the database provider through the download context,
         * form one group. Anything that later builds one of them needs the others to have been
         * assigned already.
         */
        private Provider<DatabaseProvider> providesDatabaseProvider;

        private Provider<Cache> providesSimpleCacheProvider;

        private Provider<CacheDataSource.Factory> providesCacheDataSourceFactoryProvider;

        private Provider<CacheKeyFactory> provideAccountAwareCacheKeyFactoryProvider;

        private Provider<RemainingStorageRule> provideRemainingStorageRuleProvider;

        private Provider<ExoPlayerDownloadManagerProvider> providesExoPlayerDownloadManagerProvider;

        private Provider<DownloadHelperFactory> providesDownloadHelperFactoryProvider;

        private Provider<DownloadDatabase> providesDownloadDatabaseProvider;

        private Provider<DownloadDao> providesDownloadDaoProvider;

        private Provider<DownloadManager> providesDownloadManagerProvider;

        private Provider<DownloadProviderIdMapper> providesDownloadProviderMapperProvider;

        private Provider<ExoPlayerDownloadContext> providesExoPlayerDownloadContextProvider;

        /**
         * Unlike its neighbours, this field has the concrete factory type rather than Provider.
         * Anything assigned to it must be that factory type, and code reading it relies on that
         * class, not only on the Provider interface.
         */
        private PlayerStatisticsManager_Factory playerStatisticsManagerProvider;

        private Provider<MtribesService> providesMtribesServiceProvider;

        private Provider<PageReloadManager> pageReloadManagerProvider;

        private Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider;

        private Provider<PlayerPreferencesManagerFactory> playerPreferencesManagerFactoryProvider;

        /**
         * From here down, each provider yields a factory for one activity or fragment
         * subcomponent, one field per screen type. A new injectable activity or fragment needs its
         * own factory field here, typed with that screen's nested Factory, and an assignment in
         * one of the initialize methods.
         */
        private Provider<ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.Factory> switchProfileActivitySubcomponentFactoryProvider;

        private Provider<FragmentNavigator> provideFragmentNavigatorProvider;

        private Provider<PageNavigator> providePageNavigatorProvider;

        private Provider<FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory> startupFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent.Factory> switchProfileFragmentSubcomponentFactoryProvider;

        /**
         * This page fragment factory comes from the client-side bindings module. The factories
         * around it come from this package's FragmentBindingsModule, so the page fragment's
         * bindings are declared in a different place from the other fragments.
         */
        private Provider<ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory> watchListFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent.Factory> webViewPageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent.Factory> sportsDetailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent.Factory> placeHolderPageFragmentSubcomponentFactoryProvider;

        private Provider<STV2PagingHelperFactory> sTV2PagingHelperFactoryProvider;

        private Provider<ST1LegacyViewHolderFactory> sT1LegacyViewHolderFactoryProvider;

        private Provider<ST3PagingHelperFactory> sT3PagingHelperFactoryProvider;

        private Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

        private Provider<ResourceProvider> resourceProvider;

        /**
         * This constructor is private, so instances can only be created from code inside
         * DaggerMainComponent. It takes one instance of each module the component draws on, and
         * none is checked for null here. A null module is stored or forwarded as is, and it fails
         * only when something later calls into it.
         */
        private MainComponentImpl(ApplicationModule applicationModuleParam, PlayerModule playerModuleParam, AccountContentModule accountContentModuleParam, ApiModule apiModuleParam, ConsentModule consentModuleParam, AnalyticsModule analyticsModuleParam, ContentModule contentModuleParam, ChromecastActionsModule chromecastActionsModuleParam, ConnectivityModule connectivityModuleParam, DownloadModule downloadModuleParam, ExoPlayerDownloadModule exoPlayerDownloadModuleParam, ItemDataModule itemDataModuleParam, EpgModule epgModuleParam, DeviceModule deviceModuleParam, NavigationModule navigationModuleParam, MtribesModule mtribesModuleParam, DrawerModule drawerModuleParam, ProfileModule profileModuleParam, Auth0Module auth0ModuleParam, AccountModule accountModuleParam, BookmarksModule bookmarksModuleParam, DevicesModule devicesModuleParam, WatchListModule watchListModuleParam, SasModule sasModule, DrApiModule drApiModule, OIDCBaseModule oidcBaseModule, OIDCModule oIDCModuleParam) {
            // The self-reference is assigned first and always equals this. It lets code inside the
            // component refer to the component through a named field, and nothing else is passed
            // out while construction is still running.
            this.mainComponentImpl = this;
            this.applicationModule = applicationModuleParam;
            this.playerModule = playerModuleParam;
            this.drawerModule = drawerModuleParam;
            this.auth0Module = auth0ModuleParam;
            this.accountContentModule = accountContentModuleParam;
            this.profileModule = profileModuleParam;
            this.oIDCModule = oIDCModuleParam;
            this.bookmarksModule = bookmarksModuleParam;
            this.devicesModule = devicesModuleParam;
            this.watchListModule = watchListModuleParam;
            // The constructor stores its ten module fields before this call, so anything
            // initialize reads through those fields sees the modules passed in rather than null.
            // It receives all 27 modules in the same order as the constructor's parameters. If a
            // parameter is added, removed or reordered, this call and the initialize2 call below
            // must change with it, because adjacent parameters of the same type could be swapped
            // without a compile error.
            initialize(applicationModuleParam, playerModuleParam, accountContentModuleParam, apiModuleParam, consentModuleParam, analyticsModuleParam, contentModuleParam, chromecastActionsModuleParam, connectivityModuleParam, downloadModuleParam, exoPlayerDownloadModuleParam, itemDataModuleParam, epgModuleParam, deviceModuleParam, navigationModuleParam, mtribesModuleParam, drawerModuleParam, profileModuleParam, auth0ModuleParam, accountModuleParam, bookmarksModuleParam, devicesModuleParam, watchListModuleParam, sasModule, drApiModule, oidcBaseModule, oIDCModuleParam);
            // This runs strictly after initialize. A provider field assigned in initialize is
            // already set when initialize2 runs, but anything initialize2 assigns is still null
            // while initialize runs. Moving an assignment from one method to the other can
            // therefore leave a field null at the moment it is read.
            initialize2(applicationModuleParam, playerModuleParam, accountContentModuleParam, apiModuleParam, consentModuleParam, analyticsModuleParam, contentModuleParam, chromecastActionsModuleParam, connectivityModuleParam, downloadModuleParam, exoPlayerDownloadModuleParam, itemDataModuleParam, epgModuleParam, deviceModuleParam, navigationModuleParam, mtribesModuleParam, drawerModuleParam, profileModuleParam, auth0ModuleParam, accountModuleParam, bookmarksModuleParam, devicesModuleParam, watchListModuleParam, sasModule, drApiModule, oidcBaseModule, oIDCModuleParam);
        }

    }
}
