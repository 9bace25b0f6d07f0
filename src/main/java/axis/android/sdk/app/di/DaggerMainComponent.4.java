package axis.android.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.app.auth.di.Auth0Module_ProvideAuth0HelperFactory;
import axis.android.sdk.app.debug.DebugPreferencesActivity;
import axis.android.sdk.app.downloads.MyDownloadsFragment;
import axis.android.sdk.app.downloads.ui.DownloadPanelFragment;
import axis.android.sdk.app.drawer.di.AccountContentModule_ProvideAccountContentModelFactory;
import axis.android.sdk.app.drawer.di.DrawerModule_ProvideDrawerViewModelFactory;
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel;
import axis.android.sdk.app.drawer.viewmodel.DrawerHelper;
import axis.android.sdk.app.home.ui.EditDeviceFragment;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.home.ui.MainFragment;
import axis.android.sdk.app.home.ui.SettingsFragment;
import axis.android.sdk.app.multilingual.ui.LanguageSelectorDialogFragment;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment;
import axis.android.sdk.app.player.LinearPlayerActivity;
import axis.android.sdk.app.player.LinearPlayerFragment;
import axis.android.sdk.app.player.PlayerActivity;
import axis.android.sdk.app.player.PlayerFragment;
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment;
import axis.android.sdk.app.profile.di.ProfileModule_ProvideSwitchProfileViewModelFactory;
import axis.android.sdk.app.profile.ui.SwitchProfileActivity;
import axis.android.sdk.app.profile.ui.SwitchProfileFragment;
import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel;
import axis.android.sdk.app.startup.fallback.FallbackFragment;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.app.startup.ui.StartupFragment;
import axis.android.sdk.app.templates.page.PlaceHolderPageFragment;
import axis.android.sdk.app.templates.page.account.ui.AccountFragment;
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment;
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment;
import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment;
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment;
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment;
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment;
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment;
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment;
import axis.android.sdk.app.templates.page.category.CategoryFragment;
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment;
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment;
import axis.android.sdk.app.templates.page.editorial.EditorialFragment;
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment;
import axis.android.sdk.app.templates.page.epg.EpgFragment;
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.android.sdk.app.templates.page.following.FollowingListFragment;
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment;
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment;
import axis.android.sdk.app.templates.page.search.SearchFragment;
import axis.android.sdk.app.templates.page.signin.SignInFragment;
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment;
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment;
import axis.android.sdk.app.templates.page.webview.WebViewPageFragment;
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory_Factory;
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment;
import axis.android.sdk.app.templates.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.android.sdk.bottomnav.BottomNavModel;
import axis.android.sdk.chromecast.ExpandedControllerActivity;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.app.AppClosedEventService;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.page.PageViewModel_Factory;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadService;
import axis.android.sdk.oidc.authentication.OIDCActivity;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerMainComponent {

    /**
     * Holds the providers and modules that back MainComponent. The private methods below build a
     * new object on each call and do not cache it. Whether a shared dependency is the same
     * instance each time depends on how its provider is scoped.
     */
    private static final class MainComponentImpl implements MainComponent {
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

        /**
         * Read by both sportsEventMapper() and openDetailsUseCase(), so changing this binding
         * affects sports mapping and detail opening together.
         */
        private Provider<EntitlementsService> provideEntitlementServiceProvider;

        /**
         * The only source of the Context passed to LargeListMapper and ResourceProvider.
         */
        private final ApplicationModule applicationModule;

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Maps each activity, fragment and service class to the provider of its injector
            // factory, 53 entries in all, matching the size hint passed to the builder. The hint
            // only presizes the map, so a wrong count still works. A class listed twice makes
            // build() throw, so each class may appear only once. The raw (Provider) casts let each
            // specifically typed factory provider sit in a map of wildcard factories. Adding a
            // screen or service needs a new field and a new entry here, or it gets no injector.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(LinearPlayerActivity.class, (Provider) linearPlayerActivitySubcomponentFactoryProvider).put(SwitchProfileActivity.class, (Provider) switchProfileActivitySubcomponentFactoryProvider).put(ExpandedControllerActivity.class, (Provider) expandedControllerActivitySubcomponentFactoryProvider).put(StartupActivity.class, (Provider) startupActivitySubcomponentFactoryProvider).put(DebugPreferencesActivity.class, (Provider) debugPreferencesActivitySubcomponentFactoryProvider).put(OIDCActivity.class, (Provider) oIDCActivitySubcomponentFactoryProvider).put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider).put(StartupFragment.class, (Provider) startupFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(EmbeddedPlaybackFragment.class, (Provider) embeddedPlaybackFragmentSubcomponentFactoryProvider).put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider).put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(DeregisterDeviceDialogFragment.class, (Provider) deregisterDeviceDialogFragmentSubcomponentFactoryProvider).put(LanguageSelectorDialogFragment.class, (Provider) languageSelectorDialogFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(ManageProfileFragment.class, (Provider) manageProfileFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ModifyProfileFragment.class, (Provider) modifyProfileFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ManagePinFragment.class, (Provider) managePinFragmentSubcomponentFactoryProvider).put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider).put(LinearPlayerFragment.class, (Provider) linearPlayerFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(EpisodeInfoDialogFragment.class, (Provider) episodeInfoDialogFragmentSubcomponentFactoryProvider).put(PlaceHolderPageFragment.class, (Provider) placeHolderPageFragmentSubcomponentFactoryProvider).put(SwitchProfileFragment.class, (Provider) switchProfileFragmentSubcomponentFactoryProvider).put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider).put(BaseStaticPageFragment.class, (Provider) baseStaticPageFragmentSubcomponentFactoryProvider).put(WebViewPageFragment.class, (Provider) webViewPageFragmentSubcomponentFactoryProvider).put(DownloadSettingsFragment.class, (Provider) downloadSettingsFragmentSubcomponentFactoryProvider).put(DownloadPanelFragment.class, (Provider) downloadPanelFragmentSubcomponentFactoryProvider).put(MyDownloadsFragment.class, (Provider) myDownloadsFragmentSubcomponentFactoryProvider).put(EpgFragment.class, (Provider) epgFragmentSubcomponentFactoryProvider).put(ItemDetailOverlayDialogFragment.class, (Provider) itemDetailOverlayDialogFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(SportsDetailFragment.class, (Provider) sportsDetailFragmentSubcomponentFactoryProvider).put(FollowingListFragment.class, (Provider) followingListFragmentSubcomponentFactoryProvider).put(EditorialFragment.class, (Provider) editorialFragmentSubcomponentFactoryProvider).put(BaseDynamicPageFragment.class, (Provider) baseDynamicPageFragmentSubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).put(EditDeviceFragment.class, (Provider) editDeviceFragmentSubcomponentFactoryProvider).put(DevicesFragment.class, (Provider) devicesFragmentSubcomponentFactoryProvider).put(ActivateDevicesFragment.class, (Provider) activateDevicesFragmentSubcomponentFactoryProvider).put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentFactoryProvider).put(EpgDialogFragment.class, (Provider) epgDialogFragmentSubcomponentFactoryProvider).put(EuPortabilityEditorialFragment.class, (Provider) euPortabilityEditorialFragmentSubcomponentFactoryProvider).put(FallbackFragment.class, (Provider) fallbackFragmentSubcomponentFactoryProvider).put(ExoPlayerDownloadService.class, (Provider) exoPlayerDownloadServiceSubcomponentFactoryProvider).put(AppClosedEventService.class, (Provider) appClosedEventServiceSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Builds a fresh dispatching injector, and rebuilds the class map, on every call. The
            // empty second map means no injectors are registered by class-name string, so lookup
            // goes only through the class map above. The injector matches the instance's exact
            // class, so a subclass of a listed class needs its own entry.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private SportsEventMapper sportsEventMapper() {
            // Each call gets its own SportsUiHelper; it is not shared with the one given to
            // LargeListMapper.
            return new SportsEventMapper(provideEntitlementServiceProvider.get(), provideProfileModelProvider.get(), new SportsUiHelper(), provideResumePointServiceProvider.get());
        }

        private LargeListMapper largeListMapper() {
            // Takes a newly built SportsEventMapper and a second, separate SportsUiHelper.
            // Arguments follow the LargeListMapper constructor order, so any reordering there must
            // be mirrored here.
            return new LargeListMapper(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule), provideProfileModelProvider.get(), sTV2PagingHelperFactoryProvider.get(), sT3PagingHelperFactoryProvider.get(), new SportsUiHelper(), sportsEventMapper());
        }

        private C1LegacyViewHolderFactory c1LegacyViewHolderFactory() {
            // Needs only the content actions; ST1LegacyViewHolderFactory is built the same way.
            return new C1LegacyViewHolderFactory(contentActionsProvider.get());
        }

        private ST1LegacyViewHolderFactory sT1LegacyViewHolderFactory() {
            return new ST1LegacyViewHolderFactory(contentActionsProvider.get());
        }

        private PlaybackAuthorisationService playbackAuthorisationService() {
            // The player module supplies this service. A new one is produced each time a
            // PlaybackHelper or OpenDetailsUseCase is built.
            return PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.providesPlaybackAuthorisationService(playerModule, contentActionsProvider.get());
        }

        private PlaybackHelper playbackHelper() {
            // Content actions are requested twice in this chain: once inside
            // playbackAuthorisationService() and once here. They are the same object only if that
            // provider returns one instance.
            return new PlaybackHelper(playbackAuthorisationService(), contentActionsProvider.get());
        }

        private OpenDetailsUseCase openDetailsUseCase() {
            // Builds the whole playback chain (authorisation service, then PlaybackHelper) on
            // every call, then adds entitlements, page navigation and analytics.
            return new OpenDetailsUseCase(provideEntitlementServiceProvider.get(), playbackHelper(), providePageNavigatorProvider.get(), analyticsActionsProvider.get());
        }

        private ChannelVmFactory channelVmFactory() {
            // Constructor arguments are supplied first, then injectChannelVmFactory fills member
            // fields on the new instance. Members are therefore not yet set while the constructor
            // runs.
            return injectChannelVmFactory(ChannelVmFactory_Factory.newInstance(contentActionsProvider.get(), playerPreferencesManagerFactoryProvider.get(), scheduleRemoteDataSourceProvider.get()));
        }

        private BottomNavModel bottomNavModel() {
            return new BottomNavModel(contentActionsProvider.get(), debugConfigProvider.get());
        }

        private DrawerHelper drawerHelper() {
            // Returns a DrawerHelper although the factory method is named for a view model; the
            // type returned is what callers receive.
            return DrawerModule_ProvideDrawerViewModelFactory.provideDrawerViewModel(drawerModule, contentActionsProvider.get());
        }

        private Auth0Helper auth0Helper() {
            // Needs account actions, auth actions and the session manager in that order, as the
            // Auth0 module's factory takes them.
            return Auth0Module_ProvideAuth0HelperFactory.provideAuth0Helper(auth0Module, provideAccountActionsProvider.get(), provideAuthActionsProvider.get(), providesSessionManagerProvider.get());
        }

        private AccountContentViewModel accountContentViewModel() {
            return AccountContentModule_ProvideAccountContentModelFactory.provideAccountContentModel(accountContentModule, contentActionsProvider.get(), provideAccountContentHelperProvider.get());
        }

        private axis.android.sdk.app.player.viewmodel.PlayerViewModel playerViewModel() {
            // Seven constructor arguments in the order the PlayerViewModel constructor declares
            // them; the fully qualified name pins this exact class.
            return new axis.android.sdk.app.player.viewmodel.PlayerViewModel(contentActionsProvider.get(), providesAppPlayerContextProvider.get(), playerPreferencesManagerFactoryProvider.get(), scheduleRemoteDataSourceProvider.get(), provideResumePointServiceProvider.get(), liveNielsenTrackerProvider.get(), featureFlagRepositoryProvider.get());
        }

        private ViewModelProvider.Factory namedViewModelProviderFactory() {
            // Wraps one newly built PlayerViewModel in a ViewModelProvider.Factory. Each call
            // creates a new view model and a new ViewModelUtil. The suffix-free name is the player
            // variant; namedViewModelProviderFactory2() is the page variant.
            return PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory.providePlayerViewModelProviderFactory(new ViewModelUtil(), playerViewModel());
        }

        private SwitchProfileViewModel switchProfileViewModel() {
            // Built through the profile module from the account content helper, content actions
            // and connectivity model.
            return ProfileModule_ProvideSwitchProfileViewModelFactory.provideSwitchProfileViewModel(profileModule, provideAccountContentHelperProvider.get(), contentActionsProvider.get(), provideConnectivityModelProvider.get());
        }

        private OIDCViewModel oIDCViewModel() {
            // Combines the session manager with the OIDC manager and repository, so OIDC sign-in
            // state and app session share one manager if that provider is scoped.
            return OIDCModule_ProvideOIDCViewModelFactory.provideOIDCViewModel(oIDCModule, contentActionsProvider.get(), providesSessionManagerProvider.get(), oIDCManagerProvider.get(), oIDCRepositoryProvider.get());
        }

        private ResourceProvider resourceProvider() {
            // Resources are read through the Context from the application module, not from any
            // screen.
            return new ResourceProvider(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
        }

        private PageViewModel pageViewModel() {
            // Like ChannelVmFactory, construction comes first and injectPageViewModel sets member
            // fields afterwards. A new ResourceProvider is created for each PageViewModel.
            return injectPageViewModel(PageViewModel_Factory.newInstance(contentActionsProvider.get(), resourceProvider(), provideAnalyticsServiceProvider.get(), provideConnectivityModelProvider.get(), provideDeviceContextProvider.get()));
        }

        private ViewModelProvider.Factory namedViewModelProviderFactory2() {
            // Same pattern as namedViewModelProviderFactory(), but for pages. The numeric suffix
            // only keeps the two ViewModelProvider.Factory builders apart; each returns a factory
            // tied to a newly built PageViewModel.
            return PageModule_ProvidePageViewModelProviderFactoryFactory.providePageViewModelProviderFactory(new ViewModelUtil(), pageViewModel());
        }
    }
}
