package axis.android.sdk.app.di;
import axis.android.sdk.app.auth.di.Auth0Module;
import axis.android.sdk.app.downloads.di.DownloadModule;
import axis.android.sdk.app.downloads.di.DownloadUiModule;
import axis.android.sdk.app.drawer.di.AccountContentModule;
import axis.android.sdk.app.drawer.di.DrawerModule;
import axis.android.sdk.app.multilingual.di.LanguageModule;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.profile.di.ProfileModule;
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment;
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment_MembersInjector;
import axis.android.sdk.app.templates.page.account.viewmodels.ChangePasswordViewModel;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule;
import axis.android.sdk.app.templates.page.category.CategoryFragment;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment;
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule;
import axis.android.sdk.app.templates.page.epg.di.EpgModule;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm_Factory;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.ui.di.ActivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.CoroutinesScopesModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.shared.di.SharedApplicationViewModelModule;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app's main dependency graph. Fragments get their fields through the per-fragment
 * subcomponents declared below.
 */
public final class DaggerMainComponent {

    /**
     * Each setter rejects null with a NullPointerException and returns this, so calls can be
     * chained in any order. A module set twice keeps the last value.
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
         * Private, so a Builder can only be obtained from inside DaggerMainComponent.
         */
        private Builder() {
        }

