/*
 * Assembles the app's dependency graph with Dagger. A Builder collects module instances, and
 * MainComponentImpl wires them into provider fields. For each activity, fragment and service there
 * is a small Factory/Impl pair that fills that object's fields on request. When the application
 * object goes through MainComponentImpl.inject, it receives a DispatchingAndroidInjector built
 * from a map of 55 class keys to these factories; later injection requests from screens and
 * services go through that map. Providers wrapped in DoubleCheck keep one instance per component,
 * while plain factories and the private builder methods make a new object on every call. Setup
 * order matters because each provider stores its dependency providers when it is created, and two
 * DelegateFactory placeholders close dependency cycles before the real providers exist.
 */
package axis.android.sdk.app.di;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.app.MainApplication;
import axis.android.sdk.app.MainApplication_MembersInjector;
import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.app.auth.di.Auth0Module;
import axis.android.sdk.app.auth.di.Auth0Module_ProvideAuth0HelperFactory;
import axis.android.sdk.app.base.BaseAppActivity_MembersInjector;
import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.chromecast.AppChromecastMediaContext_Factory;
import axis.android.sdk.app.debug.DebugPreferencesActivity;
import axis.android.sdk.app.debug.DebugPreferencesActivity_MembersInjector;
import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.downloads.DownloadProviderIdMapper;
import axis.android.sdk.app.downloads.MyDownloadsFragment;
import axis.android.sdk.app.downloads.MyDownloadsFragment_MembersInjector;
import axis.android.sdk.app.downloads.di.DownloadModule;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvideDownloadActionsFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvideRemainingStorageRuleFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesDownloadDaoFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesDownloadDatabaseFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesDownloadProviderMapperFactory;
import axis.android.sdk.app.downloads.di.DownloadModule_ProvidesExoPlayerDownloadContextFactory;
import axis.android.sdk.app.downloads.di.DownloadUiModule;
import axis.android.sdk.app.downloads.di.DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory;
import axis.android.sdk.app.downloads.ui.DownloadPanelFragment;
import axis.android.sdk.app.downloads.ui.DownloadPanelFragment_MembersInjector;
import axis.android.sdk.app.downloads.viewmodel.DownloadPanelViewModel;
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel;
import axis.android.sdk.app.drawer.di.AccountContentModule;
import axis.android.sdk.app.drawer.di.AccountContentModule_ProvideAccountContentModelFactory;
import axis.android.sdk.app.drawer.di.DrawerModule;
import axis.android.sdk.app.drawer.di.DrawerModule_ProvideDrawerViewModelFactory;
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel;
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper;
import axis.android.sdk.app.home.ui.AnalyticsMainActivity_MembersInjector;
import axis.android.sdk.app.home.ui.EditDeviceFragment;
import axis.android.sdk.app.home.ui.EditDeviceFragment_MembersInjector;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.home.ui.MainActivity_MembersInjector;
import axis.android.sdk.app.home.ui.MainFragment;
import axis.android.sdk.app.home.ui.MainFragment_MembersInjector;
import axis.android.sdk.app.home.ui.SettingsFragment;
import axis.android.sdk.app.home.ui.SettingsFragment_MembersInjector;
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel;
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel_Factory;
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.android.sdk.app.home.viewmodel.MainFragmentViewModel;
import axis.android.sdk.app.multilingual.di.LanguageModule;
import axis.android.sdk.app.multilingual.ui.LanguageSelectorDialogFragment;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.app.player.CastObservableFactory;
import axis.android.sdk.app.player.CastObservableFactory_Factory;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.player.LinearPlayerActivity;
import axis.android.sdk.app.player.LinearPlayerActivity_MembersInjector;
import axis.android.sdk.app.player.LinearPlayerFragment;
import axis.android.sdk.app.player.LinearPlayerFragment_MembersInjector;
import axis.android.sdk.app.player.PlayerActivity;
import axis.android.sdk.app.player.PlayerActivity_MembersInjector;
import axis.android.sdk.app.player.PlayerFragment;
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment;
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment_MembersInjector;
import axis.android.sdk.app.profile.di.ProfileModule;
import axis.android.sdk.app.profile.di.ProfileModule_ProvideSwitchProfileViewModelFactory;
import axis.android.sdk.app.profile.ui.SwitchProfileActivity;
import axis.android.sdk.app.profile.ui.SwitchProfileActivity_MembersInjector;
import axis.android.sdk.app.profile.ui.SwitchProfileFragment;
import axis.android.sdk.app.profile.ui.SwitchProfileFragment_MembersInjector;
import axis.android.sdk.app.profile.viewmodel.ModifyProfileViewModel;
import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel;
import axis.android.sdk.app.startup.fallback.FallbackFragment;
import axis.android.sdk.app.startup.fallback.FallbackFragment_MembersInjector;
import axis.android.sdk.app.startup.fallback.FallbackViewModel;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.app.startup.ui.StartupFragment;
import axis.android.sdk.app.startup.ui.StartupFragment_MembersInjector;
import axis.android.sdk.app.startup.viewmodel.StartupViewModel;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.app.templates.page.AppPageFactory;
import axis.android.sdk.app.templates.page.AppPageFactory_Factory;
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions;
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions_MembersInjector;
import axis.android.sdk.app.templates.page.PlaceHolderPageFragment;
import axis.android.sdk.app.templates.page.account.ui.AccountFragment;
import axis.android.sdk.app.templates.page.account.ui.AccountFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment;
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment;
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment;
import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment;
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment;
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.viewmodels.ChangePasswordViewModel;
import axis.android.sdk.app.templates.page.account.viewmodels.DownloadSettingsViewModel;
import axis.android.sdk.app.templates.page.account.viewmodels.ManagePinViewModel;
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel;
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment;
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule_ProvideBookmarksViewModelFactory;
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment;
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment_MembersInjector;
import axis.android.sdk.app.templates.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.android.sdk.app.templates.page.category.CategoryFragment;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment;
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule_ProvideActivateDevicesViewModelFactory;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule_ProvideDevicesViewModelFactory;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule_ProvideRenameDeviceViewModelFactory;
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment_MembersInjector;
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment_MembersInjector;
import axis.android.sdk.app.templates.page.devices.viewmodels.ActivateDevicesViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.DevicesViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel;
import axis.android.sdk.app.templates.page.editorial.EditorialFragment;
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment;
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment_MembersInjector;
import axis.android.sdk.app.templates.page.epg.EpgFragment;
import axis.android.sdk.app.templates.page.epg.EpgFragment_MembersInjector;
import axis.android.sdk.app.templates.page.epg.di.EpgModule;
import axis.android.sdk.app.templates.page.epg.di.EpgModule_ProvideEpgContextFactory;
import axis.android.sdk.app.templates.page.epg.di.EpgModule_ProvideEpgFragmentViewModelFactory;
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment_MembersInjector;
import axis.android.sdk.app.templates.page.following.FollowingListFragment;
import axis.android.sdk.app.templates.page.following.FollowingListFragment_MembersInjector;
import axis.android.sdk.app.templates.page.following.FollowingListViewModel;
import axis.android.sdk.app.templates.page.following.FollowingListViewModel_Factory;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordActivity;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordActivity_MembersInjector;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment_MembersInjector;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordViewModel;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm_Factory;
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment;
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.listdetail.ListDetailViewModel;
import axis.android.sdk.app.templates.page.listdetail.ListDetailViewModel_Factory;
import axis.android.sdk.app.templates.page.search.SearchFragment;
import axis.android.sdk.app.templates.page.search.SearchFragment_MembersInjector;
import axis.android.sdk.app.templates.page.search.SearchViewModel;
import axis.android.sdk.app.templates.page.signin.SignInActivity;
import axis.android.sdk.app.templates.page.signin.SignInActivity_MembersInjector;
import axis.android.sdk.app.templates.page.signin.SignInFragment;
import axis.android.sdk.app.templates.page.signin.SignInFragment_MembersInjector;
import axis.android.sdk.app.templates.page.signin.SignInViewModel;
import axis.android.sdk.app.templates.page.sports.AppSportsDetailPageVm;
import axis.android.sdk.app.templates.page.sports.AppSportsDetailPageVm_Factory;
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment;
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule_ProvideWatchListViewModelFactory;
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment;
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment_MembersInjector;
import axis.android.sdk.app.templates.page.watchlist.viewmodels.WatchListViewModel;
import axis.android.sdk.app.templates.page.webview.WebViewPageFragment;
import axis.android.sdk.app.templates.pageentry.AppLargeListHolderFactory;
import axis.android.sdk.app.templates.pageentry.AppLargeListHolderFactory_Factory;
import axis.android.sdk.app.templates.pageentry.AppLargeListOrientationHelper;
import axis.android.sdk.app.templates.pageentry.AppLargeListOrientationHelper_Factory;
import axis.android.sdk.app.templates.pageentry.AppPageRowAdapterFactory;
import axis.android.sdk.app.templates.pageentry.AppPageRowAdapterFactory_Factory;
import axis.android.sdk.app.templates.pageentry.PageEntryFactory;
import axis.android.sdk.app.templates.pageentry.PageEntryFactory_MembersInjector;
import axis.android.sdk.app.templates.pageentry.continuous.AppCsListConfigHelperProvider;
import axis.android.sdk.app.templates.pageentry.continuous.AppCsListConfigHelperProvider_Factory;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory_Factory;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory_MembersInjector;
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment;
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory_Factory;
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory_Factory;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory_Factory;
import axis.android.sdk.bottomnav.BottomNavModel;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.chromecast.ChromecastHelper_Factory;
import axis.android.sdk.chromecast.ChromecastMediaContext;
import axis.android.sdk.chromecast.ExpandedControllerActivity;
import axis.android.sdk.chromecast.ExpandedControllerActivity_MembersInjector;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ChainplayService_Factory;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountContentHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvidePinHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideResumePointServiceFactory;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsActions_Factory;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.EnsightenDataLayer;
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentConsentPlugin;
import axis.android.sdk.client.analytics.SegmentPropertiesMap;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsDataMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsEventMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsModelFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideEnsightenDataLayerFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideSegmentAnalyticsProviderFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideSegmentConsentPluginFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideSegmentPropertiesMapFactory;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper_Factory;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.analytics.mappers.EventActions_Factory;
import axis.android.sdk.client.app.AppClosedEventService;
import axis.android.sdk.client.app.AppClosedEventService_MembersInjector;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideAppLifecycleObserverFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesDataStoreManagerFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory_Factory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.ApiHandler_Factory;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigActions_Factory;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.ConfigModel_Factory;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.config.DebugConfig_Factory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.ContentActions_Factory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemActions_Factory;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.itementry.VideoActions_Factory;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListActions_Factory;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.item.di.ItemDataModule_ProvideItemDataFactory;
import axis.android.sdk.client.mtribes.MtribesService;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageActions_Factory;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.player.PlaybackHelper_Factory;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter_Factory;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager_Factory;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchActions_Factory;
import axis.android.sdk.client.ui.di.ActivityModule;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.page.PageViewModel_Factory;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.page.epg.EpgContext;
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel;
import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel;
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
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository_Factory;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityModelFactory;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.downloads.DownloadModel;
import axis.android.sdk.downloads.DownloadModel_Factory;
import axis.android.sdk.downloads.db.DownloadDatabase;
import axis.android.sdk.downloads.db.dao.DownloadDao;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesDownloadManagerFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule_ProvidesSimpleCacheFactory;
import axis.android.sdk.downloads.provider.exoplayer.DownloadHelperFactory;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService_MembersInjector;
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule;
import axis.android.sdk.dr.ChromecastTokensProvider;
import axis.android.sdk.dr.ExpandedControllerViewModel;
import axis.android.sdk.dr.ExpandedControllerViewModel_Factory;
import axis.android.sdk.dr.VodSubtitlesHelper;
import axis.android.sdk.dr.VodSubtitlesHelper_Factory;
import axis.android.sdk.dr.account.UserAccountState;
import axis.android.sdk.dr.account.UserAccountState_Factory;
import axis.android.sdk.dr.base.network.DrApiClient;
import axis.android.sdk.dr.chromecast.CastUseCase;
import axis.android.sdk.dr.chromecast.CastUseCase_Factory;
import axis.android.sdk.dr.chromecast.CastingBingeMarkersAnalyticsHelper;
import axis.android.sdk.dr.chromecast.CastingBingeMarkersAnalyticsHelper_Factory;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.consent.di.ConsentModule_ProvidesConsentRepositoryFactory;
import axis.android.sdk.dr.di.CoroutinesScopesModule;
import axis.android.sdk.dr.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.di.DrApiModule_ProvidesDrApiClientFactory;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository_Factory;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase;
import axis.android.sdk.dr.login.usecases.DoLoginUseCase_Factory;
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase;
import axis.android.sdk.dr.login.usecases.DoSignOutUseCase_Factory;
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase;
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase;
import axis.android.sdk.dr.login.usecases.OpenLoginPageWithRedirectToAccountUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase;
import axis.android.sdk.dr.login.usecases.OpenRegisterPageUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase;
import axis.android.sdk.dr.login.usecases.OpenSignInActivityUseCase_Factory;
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase;
import axis.android.sdk.dr.login.usecases.OpenStartUpActivityUseCase_Factory;
import axis.android.sdk.dr.player.fragment.BasePlayerFragment_MembersInjector;
import axis.android.sdk.dr.sas.SasActions;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.sas.di.SasModule_ProvideSasActionsFactory;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider_Factory;
import axis.android.sdk.dr.shared.di.SharedApplicationViewModelModule;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository_Factory;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker_Factory;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory_Impl;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory_Factory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository_Factory;
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel;
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel_Factory;
import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.dr.util.FeaturesChecker_Factory;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageReloadManager;
import axis.android.sdk.navigation.api.PageReloadManager_Factory;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.navigation.di.NavigationModule_ProvideFragmentNavigatorFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageModelFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageNavigatorFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.oidc.authentication.AuthorizationHandler;
import axis.android.sdk.oidc.authentication.AuthorizationHandler_Factory;
import axis.android.sdk.oidc.authentication.OIDCActivity;
import axis.android.sdk.oidc.authentication.OIDCActivity_MembersInjector;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.authentication.OIDCManager_Factory;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideAuthorizationServiceFactory;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideDataStoreManagerFactory;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.android.sdk.oidc.repository.OIDCRepository_Factory;
import axis.android.sdk.oidc.storage.OIDCDataStoreManager;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.common.collect.ImmutableMap;
import com.npaw.NpawPlugin;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import net.openid.appauth.AuthorizationService;