        @Deprecated
        public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
            Preconditions.checkNotNull(coroutinesScopesModule);
            return this;
        }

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

        @Deprecated
        public Builder sharedApplicationViewModelModule(SharedApplicationViewModelModule sharedApplicationViewModelModule) {
            Preconditions.checkNotNull(sharedApplicationViewModelModule);
            return this;
        }

        public Builder sasModule(SasModule sasModule) {
            this.sasModule = Preconditions.checkNotNull(sasModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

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
    }

    /**
     * Creates one ChannelDetailFragment subcomponent per fragment instance. Every subcomponent
     * shares the same MainComponentImpl, so everything taken from it comes from that one graph.
     */
    private static final class ChannelDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private ChannelDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent
            // state is built.
            Preconditions.checkNotNull(instance);
            return new ChannelDetailFragmentSubcomponentImpl(this.mainComponentImpl, instance);
        }
    }

    /**
     * Holds the per-fragment providers for the player, linear player and item detail view-models.
     * Everything else is read from the main component each time inject runs.
     */
    private static final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
        private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;
        private Provider<ItemDetailPageVm> itemDetailPageVmProvider;
        private final MainComponentImpl mainComponentImpl;
        private Provider<PlayerViewModel> playerViewModelProvider;

        /**
         * The providers must be built before inject is called, because the injector reads them
         * without a null check.
         */
        private ChannelDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ChannelDetailFragment channelDetailFragment) {
            this.mainComponentImpl = mainComponentImpl;
            initialize(channelDetailFragment);
        }

        /**
         * These providers are built once per subcomponent. Each factory holds references to the
         * main component's providers, not to resolved values, so nothing is fetched until get() is
         * called.
         */
        private void initialize(ChannelDetailFragment channelDetailFragment) {
            // PlayerViewModel depends on the player context and the connectivity model. Both are
            // passed as providers, so they are resolved once per view-model built.
            this.playerViewModelProvider = PlayerViewModel_Factory.create(this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.provideConnectivityModelProvider);
            this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(this.mainComponentImpl.providesContextProvider, this.mainComponentImpl.provideEntitlementServiceProvider, this.mainComponentImpl.provideAccountModelProvider, this.mainComponentImpl.providesSessionManagerProvider, this.mainComponentImpl.providePageModelProvider, this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.analyticsActionsProvider, this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.chromecastHelperProvider);
            this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.resourceProvider, this.mainComponentImpl.provideAnalyticsServiceProvider, this.mainComponentImpl.provideConnectivityModelProvider, this.mainComponentImpl.provideDeviceContextProvider, this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
        }

        @Override
        public void inject(ChannelDetailFragment channelDetailFragment) {
            injectChannelDetailFragment(channelDetailFragment);
        }

        /**
         * Fields are filled from the base type outward: PageFragment members first, then
         * EmbeddedPlaybackFragment members, then the ChannelDetailFragment view-model factory.
         * Each step is a plain setter, so changing the order changes nothing, but a field added to
         * a base type needs its own step here.
         */
        private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
            // namedViewModelProviderFactory2() is called on each injection, so every fragment
            // receives its own factory object.
            PageFragment_MembersInjector.injectPageViewModelFactory(instance, this.mainComponentImpl.namedViewModelProviderFactory2());
            PageFragment_MembersInjector.injectPageModel(instance, this.mainComponentImpl.providePageModelProvider.get());
            PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, this.mainComponentImpl.appPageRowAdapterFactoryProvider.get());
            PageFragment_MembersInjector.injectFragmentNavigator(instance, this.mainComponentImpl.provideFragmentNavigatorProvider.get());
            // The Chromecast, audio and sound-state objects are fetched with get() at injection
            // time. They stay fixed for this fragment even if the main component's providers would
            // later return other objects.
            EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, this.mainComponentImpl.appChromecastMediaContextProvider.get());
            EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, this.mainComponentImpl.chromecastHelperProvider.get());
            EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, this.mainComponentImpl.providesAudioManagerProvider.get());
            // The player view-model factory handed over here is an unscoped provider, so each
            // get() on it builds a new PlayerViewModel. That instance is separate from the one
            // injected a few lines below; code that expects one shared player view-model must use
            // one path, not both.
            EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, this.playerViewModelProvider);
            EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, this.appLinearPlayerViewModelProvider);
            EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
            EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
            EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, this.mainComponentImpl.soundStateStoreProvider.get());
            // Receives the ItemDetailPageVm provider, not an instance. The fragment decides when
            // to call get(), and each call builds a new view-model.
            ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, this.itemDetailPageVmProvider);
            return instance;
        }
    }

    /**
     * Creates one ChangePasswordFragment subcomponent per fragment instance. It is bound to the
     * same MainComponentImpl as the others.
     */
    private static final class ChangePasswordFragmentSubcomponentFactory implements FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private ChangePasswordFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment instance) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new ChangePasswordFragmentSubcomponentImpl(this.mainComponentImpl, instance);
        }
    }

    /**
     * Has no providers of its own. Every dependency is taken from the main component when inject
     * runs.
     */
    private static final class ChangePasswordFragmentSubcomponentImpl implements FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
        private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl;
        private final MainComponentImpl mainComponentImpl;

        private ChangePasswordFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ChangePasswordFragment changePasswordFragment) {
            this.changePasswordFragmentSubcomponentImpl = this;
            this.mainComponentImpl = mainComponentImpl;
        }

        /**
         * Built on each call, so every injected ChangePasswordFragment gets its own view-model.
         * Its three dependencies are resolved through the main component's providers at that
         * moment.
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
            // The view-model is created here at injection time. The fragment does not need a
            // factory for it.
            ChangePasswordFragment_MembersInjector.injectChangePasswordViewModel(instance, changePasswordViewModel());
            return instance;
        }
    }

    /**
     * Creates one CategoryFragment subcomponent per fragment instance. It is bound to the same
     * MainComponentImpl as the others.
     */
    private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private CategoryFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment instance) {
            // A null fragment is rejected before a subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new CategoryFragmentSubcomponentImpl(this.mainComponentImpl, instance);
        }
    }

    /**
     * Holds the per-fragment player and linear player view-model providers. Other dependencies are
     * read from the main component on each injection.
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
         * Runs once from the constructor, so both providers are fixed for the life of this
         * subcomponent. The fragment argument is not used to build either of them.
         */
        private void initialize(CategoryFragment categoryFragment) {
            this.playerViewModelProvider = PlayerViewModel_Factory.create(this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.provideConnectivityModelProvider);
            this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(this.mainComponentImpl.providesContextProvider, this.mainComponentImpl.provideEntitlementServiceProvider, this.mainComponentImpl.provideAccountModelProvider, this.mainComponentImpl.providesSessionManagerProvider, this.mainComponentImpl.providePageModelProvider, this.mainComponentImpl.contentActionsProvider, this.mainComponentImpl.analyticsActionsProvider, this.mainComponentImpl.providesPlayerContextProvider, this.mainComponentImpl.chromecastHelperProvider);
        }

        /**
         * A new PlayerViewModel is built on each call from the player context and the connectivity
         * model. Nothing is cached between injections.
         */
        private PlayerViewModel playerViewModel() {
            return new PlayerViewModel(this.mainComponentImpl.providesPlayerContextProvider.get(), this.mainComponentImpl.provideConnectivityModelProvider.get());
        }

        /**
         * The Context comes straight from the ApplicationModule method rather than from
         * providesContextProvider. Each call asks the module again and does not go through that
         * provider.
         */
        private AppLinearPlayerViewModel appLinearPlayerViewModel() {
            return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(this.mainComponentImpl.applicationModule), this.mainComponentImpl.provideEntitlementServiceProvider.get(), this.mainComponentImpl.provideAccountModelProvider.get(), this.mainComponentImpl.providesSessionManagerProvider.get(), this.mainComponentImpl.providePageModelProvider.get(), this.mainComponentImpl.contentActionsProvider.get(), this.mainComponentImpl.analyticsActionsProvider.get(), this.mainComponentImpl.providesPlayerContextProvider.get(), this.mainComponentImpl.chromecastHelperProvider.get());
        }

        @Override
        public void inject(CategoryFragment categoryFragment) {
            injectCategoryFragment(categoryFragment);
        }

        /**
         * Fields are set in a fixed order: the PageFragment members first, then the
         * EmbeddedPlaybackFragment members, then CategoryFragment's own item data helper. Only the
         * two factories are shared across calls; the view-models and
         * namedViewModelProviderFactory2() are rebuilt on every injection.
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
            // appLinearPlayerViewModel() and playerViewModel() build a fresh instance on every
            // call. Each injection therefore gets its own view-models, and these are not the
            // objects the injected providers return.
            EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
            EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
            EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, this.mainComponentImpl.soundStateStoreProvider.get());
            // Sets the item data helper that CategoryFragment uses on top of the shared page and
            // playback fields.
            CategoryFragment_MembersInjector.injectItemDataHelper(instance, this.mainComponentImpl.provideItemDataProvider.get());
            return instance;
        }
    }
}