/**
 * Holds no state and cannot be instantiated. The graph is reached only through builder(), and
 * every implementation class nested below is private, so callers see only the MainComponent
 * interface that build() returns.
 */
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  /**
   * Returns a new Builder on each call. Builders share nothing, so two builders produce two
   * independent graphs, each with its own DoubleCheck singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Injects WebViewPageFragment in layers: PageFragment members first, then
   * EmbeddedPlaybackFragment members, then the CategoryFragment item data helper. The same static
   * members injectors are used for the category, editorial, account and list detail screens.
   */
  private static final class WebViewPageFragmentSubcomponentImpl implements FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent {
    private final WebViewPageFragmentSubcomponentImpl webViewPageFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    /**
     * This is a plain factory, so each get() builds a new PlayerViewModel from the component's
     * shared player context and connectivity model. The field is filled once per subcomponent by
     * initialize.
     */
    private Provider<PlayerViewModel> playerViewModelProvider;

    /**
     * Each get() builds a new linear player view model from nine shared providers. No instance is
     * cached here, so the fragment decides how many it creates.
     */
    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    /**
     * The fragment argument is passed to initialize, but no binding reads it. The factory makes a
     * new subcomponent for every injection request, so these providers live no longer than one
     * inject call needs them.
     */
    private WebViewPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WebViewPageFragment webViewPageFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(webViewPageFragmentParam);

    }

    /**
     * Builds the PlayerViewModel that is injected directly into the fragment. It is a different
     * object from anything playerViewModelProvider later returns, so the fragment can end up
     * holding more than one instance of this type.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Reads the Context through the ApplicationModule provider method itself rather than through
     * providesContextProvider. Both call the same module method, so they yield the same
     * application context.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * Has to run before injectWebViewPageFragment, which passes these two provider fields to the
     * fragment as they are at that moment. If injection ran first, the fragment would receive null
     * factories. Calling initialize from the constructor guarantees the order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewPageFragment webViewPageFragmentParam) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    /**
     * Entry point used by the dispatching injector right after create(). Injection happens in
     * place, so the helper's return value is not used.
     */
    @Override
    public void inject(WebViewPageFragment fragment) {
      injectWebViewPageFragment(fragment);
    }

    /**
     * Every shared dependency is fetched from mainComponentImpl at call time. The two view models
     * and the page view model factory are new on each call, while navigator, page model, cast
     * helpers, audio manager and sound store are the component's DoubleCheck singletons.
     */
    private WebViewPageFragment injectWebViewPageFragment(WebViewPageFragment instance) {
      // namedViewModelProviderFactory2 builds a new PageViewModel on every call, so each page
      // fragment gets its own view model wrapped in its own ViewModelProvider.Factory.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      // Passes the provider itself, not an instance. The fragment can then create further
      // PlayerViewModels later, each built fresh from the shared player context.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      // Injected directly next to the factory above. The instance comes from this subcomponent's
      // own builder method, not from appLinearPlayerViewModelProvider.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }
  }

  /**
   * Keeps only the parent component. The map's anonymous provider makes a new factory for each
   * lookup, so no state carries over between two injections of this fragment.
   */
  private static final class WebViewPageFragmentSubcomponentFactory implements FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WebViewPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent create(WebViewPageFragment fragment) {
      // Fails with a NullPointerException before any subcomponent is built, so a null fragment is
      // rejected here instead of inside a members injector.
      Preconditions.checkNotNull(fragment);
      return new WebViewPageFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects WatchListFragment with the PageFragment members plus a watch list view model and a
   * second page view model factory. Nothing is prepared in advance, so this subcomponent needs no
   * initialize step.
   */
  private static final class WatchListFragmentSubcomponentImpl implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent {
    private final WatchListFragmentSubcomponentImpl watchListFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The fragment argument is ignored. Every binding this subcomponent needs comes from
     * mainComponentImpl.
     */
    private WatchListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WatchListFragment watchListFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(WatchListFragment fragment) {
      injectWatchListFragment(fragment);
    }

    /**
     * The two namedViewModelProviderFactory2 calls in this method give two different factories,
     * each wrapping its own PageViewModel. One is injected as the page view model factory and the
     * other as the watch list's own factory.
     */
    private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // watchListViewModel builds a new PlaybackHelper, and with it a new
      // PlaybackAuthorisationService, on every call. So this view model shares neither object with
      // other screens.
      WatchListFragment_MembersInjector.injectWatchListViewModel(instance, mainComponentImpl.watchListViewModel());
      WatchListFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * Creates one WatchListFragmentSubcomponentImpl per create() call after rejecting null.
   */
  private static final class WatchListFragmentSubcomponentFactory implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WatchListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent create(WatchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WatchListFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Gives SwitchProfileFragment a switch profile view model and the shared cast helper. No
   * PageFragment members are set here.
   */
  private static final class SwitchProfileFragmentSubcomponentImpl implements FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent {
    private final SwitchProfileFragmentSubcomponentImpl switchProfileFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SwitchProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SwitchProfileFragment switchProfileFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(SwitchProfileFragment fragment) {
      injectSwitchProfileFragment(fragment);
    }

    private SwitchProfileFragment injectSwitchProfileFragment(SwitchProfileFragment instance) {
      // switchProfileViewModel goes through ProfileModule each time, so this fragment and
      // SwitchProfileActivity receive separate view model objects even when they are on screen
      // together.
      SwitchProfileFragment_MembersInjector.injectSwitchProfileViewModel(instance, mainComponentImpl.switchProfileViewModel());
      SwitchProfileFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      return instance;
    }
  }

  /**
   * A fresh factory per map lookup. Its create() validates the fragment and builds the
   * subcomponent.
   */
  private static final class SwitchProfileFragmentSubcomponentFactory implements FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SwitchProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent create(SwitchProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SwitchProfileFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects SwitchProfileActivity: first the BaseAppActivity fields, then its own switch profile
   * view model.
   */
  private static final class SwitchProfileActivitySubcomponentImpl implements ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent {
    private final SwitchProfileActivitySubcomponentImpl switchProfileActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SwitchProfileActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        SwitchProfileActivity switchProfileActivityParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Builds a new AppStateHelper from the shared config actions, connectivity model and fragment
     * navigator. Five activity subcomponents in this class declare an identical method, so each
     * activity instance gets its own helper around the same singletons.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    @Override
    public void inject(SwitchProfileActivity activity) {
      injectSwitchProfileActivity(activity);
    }

    /**
     * The BaseAppActivity fields are set before the subclass field, matching the order the members
     * injectors use for inherited members.
     */
    private SwitchProfileActivity injectSwitchProfileActivity(SwitchProfileActivity instance) {
      BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      SwitchProfileActivity_MembersInjector.injectSwitchProfileViewModel(instance, mainComponentImpl.switchProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for the switch profile activity subcomponent. It rejects a null activity before
   * building.
   */
  private static final class SwitchProfileActivitySubcomponentFactory implements ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SwitchProfileActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent create(SwitchProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SwitchProfileActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * Gives StartupFragment a ViewModelProvider.Factory that wraps a newly built StartupViewModel,
   * plus the two shared Nielsen singletons.
   */
  private static final class StartupFragmentSubcomponentImpl implements FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent {
    private final StartupFragmentSubcomponentImpl startupFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private StartupFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        StartupFragment startupFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(StartupFragment fragment) {
      injectStartupFragment(fragment);
    }

    private StartupFragment injectStartupFragment(StartupFragment instance) {
      // namedViewModelProviderFactory3 builds StartupViewModel once, while it builds the factory.
      // The fragment's factory therefore always returns that same pre-built instance and never a
      // new one.
      StartupFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory3());
      // Both Nielsen objects are DoubleCheck singletons, so this fragment, MainActivity,
      // PlayerFragment and ItemDetailFragment all see the same tracker state.
      StartupFragment_MembersInjector.injectNielsenUtilManager(instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      StartupFragment_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the startup fragment subcomponent. create() null-checks the fragment and then
   * builds.
   */
  private static final class StartupFragmentSubcomponentFactory implements FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private StartupFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent create(StartupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StartupFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * SignInActivity receives only an AppStateHelper. Unlike StartupActivity, no BaseAppActivity
   * members such as the fragment navigator are set here.
   */
  private static final class SignInActivitySubcomponentImpl implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
    private final SignInActivitySubcomponentImpl signInActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SignInActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        SignInActivity signInActivityParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Builds a new AppStateHelper for each injection. Only the three dependencies inside it are
     * shared.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * The sign-in activity's only injected field. The helper it receives is not reused by any
     * other activity.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      return instance;
    }
  }

  /**
   * Makes a SignInActivitySubcomponentImpl for each create() call once the activity passes the
   * null check.
   */
  private static final class SignInActivitySubcomponentFactory implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SignInActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent create(SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * ForgotPasswordActivity, like SignInActivity, receives only an AppStateHelper and no fragment
   * navigator.
   */
  private static final class ForgotPasswordActivitySubcomponentImpl implements ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private final ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private ForgotPasswordActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        ForgotPasswordActivity forgotPasswordActivityParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * A helper for this activity alone. Its config actions, connectivity model and navigator are
     * component singletons.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * The one field this activity gets from the graph.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      return instance;
    }
  }

  /**
   * Factory used when the dispatching injector finds ForgotPasswordActivity in the class map.
   */
  private static final class ForgotPasswordActivitySubcomponentFactory implements ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ForgotPasswordActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * StartupActivity gets only the two BaseAppActivity members: the fragment navigator and an
   * AppStateHelper.
   */
  private static final class StartupActivitySubcomponentImpl implements ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent {
    private final StartupActivitySubcomponentImpl startupActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private StartupActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        StartupActivity startupActivityParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Each StartupActivity instance gets its own AppStateHelper, wrapping the shared config
     * actions, connectivity model and fragment navigator.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    @Override
    public void inject(StartupActivity activity) {
      injectStartupActivity(activity);
    }

    /**
     * The navigator passed here is the same DoubleCheck instance that AppStateHelper wraps, so the
     * activity and its helper navigate through one object.
     */
    private StartupActivity injectStartupActivity(StartupActivity instance) {
      BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      return instance;
    }
  }

  /**
   * Factory for StartupActivity subcomponents. A null activity fails fast here.
   */
  private static final class StartupActivitySubcomponentFactory implements ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private StartupActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent create(StartupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StartupActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * Injects SportsDetailFragment with the PageFragment members and a provider of sports detail
   * page view models. The provider is not scoped, so it builds a new view model on each get().
   */
  private static final class SportsDetailFragmentSubcomponentImpl implements FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent {
    private final SportsDetailFragmentSubcomponentImpl sportsDetailFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SportsDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SportsDetailFragment sportsDetailFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(SportsDetailFragment fragment) {
      injectSportsDetailFragment(fragment);
    }

    /**
     * The sports detail view model is not built here. The fragment receives the provider and
     * decides when to create one.
     */
    private SportsDetailFragment injectSportsDetailFragment(SportsDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The raw Provider cast lets the AppSportsDetailPageVm provider be passed where the injector
      // declares a Provider of a different type argument. Java generics are invariant, so a typed
      // Provider would not be accepted there.
      SportsDetailFragment_MembersInjector.injectViewModelFactory(instance, (Provider) mainComponentImpl.appSportsDetailPageVmProvider);
      return instance;
    }
  }

  /**
   * Factory for the sports detail subcomponent. It null-checks the fragment before creating the
   * Impl.
   */
  private static final class SportsDetailFragmentSubcomponentFactory implements FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SportsDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent create(SportsDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SportsDetailFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * SignInFragment receives only a sign-in view model built from content actions and the
   * connectivity model.
   */
  private static final class SignInFragmentSubcomponentImpl implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent {
    private final SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SignInFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SignInFragment signInFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * A new SignInViewModel on each injection. Its content actions and connectivity model are
     * component singletons.
     */
    private SignInViewModel signInViewModel() {
      return new SignInViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    /**
     * Sets the view model directly rather than a factory, so this fragment cannot ask the graph
     * for a second instance later.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectSignInViewModel(instance, signInViewModel());
      return instance;
    }
  }

  /**
   * Factory for SignInFragment subcomponents.
   */
  private static final class SignInFragmentSubcomponentFactory implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SignInFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent create(SignInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignInFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects SettingsFragment as a page fragment that also carries a ManageProfileViewModel under
   * the profile view model name.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Same construction as ManageProfileFragmentSubcomponentImpl's method: six shared
     * dependencies, a new view model on every call. Settings and the manage profile screen never
     * share a view model instance.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.providePinHelperProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), mainComponentImpl.featuresCheckerProvider.get());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * PageFragment members go in first, then the settings-specific profile view model. Each
     * namedViewModelProviderFactory2 call builds its own PageViewModel.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      SettingsFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for SettingsFragment subcomponents.
   */
  private static final class SettingsFragmentSubcomponentFactory implements FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SettingsFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects SearchFragment with page members and a SearchViewModel. That view model draws on
   * search, content, config and profile actions, the analytics service and the application
   * context.
   */
  private static final class SearchFragmentSubcomponentImpl implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private SearchFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, SearchFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * The search view model is built last and set directly, after the four PageFragment members.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
      return instance;
    }

    /**
     * Builds a new SearchViewModel per injection. The Context comes from the ApplicationModule
     * method rather than from the providesContextProvider field.
     */
    private SearchViewModel searchViewModel() {
      return new SearchViewModel(mainComponentImpl.searchActionsProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideProfileActionsProvider.get(), mainComponentImpl.provideAnalyticsServiceProvider.get(), ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule));
    }
  }

  /**
   * Factory for search subcomponents, created fresh on each map lookup.
   */
  private static final class SearchFragmentSubcomponentFactory implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SearchFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects PlayerFragment with the player view model factory, the statistics manager factory, the
   * Nielsen helpers and the quality-of-experience plugin manager.
   */
  private static final class PlayerFragmentSubcomponentImpl implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl = this;

    private PlayerFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, PlayerFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PlayerFragment fragment) {
      injectPlayerFragment(fragment);
    }

    /**
     * The members injector used here is the one imported from axis.android.sdk.dr.player.fragment.
     * LinearPlayerFragment below uses a different BasePlayerFragment_MembersInjector, named in
     * full.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      // namedViewModelProviderFactory wraps one newly built app-level PlayerViewModel, so each
      // PlayerFragment injection gets its own view model with shared dependencies.
      BasePlayerFragment_MembersInjector.injectViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory());
      // factoryProvider returns the assisted-injection Factory for PlayerStatisticsManager. The
      // fragment makes managers itself, supplying whatever assisted arguments that interface
      // declares.
      BasePlayerFragment_MembersInjector.injectPlayerStatisticsManagerFactory(instance, mainComponentImpl.factoryProvider.get());
      BasePlayerFragment_MembersInjector.injectLiveNielsenTracker(
          instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      BasePlayerFragment_MembersInjector.injectNielsenUtilManager(
          instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      // The QoE plugin manager is a DoubleCheck singleton, so every player surface that receives
      // it shares one manager.
      BasePlayerFragment_MembersInjector.injectQoePluginManager(instance, mainComponentImpl.qoEPluginManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PlayerFragment subcomponents.
   */
  private static final class PlayerFragmentSubcomponentFactory implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PlayerFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent create(PlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlayerFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects PlayerActivity with a player view model factory, cast helpers and use cases, the
   * session manager, the profile model, an AppStateHelper and the login use case.
   */
  private static final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl = this;

    private PlayerActivitySubcomponentImpl(
        MainComponentImpl mainComponentImpl, PlayerActivity activity) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * Everything except the view model factory and the AppStateHelper comes from DoubleCheck
     * providers, so the activity shares session, profile and cast state with the rest of the app.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory());
      PlayerActivity_MembersInjector.injectChromecastHelper(
          instance, mainComponentImpl.chromecastHelperProvider.get());
      PlayerActivity_MembersInjector.injectAppChromecastMediaContext(
          instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      PlayerActivity_MembersInjector.injectSessionManager(
          instance, mainComponentImpl.providesSessionManagerProvider.get());
      PlayerActivity_MembersInjector.injectCastUseCase(
          instance, mainComponentImpl.castUseCaseProvider.get());
      PlayerActivity_MembersInjector.injectProfileModel(
          instance, mainComponentImpl.provideProfileModelProvider.get());
      PlayerActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      PlayerActivity_MembersInjector.injectDoLoginUseCase(
          instance, mainComponentImpl.doLoginUseCaseProvider.get());
      return instance;
    }

    /**
     * Declared after its caller. Java resolves methods regardless of order, so its position has no
     * effect.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }
  }

  /**
   * Factory for PlayerActivity subcomponents. It rejects a null activity.
   */
  private static final class PlayerActivitySubcomponentFactory implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PlayerActivitySubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(PlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayerActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * PlaceHolderPageFragment receives only the four PageFragment members and nothing of its own.
   */
  private static final class PlaceHolderPageFragmentSubcomponentImpl implements FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final PlaceHolderPageFragmentSubcomponentImpl placeHolderPageFragmentSubcomponentImpl = this;

    private PlaceHolderPageFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, PlaceHolderPageFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PlaceHolderPageFragment fragment) {
      injectPlaceHolderPageFragment(fragment);
    }

    /**
     * The smallest page injection: page view model factory, page model, row adapter factory and
     * fragment navigator.
     */
    private PlaceHolderPageFragment injectPlaceHolderPageFragment(PlaceHolderPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for placeholder page subcomponents.
   */
  private static final class PlaceHolderPageFragmentSubcomponentFactory implements FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PlaceHolderPageFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent create(
        PlaceHolderPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaceHolderPageFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects the base PageFragment type itself, which is registered through
   * ClientFragmentBindingsModule rather than the app's FragmentBindingsModule.
   */
  private static final class PageFragmentSubcomponentImpl implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final PageFragmentSubcomponentImpl pageFragmentSubcomponentImpl = this;

    private PageFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, PageFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PageFragment fragment) {
      injectPageFragment(fragment);
    }

    /**
     * The same four members every page subclass receives first. Changing what PageFragment needs
     * means changing each subcomponent in this class that calls PageFragment_MembersInjector.
     */
    private PageFragment injectPageFragment(PageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for base page fragment subcomponents.
   */
  private static final class PageFragmentSubcomponentFactory implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private PageFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PageFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * OIDCActivity receives a single OIDCViewModel assembled through OIDCModule.
   */
  private static final class OIDCActivitySubcomponentImpl implements ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final OIDCActivitySubcomponentImpl oIDCActivitySubcomponentImpl = this;

    private OIDCActivitySubcomponentImpl(
        MainComponentImpl mainComponentImpl, OIDCActivity activity) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(OIDCActivity activity) {
      injectOIDCActivity(activity);
    }

    private OIDCActivity injectOIDCActivity(OIDCActivity instance) {
      // oIDCViewModel combines content actions, the session manager, the OIDC manager and the OIDC
      // repository. The last three are singletons shared with UserAccountState and the startup and
      // main view models.
      OIDCActivity_MembersInjector.injectViewModel(instance, mainComponentImpl.oIDCViewModel());
      return instance;
    }
  }

  /**
   * Factory for OIDCActivity subcomponents.
   */
  private static final class OIDCActivitySubcomponentFactory implements ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private OIDCActivitySubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent create(OIDCActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OIDCActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * Injects MyDownloadsFragment with page members, the page navigator, a downloads view model, the
   * connectivity model and the config model.
   */
  private static final class MyDownloadsFragmentSubcomponentImpl implements FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final MyDownloadsFragmentSubcomponentImpl myDownloadsFragmentSubcomponentImpl = this;

    private MyDownloadsFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, MyDownloadsFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(MyDownloadsFragment fragment) {
      injectMyDownloadsFragment(fragment);
    }

    /**
     * Connectivity and config are given to the fragment directly, in addition to what the view
     * model wraps. They are the same singletons, so both see the same state.
     */
    private MyDownloadsFragment injectMyDownloadsFragment(MyDownloadsFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      MyDownloadsFragment_MembersInjector.injectPageNavigator(
          instance, mainComponentImpl.providePageNavigatorProvider.get());
      MyDownloadsFragment_MembersInjector.injectMyDownloadsViewModel(instance, myDownloadsViewModel());
      MyDownloadsFragment_MembersInjector.injectConnectivityModel(
          instance, mainComponentImpl.provideConnectivityModelProvider.get());
      MyDownloadsFragment_MembersInjector.injectConfigModel(
          instance, mainComponentImpl.configModelProvider.get());
      return instance;
    }

    /**
     * A new MyDownloadsViewModel per injection, over the shared content and download actions.
     */
    private MyDownloadsViewModel myDownloadsViewModel() {
      return new MyDownloadsViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get());
    }
  }

  /**
   * Factory for MyDownloadsFragment subcomponents.
   */
  private static final class MyDownloadsFragmentSubcomponentFactory implements FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MyDownloadsFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent create(MyDownloadsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyDownloadsFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects ModifyProfileFragment with page members and a ModifyProfileViewModel.
   */
  private static final class ModifyProfileFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyProfileFragmentSubcomponentImpl modifyProfileFragmentSubcomponentImpl = this;

    private ModifyProfileFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, ModifyProfileFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ModifyProfileFragment fragment) {
      injectModifyProfileFragment(fragment);
    }

    private ModifyProfileFragment injectModifyProfileFragment(ModifyProfileFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ModifyProfileFragment_MembersInjector.injectModifyProfileViewModel(instance, modifyProfileViewModel());
      return instance;
    }

    /**
     * Built from the account content helper, content actions and connectivity model, which are all
     * singletons. The view model object itself is new on every injection.
     */
    private ModifyProfileViewModel modifyProfileViewModel() {
      return new ModifyProfileViewModel(mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }
  }

  /**
   * Factory for ModifyProfileFragment subcomponents.
   */
  private static final class ModifyProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyProfileFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {

      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent create(
        ModifyProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ModifyProfileFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Implements the AddProfileFragment binding's subcomponent type, yet injects
   * ManageProfileFragment. The class map keys this factory under ManageProfileFragment.class.
   */
  private static final class ManageProfileFragmentSubcomponentImpl implements FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ManageProfileFragmentSubcomponentImpl manageProfileFragmentSubcomponentImpl = this;

    private ManageProfileFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, ManageProfileFragment fragment) {

      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Gives the manage profile screen its own view model, even though its inputs are the same six
     * singletons SettingsFragment uses.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.providePinHelperProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), mainComponentImpl.featuresCheckerProvider.get());
    }

    @Override
    public void inject(ManageProfileFragment fragment) {
      injectManageProfileFragment(fragment);
    }

    /**
     * Page members first, then the profile view model, which this fragment exposes under the
     * injector name profileViewModel.
     */
    private ManageProfileFragment injectManageProfileFragment(ManageProfileFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ManageProfileFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for ManageProfileFragment subcomponents.
   */
  private static final class ManageProfileFragmentSubcomponentFactory implements FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ManageProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent create(ManageProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManageProfileFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects ManagePinFragment with page members and a ManagePinViewModel.
   */
  private static final class ManagePinFragmentSubcomponentImpl implements FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ManagePinFragmentSubcomponentImpl managePinFragmentSubcomponentImpl = this;

    private ManagePinFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ManagePinFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * The PIN helper inside is a DoubleCheck singleton built from account actions, so every screen
     * that handles PINs shares its state.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.providePinHelperProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @Override
    public void inject(ManagePinFragment fragment) {
      injectManagePinFragment(fragment);
    }

    /**
     * Sets the four page members, then the PIN view model.
     */
    private ManagePinFragment injectManagePinFragment(ManagePinFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ManagePinFragment_MembersInjector.injectManagePinViewModel(instance, managePinViewModel());
      return instance;
    }
  }

  /**
   * Factory for ManagePinFragment subcomponents.
   */
  private static final class ManagePinFragmentSubcomponentFactory implements FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ManagePinFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent create(ManagePinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManagePinFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects MainFragment, the only fragment here that receives a page factory and a bottom
   * navigation model together with a shared-view-model factory.
   */
  private static final class MainFragmentSubcomponentImpl implements FragmentBindingsModule_MainFragment.MainFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    /**
     * A plain factory that builds a new MainActivitySharedViewModel from content actions on each
     * get(). Its scope depends on which ViewModelStore the fragment uses it with.
     */
    private Provider<MainActivitySharedViewModel> mainActivitySharedViewModelProvider;

    /**
     * Runs initialize right away so the provider field is set before any inject call.
     */
    private MainFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MainFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(fragment);

    }

    /**
     * A new fragment view model per injection, over the shared content actions and connectivity
     * model.
     */
    private MainFragmentViewModel mainFragmentViewModel() {
      return new MainFragmentViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragment fragment) {
      // This is a separate factory object from the one MainActivitySubcomponentImpl builds, though
      // both produce view models of the same type from the same content actions.
      this.mainActivitySharedViewModelProvider = MainActivitySharedViewModel_Factory.create(mainComponentImpl.contentActionsProvider);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * bottomNavModel creates a new BottomNavModel on each call, so this fragment and MainActivity
     * hold separate navigation models over the same content actions and debug config.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectViewModelFactory(instance, mainActivitySharedViewModelProvider);
      MainFragment_MembersInjector.injectFragmentViewModel(instance, mainFragmentViewModel());
      MainFragment_MembersInjector.injectPageFactory(instance, mainComponentImpl.appPageFactoryProvider.get());
      MainFragment_MembersInjector.injectAppChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      MainFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      MainFragment_MembersInjector.injectBottomNavModel(instance, mainComponentImpl.bottomNavModel());
      return instance;
    }
  }

  /**
   * Factory for MainFragment subcomponents.
   */
  private static final class MainFragmentSubcomponentFactory implements FragmentBindingsModule_MainFragment.MainFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MainFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_MainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * The root graph. It stores module instances, creates every shared provider in two
   * initialization passes, and builds the class-to-factory map used for Android injection.
   * Subcomponents read its fields directly because they are nested in the same outer class.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Points to this same object. The anonymous subcomponent-factory providers and the
     * subcomponents pass it around instead of using an outer-class reference.
     */
    private final MainComponentImpl mainComponentImpl;

    /**
     * Kept beyond construction because several builder methods call the static context provider
     * with it on each request.
     */
    private final ApplicationModule applicationModule;

    /**
     * Kept because playbackAuthorisationService() calls the module's provider method on every use.
     */
    private final PlayerModule playerModule;

    /**
     * Needed each time drawerHelper() asks the module for a new DrawerHelper.
     */
    private final DrawerModule drawerModule;

    /**
     * Read by auth0Helper() on each call, alongside the separately stored unscoped
     * provideAuth0HelperProvider.
     */
    private final Auth0Module auth0Module;

    /**
     * Used by accountContentViewModel(), which builds a new view model through this module per
     * MainActivity injection.
     */
    private final AccountContentModule accountContentModule;

    /**
     * switchProfileViewModel() calls through this module for each switch profile activity or
     * fragment.
     */
    private final ProfileModule profileModule;

    /**
     * oIDCViewModel() needs the module at injection time. The OIDC repository binding itself
     * captures the module inside initialize.
     */
    private final OIDCModule oIDCModule;

    /**
     * Kept for bookmarksViewModel(). Modules used only inside initialize and initialize2 are not
     * stored as fields.
     */
    private final BookmarksModule bookmarksModule;

    /**
     * Used by the device rename, device list and activate devices view model methods.
     */
    private final DevicesModule devicesModule;

    /**
     * watchListViewModel() builds through this module with a newly built PlaybackHelper.
     */
    private final WatchListModule watchListModule;

    /**
     * Not wrapped in DoubleCheck, but each get() calls the module's context method and returns the
     * same application context.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Unscoped. It supplies the application to the HTTP client, Mtribes, QoE, the audio manager
     * and the Npaw plugin bindings.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<OIDCDataStoreManager> provideDataStoreManagerProvider;

    /**
     * A singleton built from ApplicationModule and the consent repository. Most actions classes,
     * the download context and the activities read session state from this one instance.
     */
    private Provider<SessionManager> providesSessionManagerProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    /**
     * Built in initialize from the OIDC manager and repository through OIDCModule. Its only
     * consumer here is UserAccountState.
     */
    private Provider<OIDCRepoClientInterface> provideOIDCRepoProvider;

    private Provider<DataStoreManager> providesDataStoreManagerProvider;

    private Provider<ConsentRepository> providesConsentRepositoryProvider;

    private Provider<SegmentConsentPlugin> provideSegmentConsentPluginProvider;

    /**
     * One HTTP client, shared by ApiHandler, DrApiClient and download actions.
     */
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

    /**
     * The connectivity singleton. ConnectivityManager is built on it, and almost every view model
     * reads it.
     */
    private Provider<ConnectivityModel> provideConnectivityModelProvider;

    private Provider<AudioManager> providesAudioManagerProvider;

    /**
     * A singleton derived from the app player context, which must be assigned first. Both are set
     * in initialize2, in that order.
     */
    private Provider<PlayerContext> providesPlayerContextProvider;

    private Provider<AppPlayerContext> providesAppPlayerContextProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    /**
     * Unscoped. Each get() asks PlayerModule for a plugin built from content actions and the
     * application.
     */
    private Provider<NpawPlugin> providesNpawPluginProvider;

    private Provider<QoEPluginManager> qoEPluginManagerProvider;

    private Provider<SiteMapLookup> provideSiteMapLookupProvider;

    private Provider<PageModel> providePageModelProvider;

    private Provider<ListModel> provideListModelProvider;

    private Provider<AccountModel> provideAccountModelProvider;

    private Provider<AnalyticsEventMapper> provideAnalyticsEventMapperProvider;

    private Provider<SportsEventMapper> sportsEventMapperProvider;

    /**
     * Unscoped. Each get() builds a new authorisation service from content actions, so
     * PlaybackHelper instances never share one.
     */
    private Provider<PlaybackAuthorisationService> providesPlaybackAuthorisationServiceProvider;

    private Provider<DeviceContext> provideDeviceContextProvider;

    private Provider<ItemDataHelper> provideItemDataProvider;

    private Provider<EntitlementsService> provideEntitlementServiceProvider;

    private Provider<ResumePointService> provideResumePointServiceProvider;

    /**
     * Unscoped, and it feeds openDetailsUseCaseProvider and appSportsDetailPageVmProvider. Each
     * sports detail view model therefore gets its own helper.
     */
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

    /**
     * Unscoped like auth0Helper(). Every DoLoginUseCase, OpenRegisterPageUseCase or redirect use
     * case built from it gets its own Auth0Helper.
     */
    private Provider<Auth0Helper> provideAuth0HelperProvider;

    private Provider<SasActions> provideSasActionsProvider;

    private Provider<SoundStateStore> soundStateStoreProvider;

    private Provider<ChromecastMediaContext> provideChromecastMediaContextProvider;

    private Provider<EpgContext> provideEpgContextProvider;

    private Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider;

    private Provider<ScheduleInMemoryCache> scheduleInMemoryCacheProvider;

    /**
     * A singleton combining the in-memory schedule cache with the remote data source. Linear
     * actions read schedules through it.
     */
    private Provider<ScheduleRepository> scheduleRepositoryProvider;

    /**
     * Unscoped. EpgFragment receives this provider itself and so can build new EPG view models on
     * demand.
     */
    private Provider<EpgFragmentViewModel> provideEpgFragmentViewModelProvider;

    private Provider<UserAccountState> userAccountStateProvider;

    private Provider<AccessibilityChecker> provideSubtitlesCheckerProvider;

    private Provider<ChromecastTokensProvider> provideChromecastTokensProvider;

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
     * Typed as the concrete assisted factory rather than a Provider, because
     * PlayerStatisticsManager_Factory_Impl.create needs that class to build factoryProvider.
     */
    private PlayerStatisticsManager_Factory playerStatisticsManagerProvider;

    private Provider<MtribesService> providesMtribesServiceProvider;

    private Provider<PageReloadManager> pageReloadManagerProvider;

    private Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider;

    private Provider<PlayerPreferencesManagerFactory> playerPreferencesManagerFactoryProvider;

    /**
     * Subcomponent factory providers like this one are anonymous classes set in initialize. They
     * are not cached, so each map lookup produces a new factory.
     */
    private Provider<ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.Factory> switchProfileActivitySubcomponentFactoryProvider;

    private Provider<FragmentNavigator> provideFragmentNavigatorProvider;

    private Provider<PageNavigator> providePageNavigatorProvider;

    private Provider<FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory> startupFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent.Factory> switchProfileFragmentSubcomponentFactoryProvider;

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
     * Assigns the stored modules, then runs initialize, then initialize2. initialize2 reads
     * providers that initialize assigns, such as the API handler, the session manager and the
     * Segment pieces. Swapping the two calls would capture nulls in the factories.
     */
    private MainComponentImpl(ApplicationModule applicationModuleParam, PlayerModule playerModuleParam, AccountContentModule accountContentModuleParam, ApiModule apiModuleParam, ConsentModule consentModuleParam, AnalyticsModule analyticsModuleParam, ContentModule contentModuleParam, ChromecastActionsModule chromecastActionsModuleParam, ConnectivityModule connectivityModuleParam, DownloadModule downloadModuleParam, ExoPlayerDownloadModule exoPlayerDownloadModuleParam, ItemDataModule itemDataModuleParam, EpgModule epgModuleParam, DeviceModule deviceModuleParam, NavigationModule navigationModuleParam, MtribesModule mtribesModuleParam, DrawerModule drawerModuleParam, ProfileModule profileModuleParam, Auth0Module auth0ModuleParam, AccountModule accountModuleParam, BookmarksModule bookmarksModuleParam, DevicesModule devicesModuleParam, WatchListModule watchListModuleParam, SasModule sasModule, DrApiModule drApiModule, OIDCBaseModule oidcBaseModule, OIDCModule oIDCModuleParam) {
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
      initialize(applicationModuleParam, playerModuleParam, accountContentModuleParam, apiModuleParam, consentModuleParam, analyticsModuleParam, contentModuleParam, chromecastActionsModuleParam, connectivityModuleParam, downloadModuleParam, exoPlayerDownloadModuleParam, itemDataModuleParam, epgModuleParam, deviceModuleParam, navigationModuleParam, mtribesModuleParam, drawerModuleParam, profileModuleParam, auth0ModuleParam, accountModuleParam, bookmarksModuleParam, devicesModuleParam, watchListModuleParam, sasModule, drApiModule, oidcBaseModule, oIDCModuleParam);
      initialize2(applicationModuleParam, playerModuleParam, accountContentModuleParam, apiModuleParam, consentModuleParam, analyticsModuleParam, contentModuleParam, chromecastActionsModuleParam, connectivityModuleParam, downloadModuleParam, exoPlayerDownloadModuleParam, itemDataModuleParam, epgModuleParam, deviceModuleParam, navigationModuleParam, mtribesModuleParam, drawerModuleParam, profileModuleParam, auth0ModuleParam, accountModuleParam, bookmarksModuleParam, devicesModuleParam, watchListModuleParam, sasModule, drApiModule, oidcBaseModule, oIDCModuleParam);
    }

    /**
     * Fields may sit anywhere in a Java class. This group of subcomponent factory providers is
     * assigned in initialize, like those declared above the constructor.
     */
    private Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.Factory> activateDevicesFragmentSubcomponentFactoryProvider;

    private Provider<ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory> appClosedEventServiceSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.Factory> baseDynamicPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.Factory> baseStaticPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory> debugPreferencesActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent.Factory> deregisterDeviceDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent.Factory> devicesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent.Factory> downloadPanelFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent.Factory> downloadSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent.Factory> editDeviceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent.Factory> editorialFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent.Factory> embeddedPlaybackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent.Factory> epgDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory> epgFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent.Factory> episodeInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EuPortabilityEditorialFragment.EuPortabilityEditorialFragmentSubcomponent.Factory> euPortabilityEditorialFragmentSubcomponentFactoryProvider;

    private Provider<ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent.Factory> exoPlayerDownloadServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent.Factory> expandedControllerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.Factory> fallbackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent.Factory> followingListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory> itemDetailOverlayDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent.Factory> languageSelectorDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent.Factory> linearPlayerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent.Factory> linearPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_MainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent.Factory> managePinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent.Factory> modifyProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent.Factory> myDownloadsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent.Factory> oIDCActivitySubcomponentFactoryProvider;

    /**
     * Assigned in initialize. Both the OIDC repo binding and oIDCViewModel() read this same
     * singleton.
     */
    private Provider<OIDCManager> oIDCManagerProvider;

    /**
     * Builds a new immutable map on each call: 10 activities, 43 fragments and 2 services,
     * matching the expected size of 55. The raw Provider casts widen each typed factory provider
     * to the map's value type. A duplicate key would make build() throw.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(LinearPlayerActivity.class, (Provider) linearPlayerActivitySubcomponentFactoryProvider).put(SwitchProfileActivity.class, (Provider) switchProfileActivitySubcomponentFactoryProvider).put(ExpandedControllerActivity.class, (Provider) expandedControllerActivitySubcomponentFactoryProvider).put(StartupActivity.class, (Provider) startupActivitySubcomponentFactoryProvider).put(DebugPreferencesActivity.class, (Provider) debugPreferencesActivitySubcomponentFactoryProvider).put(OIDCActivity.class, (Provider) oIDCActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider).put(StartupFragment.class, (Provider) startupFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(EmbeddedPlaybackFragment.class, (Provider) embeddedPlaybackFragmentSubcomponentFactoryProvider).put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider).put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(DeregisterDeviceDialogFragment.class, (Provider) deregisterDeviceDialogFragmentSubcomponentFactoryProvider).put(LanguageSelectorDialogFragment.class, (Provider) languageSelectorDialogFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(ManageProfileFragment.class, (Provider) manageProfileFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ModifyProfileFragment.class, (Provider) modifyProfileFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ManagePinFragment.class, (Provider) managePinFragmentSubcomponentFactoryProvider).put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider).put(LinearPlayerFragment.class, (Provider) linearPlayerFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(EpisodeInfoDialogFragment.class, (Provider) episodeInfoDialogFragmentSubcomponentFactoryProvider).put(PlaceHolderPageFragment.class, (Provider) placeHolderPageFragmentSubcomponentFactoryProvider).put(SwitchProfileFragment.class, (Provider) switchProfileFragmentSubcomponentFactoryProvider).put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider).put(BaseStaticPageFragment.class, (Provider) baseStaticPageFragmentSubcomponentFactoryProvider).put(WebViewPageFragment.class, (Provider) webViewPageFragmentSubcomponentFactoryProvider).put(DownloadSettingsFragment.class, (Provider) downloadSettingsFragmentSubcomponentFactoryProvider).put(DownloadPanelFragment.class, (Provider) downloadPanelFragmentSubcomponentFactoryProvider).put(MyDownloadsFragment.class, (Provider) myDownloadsFragmentSubcomponentFactoryProvider).put(EpgFragment.class, (Provider) epgFragmentSubcomponentFactoryProvider).put(ItemDetailOverlayDialogFragment.class, (Provider) itemDetailOverlayDialogFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(SportsDetailFragment.class, (Provider) sportsDetailFragmentSubcomponentFactoryProvider).put(FollowingListFragment.class, (Provider) followingListFragmentSubcomponentFactoryProvider).put(EditorialFragment.class, (Provider) editorialFragmentSubcomponentFactoryProvider).put(BaseDynamicPageFragment.class, (Provider) baseDynamicPageFragmentSubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).put(EditDeviceFragment.class, (Provider) editDeviceFragmentSubcomponentFactoryProvider).put(DevicesFragment.class, (Provider) devicesFragmentSubcomponentFactoryProvider).put(ActivateDevicesFragment.class, (Provider) activateDevicesFragmentSubcomponentFactoryProvider).put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentFactoryProvider).put(EpgDialogFragment.class, (Provider) epgDialogFragmentSubcomponentFactoryProvider).put(EuPortabilityEditorialFragment.class, (Provider) euPortabilityEditorialFragmentSubcomponentFactoryProvider).put(FallbackFragment.class, (Provider) fallbackFragmentSubcomponentFactoryProvider).put(ExoPlayerDownloadService.class, (Provider) exoPlayerDownloadServiceSubcomponentFactoryProvider).put(AppClosedEventService.class, (Provider) appClosedEventServiceSubcomponentFactoryProvider).build();
    }

    /**
     * The second, empty map is the string-keyed form of the same lookup. Only the class-keyed
     * entries above can match, and the injector looks up each instance's runtime class there. A
     * class missing from the map cannot be injected.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Direct builder used by largeListMapper(). It creates a new SportsUiHelper on each call,
     * while sportsEventMapperProvider below builds the same graph through factories.
     */
    private SportsEventMapper sportsEventMapper() {
      return new SportsEventMapper(provideEntitlementServiceProvider.get(), provideProfileModelProvider.get(), new SportsUiHelper(), provideResumePointServiceProvider.get());
    }

    /**
     * Assembled on each injectPageEntryFactory call. The paging helper factories are singletons,
     * but the SportsUiHelper and SportsEventMapper are new each time.
     */
    private LargeListMapper largeListMapper() {
      return new LargeListMapper(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule), provideProfileModelProvider.get(), sTV2PagingHelperFactoryProvider.get(), sT3PagingHelperFactoryProvider.get(), new SportsUiHelper(), sportsEventMapper());
    }

    /**
     * A new C1 view-holder factory per call. c1LegacyViewHolderFactoryProvider is a separate path
     * that only the large-list holder factory uses.
     */
    private C1LegacyViewHolderFactory c1LegacyViewHolderFactory() {
      return new C1LegacyViewHolderFactory(contentActionsProvider.get());
    }

    private ST1LegacyViewHolderFactory sT1LegacyViewHolderFactory() {
      return new ST1LegacyViewHolderFactory(contentActionsProvider.get());
    }

    /**
     * Asks PlayerModule for a new authorisation service on each call. Its only input is content
     * actions.
     */
    private PlaybackAuthorisationService playbackAuthorisationService() {
      return PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.providesPlaybackAuthorisationService(playerModule, contentActionsProvider.get());
    }

    /**
     * Every call builds the whole chain again, including a new authorisation service.
     * OpenDetailsUseCase, the watch list view model and the EPG overlay each receive their own
     * helper.
     */
    private PlaybackHelper playbackHelper() {
      return new PlaybackHelper(playbackAuthorisationService(), contentActionsProvider.get());
    }

    /**
     * Combines the entitlement service, a new PlaybackHelper, the page navigator and analytics
     * actions. PageEntryFactory injection is its only caller.
     */
    private OpenDetailsUseCase openDetailsUseCase() {
      return new OpenDetailsUseCase(provideEntitlementServiceProvider.get(), playbackHelper(), providePageNavigatorProvider.get(), analyticsActionsProvider.get());
    }

    /**
     * Construction covers content actions, player preferences and the schedule source. The seven
     * remaining dependencies arrive afterwards through member injection, so the object is complete
     * only after injectChannelVmFactory returns.
     */
    private ChannelVmFactory channelVmFactory() {
      return injectChannelVmFactory(ChannelVmFactory_Factory.newInstance(contentActionsProvider.get(), playerPreferencesManagerFactoryProvider.get(), scheduleRemoteDataSourceProvider.get()));
    }

    /**
     * New on each call. MainFragment, MainActivity and AppPageToolbarExtensions each hold their
     * own BottomNavModel over the shared content actions and debug config.
     */
    private BottomNavModel bottomNavModel() {
      return new BottomNavModel(contentActionsProvider.get(), debugConfigProvider.get());
    }

    /**
     * Despite the module method's name, this returns a DrawerHelper. It is new per call and is
     * used only while building MainActivityViewModel.
     */
    private DrawerHelper drawerHelper() {
      return DrawerModule_ProvideDrawerViewModelFactory.provideDrawerViewModel(drawerModule, contentActionsProvider.get());
    }

    /**
     * Built directly through the module from account actions, auth actions and the session
     * manager. MainActivity injection calls this twice, once inside HandleAfterLoginUseCase and
     * once for the activity field.
     */
    private Auth0Helper auth0Helper() {
      return Auth0Module_ProvideAuth0HelperFactory.provideAuth0Helper(auth0Module, provideAccountActionsProvider.get(), provideAuthActionsProvider.get(), providesSessionManagerProvider.get());
    }

    private AccountContentViewModel accountContentViewModel() {
      return AccountContentModule_ProvideAccountContentModelFactory.provideAccountContentModel(accountContentModule, contentActionsProvider.get(), provideAccountContentHelperProvider.get());
    }

    /**
     * The fully qualified name picks the app-level PlayerViewModel, because the simple name
     * PlayerViewModel is imported from axis.android.sdk.player.viewmodel for the embedded playback
     * subcomponents.
     */
    private axis.android.sdk.app.player.viewmodel.PlayerViewModel playerViewModel() {
      return new axis.android.sdk.app.player.viewmodel.PlayerViewModel(contentActionsProvider.get(), providesAppPlayerContextProvider.get(), playerPreferencesManagerFactoryProvider.get(), scheduleRemoteDataSourceProvider.get(), provideResumePointServiceProvider.get(), liveNielsenTrackerProvider.get(), featureFlagRepositoryProvider.get());
    }

    /**
     * Wraps a single newly built app PlayerViewModel. Each PlayerFragment or PlayerActivity
     * injection gets a factory bound to its own view model instance.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory.providePlayerViewModelProviderFactory(new ViewModelUtil(), playerViewModel());
    }

    private SwitchProfileViewModel switchProfileViewModel() {
      return ProfileModule_ProvideSwitchProfileViewModelFactory.provideSwitchProfileViewModel(profileModule, provideAccountContentHelperProvider.get(), contentActionsProvider.get(), provideConnectivityModelProvider.get());
    }

    /**
     * Uses OIDCModule and shares the OIDC manager and repository singletons, so login state is
     * consistent across OIDCActivity and the repository-driven view models.
     */
    private OIDCViewModel oIDCViewModel() {
      return OIDCModule_ProvideOIDCViewModelFactory.provideOIDCViewModel(oIDCModule, contentActionsProvider.get(), providesSessionManagerProvider.get(), oIDCManagerProvider.get(), oIDCRepositoryProvider.get());
    }

    /**
     * This method and the resourceProvider field share a name, which Java allows because methods
     * and fields live in separate namespaces. The method builds a ResourceProvider directly, while
     * the field is an unscoped factory.
     */
    private ResourceProvider resourceProvider() {
      return new ResourceProvider(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
    }

    /**
     * Builds a PageViewModel through its constructor, then member-injects content actions a second
     * time together with the page entry view model factory creator. The object is complete only
     * after both steps.
     */
    private PageViewModel pageViewModel() {
      return injectPageViewModel(PageViewModel_Factory.newInstance(contentActionsProvider.get(), resourceProvider(), provideAnalyticsServiceProvider.get(), provideConnectivityModelProvider.get(), provideDeviceContextProvider.get()));
    }

    /**
     * Called by almost every page fragment injection, often more than once. Each call wraps a new
     * PageViewModel, so no two page fragments share one through this path.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory2() {
      return PageModule_ProvidePageViewModelProviderFactoryFactory.providePageViewModelProviderFactory(new ViewModelUtil(), pageViewModel());
    }

    /**
     * Analytics actions start as a DelegateFactory in initialize and receive their real
     * DoubleCheck provider once the analytics model and event mapper exist.
     */
    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

    private Provider<ApiHandler> apiHandlerProvider;

    private Provider<AuthorizationHandler> authorizationHandlerProvider;

    private Provider<ConfigModel> configModelProvider;

    /**
     * Assigned in initialize2. It is the most widely injected dependency in the graph, so moving
     * its creation earlier would hand nulls to the many factories built after it.
     */
    private Provider<ContentActions> contentActionsProvider;

    private Provider<EventActions> eventActionsProvider;

    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<HealthCheckRepository> healthCheckRepositoryProvider;

    private Provider<OIDCRepository> oIDCRepositoryProvider;

    /**
     * Reads five singletons: connectivity, content actions, download actions, health check and the
     * OIDC repository. A new view model per call.
     */
    private StartupViewModel startupViewModel() {
      return new StartupViewModel(provideConnectivityModelProvider.get(), contentActionsProvider.get(), provideDownloadActionsProvider.get(), healthCheckRepositoryProvider.get(), oIDCRepositoryProvider.get());
    }

    /**
     * The ViewModelProvider.Factory returned here holds one StartupViewModel fixed at build time,
     * as namedViewModelProviderFactory3 shows.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory3() {
      return PageFactoryModule_ProvideStartupViewModelProviderFactoryFactory.provideStartupViewModelProviderFactory(new ViewModelUtil(), startupViewModel());
    }

    /**
     * Connectivity and download actions let the panel view model react to network and download
     * state. The instance is new on every call.
     */
    private DownloadPanelViewModel downloadPanelViewModel() {
      return new DownloadPanelViewModel(contentActionsProvider.get(), provideConnectivityModelProvider.get(), provideDownloadActionsProvider.get());
    }

    /**
     * Used only by DownloadPanelFragment. Each injection gets a factory around its own
     * DownloadPanelViewModel.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory4() {
      return DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory.provideDownloadPanelViewModelProviderFactory(new ViewModelUtil(), downloadPanelViewModel());
    }

    /**
     * Bookmarks come through the module from content actions and the account content helper. A new
     * instance per BookmarksFragment injection.
     */
    private BookmarksViewModel bookmarksViewModel() {
      return BookmarksModule_ProvideBookmarksViewModelFactory.provideBookmarksViewModel(bookmarksModule, contentActionsProvider.get(), provideAccountContentHelperProvider.get());
    }

    /**
     * Only content actions are passed, so renaming a device goes through that shared object.
     */
    private RenameDeviceViewModel renameDeviceViewModel() {
      return DevicesModule_ProvideRenameDeviceViewModelFactory.provideRenameDeviceViewModel(devicesModule, contentActionsProvider.get());
    }

    private DevicesViewModel devicesViewModel() {
      return DevicesModule_ProvideDevicesViewModelFactory.provideDevicesViewModel(devicesModule, contentActionsProvider.get(), provideAccountContentHelperProvider.get());
    }

    /**
     * The only device view model built from account actions rather than content actions.
     */
    private ActivateDevicesViewModel activateDevicesViewModel() {
      return DevicesModule_ProvideActivateDevicesViewModelFactory.provideActivateDevicesViewModel(devicesModule, provideAccountActionsProvider.get());
    }

    /**
     * The watch list view model receives a newly built PlaybackHelper on each call, not the
     * unscoped playbackHelperProvider.
     */
    private WatchListViewModel watchListViewModel() {
      return WatchListModule_ProvideWatchListViewModelFactory.provideWatchListViewModel(watchListModule, provideAccountContentHelperProvider.get(), playbackHelper());
    }

    /**
     * Built through PageFactoryModule's provider method from the health check singleton, which the
     * startup and main activity view models share.
     */
    private FallbackViewModel fallbackViewModel() {
      return PageFactoryModule_ProvideFallbackViewModelFactory.provideFallbackViewModel(healthCheckRepositoryProvider.get());
    }

    /**
     * First pass. It sets up the subcomponent factory providers, then the account, consent,
     * navigation, analytics, OIDC and API core in dependency order. Each Factory.create call
     * stores the providers passed to it, so every argument must already be assigned at that point.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final PlayerModule playerModuleParam, final AccountContentModule accountContentModuleParam, final ApiModule apiModuleParam, final ConsentModule consentModuleParam, final AnalyticsModule analyticsModuleParam, final ContentModule contentModuleParam, final ChromecastActionsModule chromecastActionsModuleParam, final ConnectivityModule connectivityModuleParam, final DownloadModule downloadModuleParam, final ExoPlayerDownloadModule exoPlayerDownloadModuleParam, final ItemDataModule itemDataModuleParam, final EpgModule epgModuleParam, final DeviceModule deviceModuleParam, final NavigationModule navigationModuleParam, final MtribesModule mtribesModuleParam, final DrawerModule drawerModuleParam, final ProfileModule profileModuleParam, final Auth0Module auth0ModuleParam, final AccountModule accountModuleParam, final BookmarksModule bookmarksModuleParam, final DevicesModule devicesModuleParam, final WatchListModule watchListModuleParam, final SasModule sasModuleParam, final DrApiModule drApiModuleParam, final OIDCBaseModule oIDCBaseModuleParam, final OIDCModule oIDCModuleParam) {
      // Each get() on these anonymous providers returns a new subcomponent factory over
      // mainComponentImpl. They read no other fields, so their place at the top of the method is
      // safe.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.playerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory get() {
          return new PlayerActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.linearPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent.Factory get() {
          return new LinearPlayerActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.switchProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.Factory get() {
          return new SwitchProfileActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.expandedControllerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent.Factory get() {
          return new ExpandedControllerActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.startupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory get() {
          return new StartupActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory get() {
          return new SignInActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get() {
          return new ForgotPasswordActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.debugPreferencesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory get() {
          return new DebugPreferencesActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.oIDCActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_GetOIDCActivity.OIDCActivitySubcomponent.Factory get() {
          return new OIDCActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      // The base PageFragment entry. The dispatching injector reaches it only for instances whose
      // runtime class is PageFragment itself.
      this.pageFragmentSubcomponentFactoryProvider = new Provider<ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory>() {
        @Override
        public ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory get() {
          return new PageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.startupFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory get() {
          return new StartupFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.embeddedPlaybackFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent.Factory get() {
          return new EmbeddedPlaybackFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.channelDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get() {
          return new ChannelDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.itemDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get() {
          return new ItemDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.signInFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.deregisterDeviceDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent.Factory get() {
          return new DeregisterDeviceDialogFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.languageSelectorDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent.Factory get() {
          return new LanguageSelectorDialogFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.accountFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.manageProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_AddProfileFragment.ManageProfileFragmentSubcomponent.Factory get() {
          return new ManageProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ModifyProfileFragment.ModifyProfileFragmentSubcomponent.Factory get() {
          return new ModifyProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.managePinFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ManagePinFragment.ManagePinFragmentSubcomponent.Factory get() {
          return new ManagePinFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.playerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory get() {
          return new PlayerFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.linearPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent.Factory get() {
          return new LinearPlayerFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get() {
          return new ForgotPasswordFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.episodeInfoDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent.Factory get() {
          return new EpisodeInfoDialogFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.placeHolderPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_PlaceHolderPageFragment.PlaceHolderPageFragmentSubcomponent.Factory get() {
          return new PlaceHolderPageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.switchProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SwitchProfileFragment.SwitchProfileFragmentSubcomponent.Factory get() {
          return new SwitchProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.listDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory get() {
          return new ListDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.baseStaticPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.Factory get() {
          return new BaseStaticPageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      // Registered here like every other fragment factory. WebViewPageFragment has its own
      // subcomponent even though its injection matches the category-style fragments.
      this.webViewPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent.Factory get() {
          return new WebViewPageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.downloadSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent.Factory get() {
          return new DownloadSettingsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.downloadPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent.Factory get() {
          return new DownloadPanelFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.myDownloadsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_MyDownloadsFragment.MyDownloadsFragmentSubcomponent.Factory get() {
          return new MyDownloadsFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.epgFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory get() {
          return new EpgFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.itemDetailOverlayDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory get() {
          return new ItemDetailOverlayDialogFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_MainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_MainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.sportsDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SportsDetailFragment.SportsDetailFragmentSubcomponent.Factory get() {
          return new SportsDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.followingListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent.Factory get() {
          return new FollowingListFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.editorialFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent.Factory get() {
          return new EditorialFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.baseDynamicPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.Factory get() {
          return new BaseDynamicPageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.bookmarksFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory get() {
          return new BookmarksFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.editDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent.Factory get() {
          return new EditDeviceFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.devicesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent.Factory get() {
          return new DevicesFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.activateDevicesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.Factory get() {
          return new ActivateDevicesFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.watchListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory get() {
          return new WatchListFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.epgDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent.Factory get() {
          return new EpgDialogFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.euPortabilityEditorialFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EuPortabilityEditorialFragment.EuPortabilityEditorialFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EuPortabilityEditorialFragment.EuPortabilityEditorialFragmentSubcomponent.Factory get() {
          return new EuPortabilityEditorialFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.fallbackFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.Factory get() {
          return new FallbackFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      // Service factories follow the fragments. They back the two Service keys at the end of the
      // injector map.
      this.exoPlayerDownloadServiceSubcomponentFactoryProvider = new Provider<ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent.Factory>() {
        @Override
        public ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent.Factory get() {
          return new ExoPlayerDownloadServiceSubcomponentFactory(mainComponentImpl);
        }
      };
      this.appClosedEventServiceSubcomponentFactoryProvider = new Provider<ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory>() {
        @Override
        public ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory get() {
          return new AppClosedEventServiceSubcomponentFactory(mainComponentImpl);
        }
      };
      // The profile model has no dependencies, so it comes first. The account model, resume points
      // and many later bindings capture this provider.
      this.provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModuleParam));
      // The coroutine scope comes from a static module method. No CoroutinesScopesModule instance
      // is needed, which is why the Builder's setter for it keeps nothing.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create());
      this.providesDataStoreManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataStoreManagerFactory.create(applicationModuleParam));
      // The consent repository needs both the scope and the data store manager, so those two are
      // assigned just above it.
      this.providesConsentRepositoryProvider = DoubleCheck.provider(ConsentModule_ProvidesConsentRepositoryFactory.create(consentModuleParam, providesCoroutineScopeProvider, providesDataStoreManagerProvider));
      // The session manager depends on consent, which is why the consent chain is built before it.
      this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModuleParam, providesConsentRepositoryProvider));
      // Config model and analytics actions take part in dependency cycles; their delegates are set further down.
      this.configModelProvider = new DelegateFactory<ConfigModel>();
      // Page reloads are tracked by one manager, shared by the page model and page actions.
      this.pageReloadManagerProvider = DoubleCheck.provider(PageReloadManager_Factory.create());
      // Stores the still-empty configModelProvider delegate. Calling get() on it before
      // setDelegate runs further down would throw, but only the reference is stored here.
      this.providePageModelProvider = DoubleCheck.provider(NavigationModule_ProvidePageModelFactory.create(navigationModuleParam, configModelProvider, pageReloadManagerProvider));
      this.provideSiteMapLookupProvider = DoubleCheck.provider(NavigationModule_ProvideSiteMapLookupFactory.create(navigationModuleParam, configModelProvider));
      this.analyticsActionsProvider = new DelegateFactory<AnalyticsActions>();
      // The page navigator needs page model, site map and analytics actions, and analytics actions
      // can only be completed later. Passing the empty delegate breaks that cycle.
      this.providePageNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvidePageNavigatorFactory.create(navigationModuleParam, providePageModelProvider, provideSiteMapLookupProvider, analyticsActionsProvider));
      // Completes the config delegate. The config model needs the session manager and page
      // navigator, both of which now exist. A DelegateFactory accepts its delegate only once.
      DelegateFactory.setDelegate(configModelProvider, DoubleCheck.provider(ConfigModel_Factory.create(providesSessionManagerProvider, providePageNavigatorProvider)));
      // The account model reads the profile, config and session state. Many later bindings depend
      // on it, so it comes early.
      this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModuleParam, provideProfileModelProvider, configModelProvider, providesSessionManagerProvider));
      this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
      this.provideEnsightenDataLayerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEnsightenDataLayerFactory.create(analyticsModuleParam, providesCoroutineScopeProvider));
      // The analytics service is built here, before analytics actions, because the actions' real
      // provider wraps this service.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModuleParam, provideAccountModelProvider, providesContextProvider, providesSessionManagerProvider, provideEnsightenDataLayerProvider));
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      // The HTTP client needs the Application, so provideApplicationProvider is assigned on the
      // line before.
      this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModuleParam, provideApplicationProvider));
      this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModuleParam));
      // Feature flags read from the config delegate. This works because that delegate now points
      // at the real ConfigModel provider.
      this.featureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagRepository_Factory.create(configModelProvider));
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(OIDCBaseModule_ProvideAuthorizationServiceFactory.create(oIDCBaseModuleParam, providesContextProvider));
      this.authorizationHandlerProvider = DoubleCheck.provider(AuthorizationHandler_Factory.create(provideAuthorizationServiceProvider));
      // The OIDC manager sits on an authorization handler, which in turn wraps the AppAuth
      // AuthorizationService singleton built from the application context.
      this.oIDCManagerProvider = DoubleCheck.provider(OIDCManager_Factory.create(authorizationHandlerProvider));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(OIDCBaseModule_ProvideDataStoreManagerFactory.create(oIDCBaseModuleParam, providesContextProvider));
      this.oIDCRepositoryProvider = DoubleCheck.provider(OIDCRepository_Factory.create(provideDataStoreManagerProvider));
      this.provideOIDCRepoProvider = DoubleCheck.provider(OIDCModule_ProvideOIDCRepoFactory.create(oIDCModuleParam, oIDCManagerProvider, oIDCRepositoryProvider));
      // Account state pulls together the account and profile models, the session, feature flags
      // and the OIDC repo client. ApiHandler consumes it next.
      this.userAccountStateProvider = DoubleCheck.provider(UserAccountState_Factory.create(provideAccountModelProvider, provideProfileModelProvider, providesSessionManagerProvider, featureFlagRepositoryProvider, provideOIDCRepoProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory.create(analyticsModuleParam, provideAccountModelProvider));
      // ApiHandler combines the HTTP client, Retrofit, session, account state, context and
      // Firebase analytics. Every actions class that makes requests captures this provider.
      this.apiHandlerProvider = DoubleCheck.provider(ApiHandler_Factory.create(providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider, userAccountStateProvider, providesContextProvider, provideFirebaseAnalyticsProvider));
      this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModuleParam, apiHandlerProvider, providesSessionManagerProvider));
      // Profile actions need auth actions and the analytics service, which explains their place
      // after both.
      this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModuleParam, apiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideAuthActionsProvider, provideAnalyticsServiceProvider));
      this.provideResumePointServiceProvider = DoubleCheck.provider(AccountModule_ProvideResumePointServiceFactory.create(accountModuleParam, provideProfileActionsProvider, provideProfileModelProvider));
      this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModuleParam, provideAccountModelProvider, configModelProvider));
      // Account actions depend on profile actions, resume points and entitlements, so the three
      // providers just above must be assigned first.
      this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModuleParam, apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider));
      this.provideAccountContentHelperProvider = DoubleCheck.provider(AccountModule_ProvideAccountContentHelperFactory.create(accountModuleParam, provideAccountActionsProvider, provideProfileActionsProvider));
      // The analytics model needs the account content helper and page model, which completes the
      // inputs for the analytics mapper chain that follows.
      this.provideAnalyticsModelProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsModelFactory.create(analyticsModuleParam, provideAccountContentHelperProvider, providePageModelProvider, providesSessionManagerProvider));
      // Not wrapped in DoubleCheck. The data mapper below stores this provider, and the shown code
      // does not say how often it calls get().
      this.analyticsContextMapperProvider = AnalyticsContextMapper_Factory.create(provideAnalyticsModelProvider);
      this.provideAnalyticsDataMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDataMapperFactory.create(analyticsModuleParam, analyticsContextMapperProvider, configModelProvider));
      this.eventActionsProvider = DoubleCheck.provider(EventActions_Factory.create(provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider));
      this.provideAnalyticsEventMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEventMapperFactory.create(analyticsModuleParam, provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider, eventActionsProvider));
      // Completes the analytics delegate. The page navigator captured it earlier, but it was not
      // called before this point, so the navigator now reaches the real AnalyticsActions.
      DelegateFactory.setDelegate(analyticsActionsProvider, DoubleCheck.provider(AnalyticsActions_Factory.create(provideAnalyticsServiceProvider, provideAnalyticsModelProvider, provideAnalyticsEventMapperProvider)));
      // The lifecycle observer reports through analytics actions, so it can be built only after
      // the delegate is set.
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideAppLifecycleObserverFactory.create(applicationModuleParam, analyticsActionsProvider));
      this.provideConnectivityModelProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityModelFactory.create(connectivityModuleParam));
      // The ConnectivityManager wraps the connectivity model singleton assigned just above.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModuleParam, provideConnectivityModelProvider));
      // Neither Nielsen tracker takes any dependencies, so both are plain DoubleCheck singletons.
      this.liveNielsenTrackerProvider = DoubleCheck.provider(LiveNielsenTracker_Factory.create());
      // The consent plugin and the unscoped properties map are assigned at the end of this pass
      // because the first line of initialize2 passes both to the Segment analytics provider.
      this.provideSegmentConsentPluginProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentConsentPluginFactory.create(analyticsModuleParam, provideAccountModelProvider));
      this.provideSegmentPropertiesMapProvider = AnalyticsModule_ProvideSegmentPropertiesMapFactory.create(analyticsModuleParam, provideProfileModelProvider);
    }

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

    private Provider<CsHeaderHelper> csHeaderHelperProvider;

    private Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider;

    private Provider<DRX11LegacyViewHolderFactory> dRX11LegacyViewHolderFactoryProvider;

    private Provider<DebugConfig> debugConfigProvider;

    private Provider<DoLoginUseCase> doLoginUseCaseProvider;

    private Provider<DoSignOutUseCase> doSignOutUseCaseProvider;

    private Provider<DownloadModel> downloadModelProvider;

    private Provider<DrDatabaseProvider> drDatabaseProvider;

    /**
     * The assisted Factory exposed to fragments and ChannelVmFactory, set in initialize2 from
     * playerStatisticsManagerProvider.
     */
    private Provider<PlayerStatisticsManager.Factory> factoryProvider;

    private Provider<FeaturesChecker> featuresCheckerProvider;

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

    /**
     * Second pass. It builds content, download, player, casting, login and large-list bindings on
     * top of the first pass's core. It shadows the outer module fields with parameters of the same
     * names, so it reads whatever the constructor passed in.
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

      // Segment analytics needs the consent plugin and properties map set at the end of
      // initialize. The player and cast contexts built later capture this provider.
      this.provideSegmentAnalyticsProvider =
          DoubleCheck.provider(
              AnalyticsModule_ProvideSegmentAnalyticsProviderFactory.create(
                  analyticsModule,
                  providesContextProvider,
                  provideSegmentConsentPluginProvider,
                  provideSegmentPropertiesMapProvider,
                  providesSessionManagerProvider));

      // Unscoped. Each get() makes new PageActions, so linear actions and content actions, both
      // singletons, may each hold their own PageActions.
      this.pageActionsProvider =
          PageActions_Factory.create(
              apiHandlerProvider,
              providePageModelProvider,
              provideAccountModelProvider,
              providesSessionManagerProvider,
              analyticsActionsProvider,
              pageReloadManagerProvider, providePageNavigatorProvider);

      this.providesMtribesServiceProvider =
          DoubleCheck.provider(
              MtribesModule_ProvidesMtribesServiceFactory.create(
                  mtribesModule, provideAccountModelProvider, provideApplicationProvider));

      // Config actions depend on Mtribes and feature flags, both already assigned. Feature checks,
      // AppStateHelper and the language helper all go through this singleton.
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

      this.provideListModelProvider =
          DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModule));

      // List actions tie API access to the list model and page model, and the sports paging
      // helpers use them.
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

      // Unscoped. Each consumer that calls get() receives a new ResourceProvider over the same
      // context.
      this.resourceProvider = ResourceProvider_Factory.create(providesContextProvider);

      this.scheduleInMemoryCacheProvider =
          DoubleCheck.provider(ScheduleInMemoryCache_Factory.create(configModelProvider));

      // The schedule data source is a singleton. ChannelVmFactory, the EPG overlay and the app
      // PlayerViewModel share it.
      this.scheduleRemoteDataSourceProvider =
          DoubleCheck.provider(
              ScheduleRemoteDataSource_Factory.create(
                  apiHandlerProvider,
                  provideAccountModelProvider,
                  providesSessionManagerProvider));

      this.scheduleRepositoryProvider =
          DoubleCheck.provider(
              ScheduleRepository_Factory.create(
                  scheduleInMemoryCacheProvider, scheduleRemoteDataSourceProvider));

      // Linear actions combine config actions, navigation, the schedule repository and the
      // unscoped page actions.
      this.linearActionsProvider =
          DoubleCheck.provider(
              LinearActions_Factory.create(
                  configActionsProvider,
                  providePageNavigatorProvider,
                  scheduleRepositoryProvider,
                  pageActionsProvider));

      // The DR API client reuses the shared HTTP client instead of building its own.
      this.providesDrApiClientProvider =
          DoubleCheck.provider(
              DrApiModule_ProvidesDrApiClientFactory.create(
                  drApiModule, providesAxisHttpClientProvider));

      this.provideSasActionsProvider =
          DoubleCheck.provider(
              SasModule_ProvideSasActionsFactory.create(sasModule, providesDrApiClientProvider));

      // Content actions are the central hub, built from fourteen providers. Every one of them must
      // already be assigned, which is why this comes after linear actions and SAS actions.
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

      // Unscoped, and it is passed with a raw cast in the next binding because the declared
      // provider type there differs.
      this.appCsListConfigHelperProvider =
          AppCsListConfigHelperProvider_Factory.create(configActionsProvider);

      this.csHeaderHelperProvider =
          CsHeaderHelper_Factory.create(providesContextProvider, configModelProvider);

      // The CS page entry view model factory is a singleton, and the page entry factory creator
      // wraps it.
      this.csPageEntryViewModelFactoryProvider =
          DoubleCheck.provider(
              CsPageEntryViewModelFactory_Factory.create(
                  contentActionsProvider,
                  (Provider) appCsListConfigHelperProvider,
                  csHeaderHelperProvider,
                  providePageNavigatorProvider,
                  analyticsActionsProvider));

      // One creator shared by PageViewModel, list detail, item detail, following list and sports
      // detail view models.
      this.pageEntryViewModelFactoryCreatorProvider =
          DoubleCheck.provider(
              PageEntryViewModelFactoryCreator_Factory.create(csPageEntryViewModelFactoryProvider));

      this.providesDatabaseProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory.create(
                  exoPlayerDownloadModule, providesContextProvider));

      // The simple cache sits on the ExoPlayer database provider assigned just above.
      this.providesSimpleCacheProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesSimpleCacheFactory.create(
                  exoPlayerDownloadModule, providesContextProvider, providesDatabaseProvider));

      // A separate download database for the app's own download records, kept apart from
      // ExoPlayer's database provider.
      this.providesDownloadDatabaseProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesDownloadDatabaseFactory.create(
                  downloadModule, providesContextProvider));

      this.providesDownloadDaoProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesDownloadDaoFactory.create(
                  downloadModule, providesDownloadDatabaseProvider));

      // The download model reads through the DAO singleton.
      this.downloadModelProvider =
          DoubleCheck.provider(DownloadModel_Factory.create(providesDownloadDaoProvider));

      this.providesDownloadProviderMapperProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesDownloadProviderMapperFactory.create(
                  downloadModule, provideAccountContentHelperProvider));

      // The download context needs the session, download model, provider mapper and account
      // content helper. The cache key factory and the download service both rely on it.
      this.providesExoPlayerDownloadContextProvider =
          DoubleCheck.provider(
              DownloadModule_ProvidesExoPlayerDownloadContextFactory.create(
                  downloadModule,
                  providesSessionManagerProvider,
                  downloadModelProvider,
                  providesDownloadProviderMapperProvider,
                  provideAccountContentHelperProvider));

      // Cache keys depend on the download context. The name suggests they vary by account, but
      // that logic is not visible here.
      this.provideAccountAwareCacheKeyFactoryProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory.create(
                  exoPlayerDownloadModule, providesExoPlayerDownloadContextProvider));

      // Receives the same Cache, DatabaseProvider and CacheKeyFactory singletons as the data
      // source factory below, so downloads and playback share those objects.
      this.providesDownloadManagerProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesDownloadManagerFactory.create(
                  exoPlayerDownloadModule,
                  providesContextProvider,
                  providesSimpleCacheProvider,
                  providesDatabaseProvider,
                  provideAccountAwareCacheKeyFactoryProvider));

      // A singleton CacheDataSource.Factory. The download helper factory and the app player
      // context both capture it.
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

      // The remaining-storage rule needs only its module. Both the download manager provider and
      // download actions use the same rule instance.
      this.provideRemainingStorageRuleProvider =
          DoubleCheck.provider(DownloadModule_ProvideRemainingStorageRuleFactory.create(downloadModule));

      this.providesExoPlayerDownloadManagerProvider =
          DoubleCheck.provider(
              ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory.create(
                  exoPlayerDownloadModule,
                  providesContextProvider,
                  providesDownloadManagerProvider,
                  providesExoPlayerDownloadContextProvider,
                  providesDownloadHelperFactoryProvider,
                  provideRemainingStorageRuleProvider));

      // Download actions take nine providers besides the module, covering context, managers,
      // model, mapper, session, connectivity, HTTP and storage rules.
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

      // Chainplay combines account, profile and item actions. The player and both cast media
      // contexts share it.
      this.chainplayServiceProvider =
          DoubleCheck.provider(
              ChainplayService_Factory.create(
                  provideAccountActionsProvider,
                  provideProfileActionsProvider,
                  itemActionsProvider));

      this.provideItemDataProvider =
          DoubleCheck.provider(ItemDataModule_ProvideItemDataFactory.create(itemDataModule));

      // Unscoped, with an argument-free SportsUiHelper factory. Each get() yields a new mapper,
      // while the paging helper factories that capture this provider are singletons.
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

      // Unscoped. Each get() builds a new DrDatabaseProvider, and the player preferences
      // repository singleton stores this provider.
      this.drDatabaseProvider = DrDatabaseProvider_Factory.create(providesContextProvider);

      this.playerPreferencesRepositoryProvider =
          DoubleCheck.provider(
              PlayerPreferencesRepository_Factory.create(
                  drDatabaseProvider, provideAccountModelProvider));

      // One preferences manager factory. Channel VMs, the app PlayerViewModel and both cast media
      // contexts share it.
      this.playerPreferencesManagerFactoryProvider =
          DoubleCheck.provider(
              PlayerPreferencesManagerFactory_Factory.create(playerPreferencesRepositoryProvider));

      this.debugConfigProvider =
          DoubleCheck.provider(DebugConfig_Factory.create(providesContextProvider));

      // Unscoped. The app player context singleton captures it along with analytics, navigation
      // and debug config.
      this.appPlayerEventAdapterProvider =
          AppPlayerEventAdapter_Factory.create(
              analyticsActionsProvider,
              providePageNavigatorProvider,
              debugConfigProvider);

      this.castObservableFactoryProvider =
          DoubleCheck.provider(CastObservableFactory_Factory.create(providesContextProvider));

      // The app player context combines seven providers. The generic player context and the
      // subcomponents' PlayerViewModels depend on it indirectly.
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

      // This ChromecastMediaContext comes from ChromecastActionsModule and is a different
      // singleton from the AppChromecastMediaContext below, even though they take the same inputs.
      // ExpandedControllerActivity uses this one.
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

      // The cast helper is built from context, cast tokens, the module's media context and the VOD
      // subtitles helper. Many screens and CastUseCase share it.
      this.chromecastHelperProvider =
          DoubleCheck.provider(
              ChromecastHelper_Factory.create(
                  providesContextProvider,
                  provideChromecastTokensProvider,
                  provideChromecastMediaContextProvider,
                  vodSubtitlesHelperProvider));

      this.playerStatisticsManagerProvider =
          PlayerStatisticsManager_Factory.create(
              provideAccountActionsProvider, providesContextProvider);

      // Exposes the assisted PlayerStatisticsManager Factory interface, backed by the factory
      // assigned just above. Each manager is created by whoever holds this Factory.
      this.factoryProvider =
          PlayerStatisticsManager_Factory_Impl.create(playerStatisticsManagerProvider);

      // Unscoped. Only the QoE plugin manager captures it.
      this.providesNpawPluginProvider =
          PlayerModule_ProvidesNpawPluginFactory.create(
              playerModule, contentActionsProvider, provideApplicationProvider);

      // The QoE manager combines the Npaw plugin provider with feature flags and the application.
      this.qoEPluginManagerProvider =
          DoubleCheck.provider(
              QoEPluginManager_Factory.create(
                  provideApplicationProvider,
                  providesNpawPluginProvider,
                  featureFlagRepositoryProvider));

      // The fragment navigator reads the page model. Every BaseAppActivity and page fragment
      // receives this one instance.
      this.provideFragmentNavigatorProvider =
          DoubleCheck.provider(
              NavigationModule_ProvideFragmentNavigatorFactory.create(
                  navigationModule, providePageModelProvider));

      // The health check repository takes its factory from PageFactoryModule through a static
      // create without a module instance. That is why the Builder's pageFactoryModule setter
      // stores nothing.
      this.healthCheckRepositoryProvider =
          DoubleCheck.provider(
              HealthCheckRepository_Factory.create(
                  PageFactoryModule_ProvideHealthCheckFactoryFactory.create()));

      this.provideAuth0HelperProvider =
          Auth0Module_ProvideAuth0HelperFactory.create(
              auth0Module,
              provideAccountActionsProvider,
              provideAuthActionsProvider,
              providesSessionManagerProvider);

      // Login and register use cases are singletons, but each captured a new Auth0Helper from the
      // unscoped provider when first built.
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

      // The app-level cast media context singleton. Most screens, PlayerActivity,
      // LinearPlayerActivity and CastUseCase inject it rather than the module-provided context.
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

      // CastUseCase connects the cast helper with the app media context, config, profile and item
      // actions, resume points and player preferences.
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

      this.castingBingeMarkersAnalyticsHelperProvider =
          DoubleCheck.provider(
              CastingBingeMarkersAnalyticsHelper_Factory.create(
                  chromecastHelperProvider,
                  provideAnalyticsServiceProvider,
                  resourceProvider,
                  configModelProvider));

      this.nielsenUtilManagerProvider =
          DoubleCheck.provider(NielsenUtilManager_Factory.create());

      // The subtitles checker combines item and account actions. Only ExpandedControllerViewModel
      // uses it.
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

      // The generic PlayerContext is derived from the app player context, so both reflect the same
      // playback setup.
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

      // Unscoped. The EPG view model factory stores it, so each EPG view model gets its own
      // EpgContext.
      this.provideEpgContextProvider =
          EpgModule_ProvideEpgContextFactory.create(
              epgModule, providesContextProvider, linearActionsProvider);

      // Left unscoped on purpose here: EpgFragment receives this provider, and every get() builds
      // a new EpgFragmentViewModel.
      this.provideEpgFragmentViewModelProvider =
          EpgModule_ProvideEpgFragmentViewModelFactory.create(
              epgModule,
              contentActionsProvider,
              resourceProvider,
              provideAnalyticsServiceProvider,
              provideConnectivityModelProvider,
              provideDeviceContextProvider,
              provideEpgContextProvider);

      // Unscoped. Each sports detail view model built from appSportsDetailPageVmProvider gets its
      // own LargeListMapper.
      this.largeListMapperProvider =
          LargeListMapper_Factory.create(
              providesContextProvider,
              provideProfileModelProvider,
              sTV2PagingHelperFactoryProvider,
              sT3PagingHelperFactoryProvider,
              SportsUiHelper_Factory.create(),
              sportsEventMapperProvider);

      this.c1LegacyViewHolderFactoryProvider =
          C1LegacyViewHolderFactory_Factory.create(contentActionsProvider);

      this.sT1LegacyViewHolderFactoryProvider =
          ST1LegacyViewHolderFactory_Factory.create(contentActionsProvider);

      this.dRX11LegacyViewHolderFactoryProvider =
          DRX11LegacyViewHolderFactory_Factory.create(contentActionsProvider);

      // The holder factory singleton combines content actions with the C1, ST1 and DRX11 legacy
      // view-holder factories, each unscoped.
      this.appLargeListHolderFactoryProvider =
          DoubleCheck.provider(
              AppLargeListHolderFactory_Factory.create(
                  contentActionsProvider,
                  c1LegacyViewHolderFactoryProvider,
                  sT1LegacyViewHolderFactoryProvider,
                  dRX11LegacyViewHolderFactoryProvider));

      this.appLargeListOrientationHelperProvider =
          DoubleCheck.provider(AppLargeListOrientationHelper_Factory.create());

      // The raw (Provider) cast passes the concrete holder factory and orientation helper providers where the declared
      // type argument differs.
      this.largeListAdapterFactoryProvider =
          DoubleCheck.provider(
              LargeListAdapterFactory_Factory.create(
                  (Provider) appLargeListHolderFactoryProvider, (Provider) appLargeListOrientationHelperProvider));

      this.largeListTrackingHelperFactoryProvider =
          DoubleCheck.provider(
              LargeListTrackingHelperFactory_Factory.create(analyticsActionsProvider));

      // This provider path mirrors playbackAuthorisationService(). Both build new services on
      // every request.
      this.providesPlaybackAuthorisationServiceProvider =
          PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.create(
              playerModule, contentActionsProvider);

      this.playbackHelperProvider =
          PlaybackHelper_Factory.create(
              providesPlaybackAuthorisationServiceProvider, contentActionsProvider);

      this.openDetailsUseCaseProvider =
          OpenDetailsUseCase_Factory.create(
              provideEntitlementServiceProvider,
              playbackHelperProvider,
              providePageNavigatorProvider,
              analyticsActionsProvider);

      // Content actions appear twice because the view model's constructor takes them at two
      // parameter positions. Both receive the same singleton.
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

    /**
     * Declared here but assigned in initialize. Java lets a method use a field declared further
     * down in the class.
     */
    private Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

    /**
     * dispatchingAndroidInjectorOfObject runs twice, so the DaggerApplication field and the
     * AxisApplication field hold two injector objects, each over its own copy of the map. Both
     * copies point to the same factory providers.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AxisApplication_MembersInjector.injectAppLifecycleObserver(instance, provideAppLifecycleObserverProvider.get());
      AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AxisApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
      AxisApplication_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      MainApplication_MembersInjector.injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
      MainApplication_MembersInjector.injectFirebaseAnalyticsProvider(instance, provideFirebaseAnalyticsProvider.get());
      MainApplication_MembersInjector.injectSegmentAnalyticsProvider(instance, provideSegmentAnalyticsProvider.get());
      return instance;
    }

    /**
     * Used both by pageViewModel() and by the public inject(PageViewModel). Either way the
     * instance ends up with content actions and the entry view model factory creator.
     */
    private PageViewModel injectPageViewModel(PageViewModel instance) {
      PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
      PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
      return instance;
    }

    /**
     * Fills the seven fields that ChannelVmFactory's constructor does not take. All of them are
     * singletons except the statistics Factory, which is itself shared.
     */
    private ChannelVmFactory injectChannelVmFactory(ChannelVmFactory instance) {
      ChannelVmFactory_MembersInjector.injectAppPlayerContext(instance, providesAppPlayerContextProvider.get());
      ChannelVmFactory_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
      ChannelVmFactory_MembersInjector.injectPlayerStatisticsManagerFactory(instance, factoryProvider.get());
      ChannelVmFactory_MembersInjector.injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
      ChannelVmFactory_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
      ChannelVmFactory_MembersInjector.injectResumePointService(instance, provideResumePointServiceProvider.get());
      ChannelVmFactory_MembersInjector.injectQoePluginManager(instance, qoEPluginManagerProvider.get());
      return instance;
    }

    /**
     * Several dependencies here are built fresh per call: the large list mapper, both legacy
     * view-holder factories, the details use case and ChannelVmFactory. So each injected
     * PageEntryFactory has its own set of them.
     */
    private PageEntryFactory injectPageEntryFactory(PageEntryFactory instance) {
      PageEntryFactory_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
      PageEntryFactory_MembersInjector.injectDownloadActions(instance, provideDownloadActionsProvider.get());
      PageEntryFactory_MembersInjector.injectChainplayService(instance, chainplayServiceProvider.get());
      PageEntryFactory_MembersInjector.injectItemDataHelper(instance, provideItemDataProvider.get());
      PageEntryFactory_MembersInjector.injectLargeListMapper(instance, largeListMapper());
      PageEntryFactory_MembersInjector.injectC1Factory(instance, c1LegacyViewHolderFactory());
      PageEntryFactory_MembersInjector.injectSt1Factory(instance, sT1LegacyViewHolderFactory());
      PageEntryFactory_MembersInjector.injectOpenDetailsUseCase(instance, openDetailsUseCase());
      PageEntryFactory_MembersInjector.injectChannelVmFactory(instance, channelVmFactory());
      return instance;
    }

    /**
     * The toolbar extensions get the shared cast helper and a new bottom navigation model.
     */
    private AppPageToolbarExtensions injectAppPageToolbarExtensions(
        AppPageToolbarExtensions instance) {
      AppPageToolbarExtensions_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
      AppPageToolbarExtensions_MembersInjector.injectBottomNavModel(instance, bottomNavModel());
      return instance;
    }

    @Override
    public void inject(MainApplication app) {
      injectMainApplication(app);
    }

    @Override
    public void inject(PageViewModel pageViewModel) {
      injectPageViewModel(pageViewModel);
    }

    @Override
    public void inject(PageEntryFactory pageEntryFactory) {
      injectPageEntryFactory(pageEntryFactory);
    }

    @Override
    public void inject(AppPageToolbarExtensions appPageToolbarExtensions) {
      injectAppPageToolbarExtensions(appPageToolbarExtensions);
    }

    /**
     * These getters return the singletons directly, so callers outside Android injection share
     * state with injected screens.
     */
    @Override
    public ConfigActions getConfigActions() {
      return configActionsProvider.get();
    }

    @Override
    public AccountActions getAccountActions() {
      return provideAccountActionsProvider.get();
    }

    @Override
    public ContentActions getContentActions() {
      return contentActionsProvider.get();
    }

    @Override
    public PageNavigator getPageNavigator() {
      return providePageNavigatorProvider.get();
    }

    @Override
    public AnalyticsActions getAnalyticsActions() {
      return analyticsActionsProvider.get();
    }
  }

  /**
   * Factory for MainActivity subcomponents. It lives outside the grouping of the other factories,
   * but works the same way.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MainActivitySubcomponentFactory(
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Injects MainActivity, the most heavily wired activity here. It prepares two shared view model
   * factories and builds a MainActivityViewModel from sixteen inputs.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * A plain factory. Each get() creates a MainActivitySharedViewModel from content actions.
     */
    private Provider<MainActivitySharedViewModel> mainActivitySharedViewModelProvider;

    /**
     * Also a plain factory, for the shared application view model. Content actions are its only
     * input.
     */
    private Provider<SharedApplicationViewModel> sharedApplicationViewModelProvider;

    private MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl, MainActivity activity) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(activity);
    }

    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    /**
     * Combines config actions with the session manager, one per MainActivityViewModel.
     */
    private LanguageHelper languageHelper() {
      return new LanguageHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.providesSessionManagerProvider.get());
    }

    /**
     * Builds a new Auth0Helper through mainComponentImpl, separate from the helper that is
     * injected into the activity field.
     */
    private HandleAfterLoginUseCase handleAfterLoginUseCase() {
      return new HandleAfterLoginUseCase(mainComponentImpl.featureFlagRepositoryProvider.get(), mainComponentImpl.auth0Helper());
    }

    /**
     * Sixteen arguments, five of them built fresh: drawer helper, language helper,
     * handle-after-login use case, and the view model itself. Everything else is a singleton.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.drawerHelper(), mainComponentImpl.provideResumePointServiceProvider.get(), mainComponentImpl.healthCheckRepositoryProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), languageHelper(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.doLoginUseCaseProvider.get(), mainComponentImpl.openRegisterPageUseCaseProvider.get(), mainComponentImpl.doSignOutUseCaseProvider.get(), mainComponentImpl.openLoginPageWithRedirectToAccountUseCaseProvider.get(), mainComponentImpl.openStartUpActivityUseCaseProvider.get(), mainComponentImpl.openSignInActivityUseCaseProvider.get(), handleAfterLoginUseCase(), mainComponentImpl.oIDCRepositoryProvider.get(), mainComponentImpl.providesDataStoreManagerProvider.get());
    }

    /**
     * Both providers must be set before inject hands them to the activity. The constructor ensures
     * this.
     */
    private void initialize(final MainActivity activity) {
      this.mainActivitySharedViewModelProvider = MainActivitySharedViewModel_Factory.create(mainComponentImpl.contentActionsProvider);
      this.sharedApplicationViewModelProvider = SharedApplicationViewModel_Factory.create(mainComponentImpl.contentActionsProvider);
    }

    /**
     * Fields are filled from base class to subclass: BaseAppActivity, then AnalyticsMainActivity,
     * then MainActivity's own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      AnalyticsMainActivity_MembersInjector.injectActivityViewModel(instance, mainActivityViewModel());
      AnalyticsMainActivity_MembersInjector.injectEnsightenService(instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, mainActivitySharedViewModelProvider);
      MainActivity_MembersInjector.injectSharedApplicationViewModelFactory(instance, sharedApplicationViewModelProvider);
      MainActivity_MembersInjector.injectPageFactory(instance, mainComponentImpl.appPageFactoryProvider.get());
      MainActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      MainActivity_MembersInjector.injectSessionManager(instance, mainComponentImpl.providesSessionManagerProvider.get());
      // This Auth0Helper is separate from the one inside the HandleAfterLoginUseCase passed to the
      // view model above.
      MainActivity_MembersInjector.injectAuth0Helper(instance, mainComponentImpl.auth0Helper());
      MainActivity_MembersInjector.injectCastUseCase(instance, mainComponentImpl.castUseCaseProvider.get());
      // A new AccountContentViewModel from AccountContentModule, distinct per activity injection.
      MainActivity_MembersInjector.injectAccountContentViewModel(instance, mainComponentImpl.accountContentViewModel());
      MainActivity_MembersInjector.injectAccountContentHelper(instance, mainComponentImpl.provideAccountContentHelperProvider.get());
      MainActivity_MembersInjector.injectBottomNavModel(instance, mainComponentImpl.bottomNavModel());
      MainActivity_MembersInjector.injectCastingBingeMarkersAnalyticsHelper(instance, mainComponentImpl.castingBingeMarkersAnalyticsHelperProvider.get());
      MainActivity_MembersInjector.injectNielsenUtilManager(instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      MainActivity_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Factory for ListDetailFragment subcomponents.
   */
  private static final class ListDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ListDetailFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(
        ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListDetailFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Injects ListDetailFragment with the category-style playback members plus a provider of list
   * detail view models.
   */
  private static final class ListDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ListDetailFragmentSubcomponentImpl listDetailFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    /**
     * Unscoped, so each get() builds a new ListDetailViewModel. It is filled in initialize with
     * seven providers.
     */
    private Provider<ListDetailViewModel> listDetailViewModelProvider;

    private ListDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ListDetailFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(fragment);
    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    private void initialize(final ListDetailFragment fragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
      // Content actions are passed twice because the view model takes them at two parameter
      // positions. The same singleton fills both.
      this.listDetailViewModelProvider = ListDetailViewModel_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      // The list detail view model arrives as a provider, so the fragment controls when, and how
      // often, one is built.
      ListDetailFragment_MembersInjector.injectViewModelProvider(instance, listDetailViewModelProvider);
      return instance;
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }
  }

  /**
   * Injects LinearPlayerFragment with base player members, item and content actions, the cast
   * helpers and a linear player view model factory.
   */
  private static final class LinearPlayerFragmentSubcomponentImpl implements FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LinearPlayerFragmentSubcomponentImpl linearPlayerFragmentSubcomponentImpl =
        this;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private LinearPlayerFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        LinearPlayerFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final LinearPlayerFragment seedInstanceParam) {
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(LinearPlayerFragment fragment) {
      injectLinearPlayerFragment(fragment);
    }

    private LinearPlayerFragment injectLinearPlayerFragment(LinearPlayerFragment instance) {
      // The fully qualified axis.android.sdk.player.BasePlayerFragment_MembersInjector differs
      // from the imported dr.player.fragment one that PlayerFragment uses.
      axis.android.sdk.player.BasePlayerFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      axis.android.sdk.player.BasePlayerFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      LinearPlayerFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      LinearPlayerFragment_MembersInjector.injectContentActions(instance, mainComponentImpl.contentActionsProvider.get());
      LinearPlayerFragment_MembersInjector.injectItemActions(instance, mainComponentImpl.itemActionsProvider.get());
      LinearPlayerFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      LinearPlayerFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      // A provider rather than an instance, so the fragment can create linear player view models
      // as needed.
      LinearPlayerFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      return instance;
    }
  }

  private static final class LinearPlayerFragmentSubcomponentFactory implements FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LinearPlayerFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent create(LinearPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LinearPlayerFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * LinearPlayerActivity receives only the cast helper and the app cast media context.
   */
  private static final class LinearPlayerActivitySubcomponentImpl implements ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LinearPlayerActivitySubcomponentImpl linearPlayerActivitySubcomponentImpl = this;

    private LinearPlayerActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        LinearPlayerActivity seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(LinearPlayerActivity activity) {
      injectLinearPlayerActivity(activity);
    }

    private LinearPlayerActivity injectLinearPlayerActivity(LinearPlayerActivity instance) {
      LinearPlayerActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      LinearPlayerActivity_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      return instance;
    }
  }

  /**
   * Factory for LinearPlayerActivity subcomponents.
   */
  private static final class LinearPlayerActivitySubcomponentFactory implements ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LinearPlayerActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_LinearPlayerActivity.LinearPlayerActivitySubcomponent create(LinearPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LinearPlayerActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * A subcomponent for LanguageSelectorDialogFragment. It injects nothing.
   */
  private static final class LanguageSelectorDialogFragmentSubcomponentImpl implements FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LanguageSelectorDialogFragmentSubcomponentImpl languageSelectorDialogFragmentSubcomponentImpl = this;

    private LanguageSelectorDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        LanguageSelectorDialogFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Leaves the fragment untouched. The map entry still lets the fragment's injection call find a
     * factory instead of failing for a missing class.
     */
    @Override
    public void inject(LanguageSelectorDialogFragment fragment) {
    }
  }

  /**
   * Factory for LanguageSelectorDialogFragment subcomponents, with the usual null check.
   */
  private static final class LanguageSelectorDialogFragmentSubcomponentFactory implements FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private LanguageSelectorDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent create(LanguageSelectorDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LanguageSelectorDialogFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Gives ItemDetailOverlayDialogFragment a single overlay view model.
   */
  private static final class ItemDetailOverlayDialogFragmentSubcomponentImpl implements FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ItemDetailOverlayDialogFragmentSubcomponentImpl itemDetailOverlayDialogFragmentSubcomponentImpl = this;

    private ItemDetailOverlayDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ItemDetailOverlayDialogFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Built with a new PlaybackHelper, next to shared entitlements, content actions, item data and
     * the schedule source.
     */
    private ItemDetailOverlayDialogViewModel itemDetailOverlayDialogViewModel() {
      return new ItemDetailOverlayDialogViewModel(mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.playbackHelper(), mainComponentImpl.provideItemDataProvider.get(), mainComponentImpl.scheduleRemoteDataSourceProvider.get());
    }

    @Override
    public void inject(ItemDetailOverlayDialogFragment fragment) {
      injectItemDetailOverlayDialogFragment(fragment);
    }

    private ItemDetailOverlayDialogFragment injectItemDetailOverlayDialogFragment(
        ItemDetailOverlayDialogFragment instance) {
      ItemDetailOverlayDialogFragment_MembersInjector.injectViewModel(instance, itemDetailOverlayDialogViewModel());
      return instance;
    }
  }

  private static final class ItemDetailOverlayDialogFragmentSubcomponentFactory implements FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ItemDetailOverlayDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent create(ItemDetailOverlayDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ItemDetailOverlayDialogFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects ItemDetailFragment with page members, a provider of item detail page view models, item
   * data, the app cast media context and the live Nielsen tracker.
   */
  private static final class ItemDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ItemDetailFragmentSubcomponentImpl itemDetailFragmentSubcomponentImpl = this;

    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private ItemDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ItemDetailFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    /**
     * The item detail view model provider takes the same seven inputs as the list detail and
     * following list providers.
     */
    private void initialize(final ItemDetailFragment seedInstanceParam) {
      this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(ItemDetailFragment fragment) {
      injectItemDetailFragment(fragment);
    }

    private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // An unscoped provider. Each get() gives a new ItemDetailPageVm.
      ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, itemDetailPageVmProvider);
      ItemDetailFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      ItemDetailFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      ItemDetailFragment_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ItemDetailFragment subcomponents.
   */
  private static final class ItemDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ItemDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(ItemDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ItemDetailFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * ForgotPasswordFragment receives only a forgot-password view model.
   */
  private static final class ForgotPasswordFragmentSubcomponentImpl implements FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl = this;

    private ForgotPasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ForgotPasswordFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Built from content actions and the connectivity model, new on every injection.
     */
    private ForgotPasswordViewModel forgotPasswordViewModel() {
      return new ForgotPasswordViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectForgotPasswordViewModel(instance, forgotPasswordViewModel());
      return instance;
    }
  }

  /**
   * Factory for ForgotPasswordFragment subcomponents.
   */
  private static final class ForgotPasswordFragmentSubcomponentFactory implements FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ForgotPasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ForgotPasswordFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects FollowingListFragment with page members and a provider of following list view models.
   */
  private static final class FollowingListFragmentSubcomponentImpl implements FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FollowingListFragmentSubcomponentImpl followingListFragmentSubcomponentImpl = this;

    private Provider<FollowingListViewModel> followingListViewModelProvider;

    private FollowingListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FollowingListFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final FollowingListFragment seedInstanceParam) {
      // Set before injection. The fragment later builds its view models through this unscoped
      // provider.
      this.followingListViewModelProvider = FollowingListViewModel_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(FollowingListFragment fragment) {
      injectFollowingListFragment(fragment);
    }

    private FollowingListFragment injectFollowingListFragment(FollowingListFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      FollowingListFragment_MembersInjector.injectViewModelFactory(instance, followingListViewModelProvider);
      return instance;
    }
  }

  /**
   * Factory for FollowingListFragment subcomponents.
   */
  private static final class FollowingListFragmentSubcomponentFactory implements FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FollowingListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_FollowingListFragment.FollowingListFragmentSubcomponent create(FollowingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FollowingListFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * FallbackFragment receives a fallback view model built around the health check repository.
   */
  private static final class FallbackFragmentSubcomponentImpl implements FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final FallbackFragmentSubcomponentImpl fallbackFragmentSubcomponentImpl = this;

    private FallbackFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        FallbackFragment seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(FallbackFragment fragment) {
      injectFallbackFragment(fragment);
    }

    private FallbackFragment injectFallbackFragment(FallbackFragment instance) {
      // fallbackViewModel goes through PageFactoryModule's static method on each call.
      FallbackFragment_MembersInjector.injectFallbackViewModel(instance, mainComponentImpl.fallbackViewModel());
      return instance;
    }
  }

  /**
   * Factory for FallbackFragment subcomponents.
   */
  private static final class FallbackFragmentSubcomponentFactory implements FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private FallbackFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent create(FallbackFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FallbackFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects ExpandedControllerActivity with a view model provider and the cast objects, using the
   * module-provided media context rather than the app one.
   */
  private static final class ExpandedControllerActivitySubcomponentImpl implements ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ExpandedControllerActivitySubcomponentImpl expandedControllerActivitySubcomponentImpl = this;

    private Provider<ExpandedControllerViewModel> expandedControllerViewModelProvider;

    private ExpandedControllerActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        ExpandedControllerActivity seedInstanceParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(seedInstanceParam);

    }

    private void initialize(final ExpandedControllerActivity seedInstanceParam) {
      // The expanded controller view model combines the VOD subtitles helper, the module's media
      // context, the cast helper and the subtitles checker.
      this.expandedControllerViewModelProvider = ExpandedControllerViewModel_Factory.create(mainComponentImpl.vodSubtitlesHelperProvider, mainComponentImpl.provideChromecastMediaContextProvider, mainComponentImpl.chromecastHelperProvider, mainComponentImpl.provideSubtitlesCheckerProvider);
    }

    @Override
    public void inject(ExpandedControllerActivity activity) {
      injectExpandedControllerActivity(activity);
    }

    private ExpandedControllerActivity injectExpandedControllerActivity(
        ExpandedControllerActivity instance) {
      ExpandedControllerActivity_MembersInjector.injectViewModelFactory(instance, expandedControllerViewModelProvider);
      ExpandedControllerActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      // This is ChromecastActionsModule's media context, the same singleton that the cast helper
      // was built with.
      ExpandedControllerActivity_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.provideChromecastMediaContextProvider.get());
      return instance;
    }
  }

  /**
   * Gives ExoPlayerDownloadService the ExoPlayer DownloadManager singleton and the download
   * context.
   */
  private static final class ExoPlayerDownloadServiceSubcomponentImpl
      implements ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ExoPlayerDownloadServiceSubcomponentImpl
        exoPlayerDownloadServiceSubcomponentImpl = this;

    private ExoPlayerDownloadServiceSubcomponentImpl(
        MainComponentImpl mainComponentImpl, ExoPlayerDownloadService exoPlayerDownloadService) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ExoPlayerDownloadService service) {
      injectExoPlayerDownloadService(service);
    }

    private ExoPlayerDownloadService injectExoPlayerDownloadService(
        ExoPlayerDownloadService instance) {
      // The same DownloadManager that the download manager provider and download actions hold, so
      // the service works on the shared download queue.
      ExoPlayerDownloadService_MembersInjector.injectExoDownloadManager(
          instance, mainComponentImpl.providesDownloadManagerProvider.get());
      ExoPlayerDownloadService_MembersInjector.injectExoPlayerDownloadContext(
          instance, mainComponentImpl.providesExoPlayerDownloadContextProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the download service subcomponent. A null service fails here.
   */
  private static final class ExoPlayerDownloadServiceSubcomponentFactory
      implements ServiceBindingsModule_ExoPlayerDownloadService
                 .ExoPlayerDownloadServiceSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private ExoPlayerDownloadServiceSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent
        create(ExoPlayerDownloadService exoPlayerDownloadService) {
      Preconditions.checkNotNull(exoPlayerDownloadService);
      return new ExoPlayerDownloadServiceSubcomponentImpl(
          mainComponentImpl, exoPlayerDownloadService);
    }
  }

  /**
   * Injects EpgFragment with page members and the EPG view model provider.
   */
  private static final class EpgFragmentSubcomponentImpl
      implements FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EpgFragmentSubcomponentImpl epgFragmentSubcomponentImpl = this;

    private EpgFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, EpgFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpgFragment fragment) {
      injectEpgFragment(fragment);
    }

    private EpgFragment injectEpgFragment(EpgFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // Passes the unscoped component provider straight through. Each get() creates an
      // EpgFragmentViewModel with its own EpgContext.
      EpgFragment_MembersInjector.injectEpgViewModelFactory(
          instance, mainComponentImpl.provideEpgFragmentViewModelProvider);
      return instance;
    }
  }

  /**
   * Factory for EpgFragment subcomponents.
   */
  private static final class EpgFragmentSubcomponentFactory
      implements FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpgFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent create(
        EpgFragment epgFragment) {
      Preconditions.checkNotNull(epgFragment);
      return new EpgFragmentSubcomponentImpl(mainComponentImpl, epgFragment);
    }
  }

  /**
   * EpgDialogFragment receives only the shared content actions.
   */
  private static final class EpgDialogFragmentSubcomponentImpl
      implements FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EpgDialogFragmentSubcomponentImpl epgDialogFragmentSubcomponentImpl = this;

    private EpgDialogFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EpgDialogFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpgDialogFragment fragment) {
      injectEpgDialogFragment(fragment);
    }

    private EpgDialogFragment injectEpgDialogFragment(EpgDialogFragment instance) {
      EpgDialogFragment_MembersInjector.injectContentActions(
          instance, mainComponentImpl.contentActionsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EpgDialogFragment subcomponents.
   */
  private static final class EpgDialogFragmentSubcomponentFactory
      implements FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpgDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpgDialogFragment.EpgDialogFragmentSubcomponent create(
        EpgDialogFragment epgDialogFragment) {
      Preconditions.checkNotNull(epgDialogFragment);
      return new EpgDialogFragmentSubcomponentImpl(mainComponentImpl, epgDialogFragment);
    }
  }

  /**
   * EpisodeInfoDialogFragment receives only the shared item actions.
   */
  private static final class EpisodeInfoDialogFragmentSubcomponentImpl
      implements FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EpisodeInfoDialogFragmentSubcomponentImpl
        episodeInfoDialogFragmentSubcomponentImpl = this;

    private EpisodeInfoDialogFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EpisodeInfoDialogFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpisodeInfoDialogFragment fragment) {
      injectEpisodeInfoDialogFragment(fragment);
    }

    private EpisodeInfoDialogFragment injectEpisodeInfoDialogFragment(
        EpisodeInfoDialogFragment instance) {
      EpisodeInfoDialogFragment_MembersInjector.injectItemActions(
          instance, mainComponentImpl.itemActionsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EpisodeInfoDialogFragment subcomponents.
   */
  private static final class EpisodeInfoDialogFragmentSubcomponentFactory
      implements FragmentBindingsModule_EpisodeInfoDialogFragment
                 .EpisodeInfoDialogFragmentSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpisodeInfoDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpisodeInfoDialogFragment.EpisodeInfoDialogFragmentSubcomponent
        create(EpisodeInfoDialogFragment episodeInfoDialogFragment) {
      Preconditions.checkNotNull(episodeInfoDialogFragment);
      return new EpisodeInfoDialogFragmentSubcomponentImpl(
          mainComponentImpl, episodeInfoDialogFragment);
    }
  }

  /**
   * Factory for ExpandedControllerActivity subcomponents. It sits apart from its Impl class in the
   * file, but works the same.
   */
  private static final class ExpandedControllerActivitySubcomponentFactory
      implements ActivityBindingsModule_ExpandedControllerActivity
                 .ExpandedControllerActivitySubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private ExpandedControllerActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_ExpandedControllerActivity
            .ExpandedControllerActivitySubcomponent
        create(ExpandedControllerActivity expandedControllerActivity) {
      Preconditions.checkNotNull(expandedControllerActivity);
      return new ExpandedControllerActivitySubcomponentImpl(
          mainComponentImpl, expandedControllerActivity);
    }
  }

  /**
   * Injects the EmbeddedPlaybackFragment type itself with page members and the playback layer,
   * without the CategoryFragment item data helper.
   */
  private static final class EmbeddedPlaybackFragmentSubcomponentImpl
      implements FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EmbeddedPlaybackFragmentSubcomponentImpl
        embeddedPlaybackFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private EmbeddedPlaybackFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EmbeddedPlaybackFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);
    }

    /**
     * Same nine inputs as the other linear player builders. The result is new per injection.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(
          ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule),
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.provideAccountModelProvider.get(),
          mainComponentImpl.providesSessionManagerProvider.get(),
          mainComponentImpl.providePageModelProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.analyticsActionsProvider.get(),
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Creates both player view model providers before injection needs them.
     */
    private void initialize(EmbeddedPlaybackFragment fragment) {
      this.playerViewModelProvider =
          PlayerViewModel_Factory.create(
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider =
          AppLinearPlayerViewModel_Factory.create(
              mainComponentImpl.providesContextProvider,
              mainComponentImpl.provideEntitlementServiceProvider,
              mainComponentImpl.provideAccountModelProvider,
              mainComponentImpl.providesSessionManagerProvider,
              mainComponentImpl.providePageModelProvider,
              mainComponentImpl.contentActionsProvider,
              mainComponentImpl.analyticsActionsProvider,
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(EmbeddedPlaybackFragment fragment) {
      injectEmbeddedPlaybackFragment(fragment);
    }

    /**
     * Stops at the EmbeddedPlaybackFragment layer. Subclasses such as CategoryFragment get their
     * item data helper from their own subcomponents.
     */
    private EmbeddedPlaybackFragment injectEmbeddedPlaybackFragment(
        EmbeddedPlaybackFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(
          instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(
          instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(
          instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(
          instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
          instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(
          instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(
          instance, mainComponentImpl.soundStateStoreProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EmbeddedPlaybackFragment subcomponents.
   */
  private static final class EmbeddedPlaybackFragmentSubcomponentFactory
      implements FragmentBindingsModule_PlaybackEnabledFragment
                 .EmbeddedPlaybackFragmentSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private EmbeddedPlaybackFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_PlaybackEnabledFragment.EmbeddedPlaybackFragmentSubcomponent
        create(EmbeddedPlaybackFragment embeddedPlaybackFragment) {
      Preconditions.checkNotNull(embeddedPlaybackFragment);
      return new EmbeddedPlaybackFragmentSubcomponentImpl(
          mainComponentImpl, embeddedPlaybackFragment);
    }
  }

  /**
   * Injects EuPortabilityEditorialFragment with the category-style playback members plus the
   * session manager, page navigator and profile model.
   */
  private static final class EuPortabilityEditorialFragmentSubcomponentImpl
      implements FragmentBindingsModule_EuPortabilityEditorialFragment.EuPortabilityEditorialFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EuPortabilityEditorialFragmentSubcomponentImpl
        euPortabilityEditorialFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private EuPortabilityEditorialFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EuPortabilityEditorialFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);
    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(
          ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule),
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.provideAccountModelProvider.get(),
          mainComponentImpl.providesSessionManagerProvider.get(),
          mainComponentImpl.providePageModelProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.analyticsActionsProvider.get(),
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(
          mainComponentImpl.providesPlayerContextProvider.get(),
          mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Prepares the two player view model providers used during injection.
     */
    private void initialize(EuPortabilityEditorialFragment fragment) {
      this.playerViewModelProvider =
          PlayerViewModel_Factory.create(
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider =
          AppLinearPlayerViewModel_Factory.create(
              mainComponentImpl.providesContextProvider,
              mainComponentImpl.provideEntitlementServiceProvider,
              mainComponentImpl.provideAccountModelProvider,
              mainComponentImpl.providesSessionManagerProvider,
              mainComponentImpl.providePageModelProvider,
              mainComponentImpl.contentActionsProvider,
              mainComponentImpl.analyticsActionsProvider,
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(EuPortabilityEditorialFragment fragment) {
      injectEuPortabilityEditorialFragment(fragment);
    }

    /**
     * Adds three portability-specific fields after the CategoryFragment layer. All three are
     * singletons shared with the rest of the app.
     */
    private EuPortabilityEditorialFragment injectEuPortabilityEditorialFragment(
        EuPortabilityEditorialFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(
          instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(
          instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(
          instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(
          instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
          instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(
          instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(
          instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(
          instance, mainComponentImpl.provideItemDataProvider.get());
      EuPortabilityEditorialFragment_MembersInjector.injectSessionManager(
          instance, mainComponentImpl.providesSessionManagerProvider.get());
      EuPortabilityEditorialFragment_MembersInjector.injectPageNavigator(
          instance, mainComponentImpl.providePageNavigatorProvider.get());
      EuPortabilityEditorialFragment_MembersInjector.injectProfileModel(
          instance, mainComponentImpl.provideProfileModelProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EuPortabilityEditorialFragment subcomponents.
   */
  private static final class EuPortabilityEditorialFragmentSubcomponentFactory
      implements FragmentBindingsModule_EuPortabilityEditorialFragment
                 .EuPortabilityEditorialFragmentSubcomponent
                 .Factory {
    private final MainComponentImpl mainComponentImpl;

    private EuPortabilityEditorialFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EuPortabilityEditorialFragment
            .EuPortabilityEditorialFragmentSubcomponent
        create(EuPortabilityEditorialFragment euPortabilityEditorialFragment) {
      Preconditions.checkNotNull(euPortabilityEditorialFragment);
      return new EuPortabilityEditorialFragmentSubcomponentImpl(
          mainComponentImpl, euPortabilityEditorialFragment);
    }
  }

  /**
   * Injects EditorialFragment with the same playback and category members as CategoryFragment.
   */
  private static final class EditorialFragmentSubcomponentImpl
      implements FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final EditorialFragmentSubcomponentImpl editorialFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private EditorialFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, EditorialFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);
    }

    /**
     * Fills the player providers that injectEditorialFragment passes on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditorialFragment fragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(EditorialFragment fragment) {
      injectEditorialFragment(fragment);
    }

    private EditorialFragment injectEditorialFragment(EditorialFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }

    /**
     * Declared after its caller, which Java allows. Each call builds a new linear player view
     * model.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }
  }

  /**
   * Factory for EditorialFragment subcomponents.
   */
  private static final class EditorialFragmentSubcomponentFactory implements FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EditorialFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EditorialFragment.EditorialFragmentSubcomponent create(EditorialFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditorialFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Factory for EditDeviceFragment subcomponents.
   */
  private static final class EditDeviceFragmentSubcomponentFactory implements FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EditDeviceFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent create(EditDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditDeviceFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects EditDeviceFragment with page members and a rename view model.
   */
  private static final class EditDeviceFragmentSubcomponentImpl implements FragmentBindingsModule_EditDeviceFragment.EditDeviceFragmentSubcomponent {
    private final EditDeviceFragmentSubcomponentImpl editDeviceFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private EditDeviceFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        EditDeviceFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(EditDeviceFragment fragment) {
      injectEditDeviceFragment(fragment);
    }

    private EditDeviceFragment injectEditDeviceFragment(EditDeviceFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // renameDeviceViewModel builds through DevicesModule from content actions on each call.
      EditDeviceFragment_MembersInjector.injectRenameDeviceViewModel(instance, mainComponentImpl.renameDeviceViewModel());
      return instance;
    }
  }

  /**
   * Factory for DownloadSettingsFragment subcomponents.
   */
  private static final class DownloadSettingsFragmentSubcomponentFactory implements FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DownloadSettingsFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent create(DownloadSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadSettingsFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects DownloadSettingsFragment with page members and a settings view model.
   */
  private static final class DownloadSettingsFragmentSubcomponentImpl implements FragmentBindingsModule_DownloadSettingsFragment.DownloadSettingsFragmentSubcomponent {
    private final DownloadSettingsFragmentSubcomponentImpl downloadSettingsFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DownloadSettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DownloadSettingsFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DownloadSettingsFragment fragment) {
      injectDownloadSettingsFragment(fragment);
    }

    private DownloadSettingsFragment injectDownloadSettingsFragment(DownloadSettingsFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      DownloadSettingsFragment_MembersInjector.injectSettingsViewModel(instance, downloadSettingsViewModel());
      return instance;
    }

    /**
     * Built from content and download actions, new per injection.
     */
    private DownloadSettingsViewModel downloadSettingsViewModel() {
      return new DownloadSettingsViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get());
    }
  }

  /**
   * Factory for DownloadPanelFragment subcomponents.
   */
  private static final class DownloadPanelFragmentSubcomponentFactory implements FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DownloadPanelFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent create(DownloadPanelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadPanelFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * DownloadPanelFragment receives only a view model factory.
   */
  private static final class DownloadPanelFragmentSubcomponentImpl implements FragmentBindingsModule_DownloadPanelFragment.DownloadPanelFragmentSubcomponent {
    private final DownloadPanelFragmentSubcomponentImpl downloadPanelFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DownloadPanelFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DownloadPanelFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DownloadPanelFragment fragment) {
      injectDownloadPanelFragment(fragment);
    }

    private DownloadPanelFragment injectDownloadPanelFragment(DownloadPanelFragment instance) {
      // namedViewModelProviderFactory4 wraps a DownloadPanelViewModel built at this moment, so
      // each panel injection gets its own.
      DownloadPanelFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory4());
      return instance;
    }
  }

  /**
   * Factory for DevicesFragment subcomponents.
   */
  private static final class DevicesFragmentSubcomponentFactory implements FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DevicesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent create(DevicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DevicesFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Injects DevicesFragment with page members, a devices view model and a second page view model
   * factory.
   */
  private static final class DevicesFragmentSubcomponentImpl implements FragmentBindingsModule_DevicesFragment.DevicesFragmentSubcomponent {
    private final DevicesFragmentSubcomponentImpl devicesFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DevicesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DevicesFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DevicesFragment fragment) {
      injectDevicesFragment(fragment);
    }

    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      DevicesFragment_MembersInjector.injectDevicesViewModel(instance, mainComponentImpl.devicesViewModel());
      // Another namedViewModelProviderFactory2 call, so this factory holds a different
      // PageViewModel from the page factory injected four lines above.
      DevicesFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * Factory for DeregisterDeviceDialogFragment subcomponents.
   */
  private static final class DeregisterDeviceDialogFragmentSubcomponentFactory implements FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DeregisterDeviceDialogFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent create(DeregisterDeviceDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeregisterDeviceDialogFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * DeregisterDeviceDialogFragment receives only the profile model singleton.
   */
  private static final class DeregisterDeviceDialogFragmentSubcomponentImpl implements FragmentBindingsModule_DeregisterDeviceDialogFragment.DeregisterDeviceDialogFragmentSubcomponent {
    private final DeregisterDeviceDialogFragmentSubcomponentImpl deregisterDeviceDialogFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DeregisterDeviceDialogFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        DeregisterDeviceDialogFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DeregisterDeviceDialogFragment fragment) {
      injectDeregisterDeviceDialogFragment(fragment);
    }

    private DeregisterDeviceDialogFragment injectDeregisterDeviceDialogFragment(
        DeregisterDeviceDialogFragment instance) {
      DeregisterDeviceDialogFragment_MembersInjector.injectProfileModel(instance, mainComponentImpl.provideProfileModelProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DebugPreferencesActivity subcomponents.
   */
  private static final class DebugPreferencesActivitySubcomponentFactory implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent create(DebugPreferencesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugPreferencesActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * Injects DebugPreferencesActivity with its own MainActivityViewModel and the cast helper.
   */
  private static final class DebugPreferencesActivitySubcomponentImpl implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent {
    private final DebugPreferencesActivitySubcomponentImpl debugPreferencesActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        DebugPreferencesActivity activity) {
      this.mainComponentImpl = mainComponentImpl;


    }

    @Override
    public void inject(DebugPreferencesActivity activity) {
      injectDebugPreferencesActivity(activity);
    }

    /**
     * Same construction as MainActivity's language helper. This debug activity gets its own
     * instance.
     */
    private LanguageHelper languageHelper() {
      return new LanguageHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.providesSessionManagerProvider.get());
    }

    private HandleAfterLoginUseCase handleAfterLoginUseCase() {
      return new HandleAfterLoginUseCase(mainComponentImpl.featureFlagRepositoryProvider.get(), mainComponentImpl.auth0Helper());
    }

    /**
     * Duplicates MainActivity's sixteen-input construction, so the debug screen's view model is
     * independent of the main activity's.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.drawerHelper(), mainComponentImpl.provideResumePointServiceProvider.get(), mainComponentImpl.healthCheckRepositoryProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), languageHelper(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.doLoginUseCaseProvider.get(), mainComponentImpl.openRegisterPageUseCaseProvider.get(), mainComponentImpl.doSignOutUseCaseProvider.get(), mainComponentImpl.openLoginPageWithRedirectToAccountUseCaseProvider.get(), mainComponentImpl.openStartUpActivityUseCaseProvider.get(), mainComponentImpl.openSignInActivityUseCaseProvider.get(), handleAfterLoginUseCase(), mainComponentImpl.oIDCRepositoryProvider.get(), mainComponentImpl.providesDataStoreManagerProvider.get());
    }

    private DebugPreferencesActivity injectDebugPreferencesActivity(
        DebugPreferencesActivity instance) {
      DebugPreferencesActivity_MembersInjector.injectActivityViewModel(instance, mainActivityViewModel());
      DebugPreferencesActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      return instance;
    }
  }

  /**
   * Injects ChannelDetailFragment with page and playback members plus a provider of item detail
   * page view models, but no CategoryFragment item data helper.
   */
  private static final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private final ChannelDetailFragmentSubcomponentImpl channelDetailFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    /**
     * ChannelDetailFragment reuses the item detail view model type. It is built through the same
     * factory as on ItemDetailFragment.
     */
    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private ChannelDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ChannelDetailFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(fragment);

    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Assigns all three providers before injection. The `this.` qualifiers only make the field
     * reads explicit.
     */
    private void initialize(ChannelDetailFragment channelDetailFragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(this.mainComponentImpl.providesContextProvider, this.mainComponentImpl.provideEntitlementServiceProvider, this.mainComponentImpl.provideAccountModelProvider, this.mainComponentImpl.providesSessionManagerProvider, this.mainComponentImpl.providePageModelProvider, this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.analyticsActionsProvider, this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.chromecastHelperProvider);
      this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.resourceProvider, this.mainComponentImpl.provideAnalyticsServiceProvider, this.mainComponentImpl.provideConnectivityModelProvider, this.mainComponentImpl.provideDeviceContextProvider, this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(ChannelDetailFragment channelDetailFragment) {
      injectChannelDetailFragment(channelDetailFragment);
    }

    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, this.mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, this.mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, this.mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, this.mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, this.mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, this.mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, this.mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, this.playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, this.appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, this.mainComponentImpl.soundStateStoreProvider.get());
      // The channel detail screen's own view model factory is the ItemDetailPageVm provider set up
      // in initialize.
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, this.itemDetailPageVmProvider);
      return instance;
    }
  }

  /**
   * Collects module instances for build(). Setters replace earlier values, so the last call wins.
   */
  public static final class Builder {
    private AccountContentModule accountContentModule;

    private AccountModule accountModule;

    private AnalyticsModule analyticsModule;

    private ApiModule apiModule;

    private ApplicationModule applicationModule;

    private Auth0Module auth0Module;

    private BookmarksModule bookmarksModule;

    private ChromecastActionsModule chromecastActionsModule;

    private ConnectivityModule connectivityModule;

    private ConsentModule consentModule;

    private ContentModule contentModule;

    private DeviceModule deviceModule;

    private DevicesModule devicesModule;

    private DownloadModule downloadModule;

    private DrApiModule drApiModule;

    private DrawerModule drawerModule;

    private EpgModule epgModule;

    private ExoPlayerDownloadModule exoPlayerDownloadModule;

    private ItemDataModule itemDataModule;

    private MtribesModule mtribesModule;

    private NavigationModule navigationModule;

    private OIDCBaseModule oIDCBaseModule;

    private OIDCModule oIDCModule;

    private PlayerModule playerModule;

    private ProfileModule profileModule;

    private SasModule sasModule;

    private WatchListModule watchListModule;

    /**
     * Private, so Builder instances come only from DaggerMainComponent.builder().
     */
    private Builder() {
    }

    /**
     * Null-checks and then drops its argument. The coroutine scope binding is static, so a module
     * instance would have no effect on the built component.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    /**
     * Optional. build() substitutes a default DrApiModule if this was never called.
     */
    public Builder drApiModule(DrApiModule drApiModule) {
      this.drApiModule = Preconditions.checkNotNull(drApiModule);
      return this;
    }

    public Builder oIDCBaseModule(OIDCBaseModule oIDCBaseModule) {
      this.oIDCBaseModule = Preconditions.checkNotNull(oIDCBaseModule);
      return this;
    }

    public Builder oIDCModule(OIDCModule oIDCModule) {
      this.oIDCModule = Preconditions.checkNotNull(oIDCModule);
      return this;
    }

    /**
     * Like the other deprecated setters, it only rejects null. The argument does not reach the
     * component.
     */
    @Deprecated
    public Builder sharedApplicationViewModelModule(SharedApplicationViewModelModule sharedApplicationViewModelModule) {
      Preconditions.checkNotNull(sharedApplicationViewModelModule);
      return this;
    }

    public Builder sasModule(SasModule sasModule) {
      this.sasModule = Preconditions.checkNotNull(sasModule);
      return this;
    }

    /**
     * Required. build() throws if no ApplicationModule was set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Required, as are the API, analytics, Chromecast actions, connectivity, download, ExoPlayer
     * download and item data modules.
     */
    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder accountContentModule(AccountContentModule accountContentModule) {
      this.accountContentModule = Preconditions.checkNotNull(accountContentModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Accepts the page module only to null-check it. The page view model factory binding is called
     * statically.
     */
    @Deprecated
    public Builder pageModule(PageModule pageModule) {
      Preconditions.checkNotNull(pageModule);
      return this;
    }

    public Builder consentModule(ConsentModule consentModule) {
      this.consentModule = Preconditions.checkNotNull(consentModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder chromecastActionsModule(ChromecastActionsModule chromecastActionsModule) {
      this.chromecastActionsModule = Preconditions.checkNotNull(chromecastActionsModule);
      return this;
    }

    public Builder connectivityModule(ConnectivityModule connectivityModule) {
      this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder exoPlayerDownloadModule(ExoPlayerDownloadModule exoPlayerDownloadModule) {
      this.exoPlayerDownloadModule = Preconditions.checkNotNull(exoPlayerDownloadModule);
      return this;
    }

    /**
     * Download UI bindings are called statically, so this module instance is checked for null and
     * then dropped.
     */
    @Deprecated
    public Builder downloadUiModule(DownloadUiModule downloadUiModule) {
      Preconditions.checkNotNull(downloadUiModule);
      return this;
    }

    public Builder itemDataModule(ItemDataModule itemDataModule) {
      this.itemDataModule = Preconditions.checkNotNull(itemDataModule);
      return this;
    }

    public Builder epgModule(EpgModule epgModule) {
      this.epgModule = Preconditions.checkNotNull(epgModule);
      return this;
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder mtribesModule(MtribesModule mtribesModule) {
      this.mtribesModule = Preconditions.checkNotNull(mtribesModule);
      return this;
    }

    public Builder drawerModule(DrawerModule drawerModule) {
      this.drawerModule = Preconditions.checkNotNull(drawerModule);
      return this;
    }

    /**
     * Only null-checks the language module. Nothing in the graph reads an instance of it.
     */
    @Deprecated
    public Builder languageModule(LanguageModule languageModule) {
      Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder auth0Module(Auth0Module auth0Module) {
      this.auth0Module = Preconditions.checkNotNull(auth0Module);
      return this;
    }

    /**
     * The page factory module is used through static provider calls, so the instance passed here
     * is ignored after the null check.
     */
    @Deprecated
    public Builder pageFactoryModule(PageFactoryModule pageFactoryModule) {
      Preconditions.checkNotNull(pageFactoryModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder bookmarksModule(BookmarksModule bookmarksModule) {
      this.bookmarksModule = Preconditions.checkNotNull(bookmarksModule);
      return this;
    }

    public Builder devicesModule(DevicesModule devicesModule) {
      this.devicesModule = Preconditions.checkNotNull(devicesModule);
      return this;
    }

    public Builder watchListModule(WatchListModule watchListModule) {
      this.watchListModule = Preconditions.checkNotNull(watchListModule);
      return this;
    }

    /**
     * Checks the nine required modules in turn and throws on the first one missing. Optional
     * modules get default instances that stay in this builder, so calling build() again reuses
     * them while creating a new MainComponentImpl.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
      // Default modules are assigned to the builder's own fields, not to locals, so later builds
      // see them as already set.
      if (accountContentModule == null) {
        this.accountContentModule = new AccountContentModule();
      }
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      if (consentModule == null) {
        this.consentModule = new ConsentModule();
      }
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      Preconditions.checkBuilderRequirement(chromecastActionsModule, ChromecastActionsModule.class);
      Preconditions.checkBuilderRequirement(connectivityModule, ConnectivityModule.class);
      Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
      Preconditions.checkBuilderRequirement(exoPlayerDownloadModule, ExoPlayerDownloadModule.class);
      Preconditions.checkBuilderRequirement(itemDataModule, ItemDataModule.class);
      if (epgModule == null) {
        this.epgModule = new EpgModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (mtribesModule == null) {
        this.mtribesModule = new MtribesModule();
      }
      if (drawerModule == null) {
        this.drawerModule = new DrawerModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (auth0Module == null) {
        this.auth0Module = new Auth0Module();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (bookmarksModule == null) {
        this.bookmarksModule = new BookmarksModule();
      }
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      if (watchListModule == null) {
        this.watchListModule = new WatchListModule();
      }
      if (sasModule == null) {
        this.sasModule = new SasModule();
      }
      if (drApiModule == null) {
        this.drApiModule = new DrApiModule();
      }
      if (oIDCBaseModule == null) {
        this.oIDCBaseModule = new OIDCBaseModule();
      }
      if (oIDCModule == null) {
        this.oIDCModule = new OIDCModule();
      }
      // Argument order must match MainComponentImpl's constructor, which takes 27 modules.
      return new MainComponentImpl(applicationModule, playerModule, accountContentModule, apiModule, consentModule, analyticsModule, contentModule, chromecastActionsModule, connectivityModule, downloadModule, exoPlayerDownloadModule, itemDataModule, epgModule, deviceModule, navigationModule, mtribesModule, drawerModule, profileModule, auth0Module, accountModule, bookmarksModule, devicesModule, watchListModule, sasModule, drApiModule, oIDCBaseModule, oIDCModule);
    }
  }

  /**
   * Factory for ChannelDetailFragment subcomponents.
   */
  private static final class ChannelDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ChannelDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChannelDetailFragmentSubcomponentImpl(this.mainComponentImpl, instance);
    }
  }

  /**
   * Factory for ChangePasswordFragment subcomponents.
   */
  private static final class ChangePasswordFragmentSubcomponentFactory implements FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordFragmentSubcomponentImpl(this.mainComponentImpl, instance);
    }
  }

  /**
   * Injects ChangePasswordFragment with page members and a change-password view model.
   */
  private static final class ChangePasswordFragmentSubcomponentImpl implements FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The self-reference is assigned in the constructor rather than at the field declaration. The
     * effect is the same.
     */
    private ChangePasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ChangePasswordFragment changePasswordFragment) {
      this.changePasswordFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Uses auth actions alongside content actions and connectivity, new on each call.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return new ChangePasswordViewModel(this.mainComponentImpl.contentActionsProvider.get(), this.mainComponentImpl.provideAuthActionsProvider.get(), this.mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, this.mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, this.mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, this.mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, this.mainComponentImpl.provideFragmentNavigatorProvider.get());
      ChangePasswordFragment_MembersInjector.injectChangePasswordViewModel(instance, changePasswordViewModel());
      return instance;
    }
  }

  /**
   * Factory for CategoryFragment subcomponents.
   */
  private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CategoryFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(this.mainComponentImpl, instance);
    }
  }

  /**
   * Injects CategoryFragment with page and playback members plus its item data helper.
   */
  private static final class CategoryFragmentSubcomponentImpl implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {
    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private CategoryFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, CategoryFragment categoryFragment) {
      this.categoryFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
      initialize(categoryFragment);
    }

    /**
     * Must run before injection so both player view model providers are non-null when handed to
     * the fragment.
     */
    private void initialize(CategoryFragment categoryFragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(this.mainComponentImpl.providesContextProvider, this.mainComponentImpl.provideEntitlementServiceProvider, this.mainComponentImpl.provideAccountModelProvider, this.mainComponentImpl.providesSessionManagerProvider, this.mainComponentImpl.providePageModelProvider, this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.analyticsActionsProvider, this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.chromecastHelperProvider);
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(this.mainComponentImpl.providesPlayerContextProvider.get(), this.mainComponentImpl.provideConnectivityModelProvider.get());
    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(this.mainComponentImpl.applicationModule), this.mainComponentImpl.provideEntitlementServiceProvider.get(), this.mainComponentImpl.provideAccountModelProvider.get(), this.mainComponentImpl.providesSessionManagerProvider.get(), this.mainComponentImpl.providePageModelProvider.get(), this.mainComponentImpl.contentActionsProvider.get(), this.mainComponentImpl.analyticsActionsProvider.get(), this.mainComponentImpl.providesPlayerContextProvider.get(), this.mainComponentImpl.chromecastHelperProvider.get());
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * The full category layering that several other subcomponents reproduce. Changing
     * CategoryFragment's injected members means updating every copy of it.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, this.mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, this.mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, this.mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, this.mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, this.mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, this.mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, this.mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, this.playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, this.appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, this.mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, this.mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }
  }

  /**
   * Injects BookmarksFragment with page members, a bookmarks view model and a second page view
   * model factory.
   */
  private static final class BookmarksFragmentSubcomponentImpl implements FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent {
    private final BookmarksFragmentSubcomponentImpl bookmarksFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private BookmarksFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        BookmarksFragment bookmarksFragment) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(BookmarksFragment bookmarksFragment) {
      injectBookmarksFragment(bookmarksFragment);
    }

    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BookmarksFragment_MembersInjector.injectBookmarksViewModel(instance, mainComponentImpl.bookmarksViewModel());
      // A separate namedViewModelProviderFactory2 call, which wraps a new PageViewModel distinct
      // from the page factory's.
      BookmarksFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * Factory for BookmarksFragment subcomponents.
   */
  private static final class BookmarksFragmentSubcomponentFactory implements FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BookmarksFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent create(
        BookmarksFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookmarksFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * BaseStaticPageFragment receives only the four PageFragment members.
   */
  private static final class BaseStaticPageFragmentSubcomponentImpl implements FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent {
    private final BaseStaticPageFragmentSubcomponentImpl baseStaticPageFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private BaseStaticPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        BaseStaticPageFragment baseStaticPageFragment) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(BaseStaticPageFragment baseStaticPageFragment) {
      injectBaseStaticPageFragment(baseStaticPageFragment);
    }

    private BaseStaticPageFragment injectBaseStaticPageFragment(
        BaseStaticPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BaseStaticPageFragment subcomponents.
   */
  private static final class BaseStaticPageFragmentSubcomponentFactory implements FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BaseStaticPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent create(
        BaseStaticPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseStaticPageFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * BaseDynamicPageFragment also receives only the PageFragment members.
   */
  private static final class BaseDynamicPageFragmentSubcomponentImpl implements FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent {
    private final BaseDynamicPageFragmentSubcomponentImpl baseDynamicPageFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private BaseDynamicPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        BaseDynamicPageFragment baseDynamicPageFragment) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(BaseDynamicPageFragment baseDynamicPageFragment) {
      injectBaseDynamicPageFragment(baseDynamicPageFragment);
    }

    private BaseDynamicPageFragment injectBaseDynamicPageFragment(
        BaseDynamicPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BaseDynamicPageFragment subcomponents.
   */
  private static final class BaseDynamicPageFragmentSubcomponentFactory implements FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BaseDynamicPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent create(
        BaseDynamicPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseDynamicPageFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * AppClosedEventService receives only the content actions singleton.
   */
  private static final class AppClosedEventServiceSubcomponentImpl implements ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent {
    private final AppClosedEventServiceSubcomponentImpl appClosedEventServiceSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private AppClosedEventServiceSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AppClosedEventService appClosedEventService) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(AppClosedEventService appClosedEventService) {
      injectAppClosedEventService(appClosedEventService);
    }

    private AppClosedEventService injectAppClosedEventService(AppClosedEventService instance) {
      AppClosedEventService_MembersInjector.injectContentActions(instance, mainComponentImpl.contentActionsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AppClosedEventService subcomponents.
   */
  private static final class AppClosedEventServiceSubcomponentFactory implements ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AppClosedEventServiceSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent create(
        AppClosedEventService instance) {
      Preconditions.checkNotNull(instance);
      return new AppClosedEventServiceSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Injects ActivateDevicesFragment with page members, its view model and another page view model
   * factory.
   */
  private static final class ActivateDevicesFragmentSubcomponentImpl implements FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent {
    private final ActivateDevicesFragmentSubcomponentImpl activateDevicesFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private ActivateDevicesFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ActivateDevicesFragment activateDevicesFragment) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(ActivateDevicesFragment activateDevicesFragment) {
      injectActivateDevicesFragment(activateDevicesFragment);
    }

    private ActivateDevicesFragment injectActivateDevicesFragment(ActivateDevicesFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The activate devices view model is built from account actions through DevicesModule, new
      // per injection.
      ActivateDevicesFragment_MembersInjector.injectActivateDevicesViewModel(instance, mainComponentImpl.activateDevicesViewModel());
      ActivateDevicesFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * Factory for ActivateDevicesFragment subcomponents.
   */
  private static final class ActivateDevicesFragmentSubcomponentFactory implements FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ActivateDevicesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent create(
        ActivateDevicesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivateDevicesFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Injects AccountFragment with the category-style playback members plus the account content
   * helper.
   */
  private static final class AccountFragmentSubcomponentImpl implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent {
    private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private AccountFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AccountFragment accountFragment) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(accountFragment);

    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Sets the two player view model providers that injectAccountFragment passes on.
     */
    private void initialize(final AccountFragment accountFragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      // The account content helper is a singleton, shared with MainActivity and the profile, PIN
      // and bookmarks view models.
      AccountFragment_MembersInjector.injectAccountContentHelper(instance, mainComponentImpl.provideAccountContentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AccountFragment subcomponents.
   */
  private static final class AccountFragmentSubcomponentFactory implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AccountFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent create(
        AccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }
}
