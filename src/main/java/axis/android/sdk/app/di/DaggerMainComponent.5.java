package axis.android.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.app.auth.di.Auth0Module;
import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.downloads.di.DownloadModule;
import axis.android.sdk.app.downloads.di.DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory;
import axis.android.sdk.app.downloads.viewmodel.DownloadPanelViewModel;
import axis.android.sdk.app.drawer.di.AccountContentModule;
import axis.android.sdk.app.drawer.di.DrawerModule;
import axis.android.sdk.app.profile.di.ProfileModule;
import axis.android.sdk.app.startup.fallback.FallbackViewModel;
import axis.android.sdk.app.startup.viewmodel.StartupViewModel;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule_ProvideBookmarksViewModelFactory;
import axis.android.sdk.app.templates.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule_ProvideActivateDevicesViewModelFactory;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule_ProvideDevicesViewModelFactory;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule_ProvideRenameDeviceViewModelFactory;
import axis.android.sdk.app.templates.page.devices.viewmodels.ActivateDevicesViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.DevicesViewModel;
import axis.android.sdk.app.templates.page.devices.viewmodels.RenameDeviceViewModel;
import axis.android.sdk.app.templates.page.epg.di.EpgModule;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule_ProvideWatchListViewModelFactory;
import axis.android.sdk.app.templates.page.watchlist.viewmodels.WatchListViewModel;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountContentHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideResumePointServiceFactory;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsActions_Factory;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsDataMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsEventMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsModelFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideEnsightenDataLayerFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideSegmentConsentPluginFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideSegmentPropertiesMapFactory;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper_Factory;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.analytics.mappers.EventActions_Factory;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideAppLifecycleObserverFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesDataStoreManagerFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.ApiHandler_Factory;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.ConfigModel_Factory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityModelFactory;
import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule;
import axis.android.sdk.dr.account.UserAccountState_Factory;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.consent.di.ConsentModule_ProvidesConsentRepositoryFactory;
import axis.android.sdk.dr.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository_Factory;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker_Factory;
import axis.android.sdk.navigation.api.PageReloadManager_Factory;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageModelFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageNavigatorFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.oidc.authentication.AuthorizationHandler;
import axis.android.sdk.oidc.authentication.AuthorizationHandler_Factory;
import axis.android.sdk.oidc.authentication.OIDCManager_Factory;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideAuthorizationServiceFactory;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideDataStoreManagerFactory;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.android.sdk.oidc.repository.OIDCRepository_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMainComponent {

  /**
   * Holds every binding for the application scope. Fields are filled by initialize. Providers
   * wrapped in DoubleCheck yield one instance per component: the first result is kept, and
   * concurrent first calls still produce a single instance.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Provider fields stay null until initialize assigns them. Reading one earlier fails with a
     * NullPointerException on get().
     */
    private Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.Factory> activateDevicesFragmentSubcomponentFactoryProvider;

    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

    private Provider<ApiHandler> apiHandlerProvider;

    private Provider<ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory> appClosedEventServiceSubcomponentFactoryProvider;

    private Provider<AuthorizationHandler> authorizationHandlerProvider;

    private Provider<FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.Factory> baseDynamicPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.Factory> baseStaticPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

    private Provider<ConfigModel> configModelProvider;

    private Provider<ContentActions> contentActionsProvider;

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

    private Provider<EventActions> eventActionsProvider;

    private Provider<ServiceBindingsModule_ExoPlayerDownloadService.ExoPlayerDownloadServiceSubcomponent.Factory> exoPlayerDownloadServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_ExpandedControllerActivity.ExpandedControllerActivitySubcomponent.Factory> expandedControllerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_FallbackFragment.FallbackFragmentSubcomponent.Factory> fallbackFragmentSubcomponentFactoryProvider;

    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<HealthCheckRepository> healthCheckRepositoryProvider;

    private Provider<OIDCRepository> oIDCRepositoryProvider;

    private Provider<AccountActions> provideAccountActionsProvider;

    private Provider<AccountContentHelper> provideAccountContentHelperProvider;

    private Provider<ConnectivityModel> provideConnectivityModelProvider;

    private Provider<DownloadActions> provideDownloadActionsProvider;

    /**
     * These three modules are kept as final fields because the view model helpers below call their
     * provide methods on every request. They are never read through a provider.
     */
    private final BookmarksModule bookmarksModule;

    private final DevicesModule devicesModule;

    private final WatchListModule watchListModule;

    /**
     * A new instance is built per call. The five get() calls require initialize to have run. On
     * the first call they also build any singleton that is not created yet.
     */
    private StartupViewModel startupViewModel() {
      return new StartupViewModel(provideConnectivityModelProvider.get(), contentActionsProvider.get(), provideDownloadActionsProvider.get(), healthCheckRepositoryProvider.get(), oIDCRepositoryProvider.get());
    }

    /**
     * Every call builds a new StartupViewModel, along with its ViewModelUtil, before the factory
     * is handed out. This happens even if the factory is never asked for a view model. Callers
     * should fetch this once per screen, not per lookup.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory3() {
      return PageFactoryModule_ProvideStartupViewModelProviderFactoryFactory.provideStartupViewModelProviderFactory(new ViewModelUtil(), startupViewModel());
    }

    private DownloadPanelViewModel downloadPanelViewModel() {
      return new DownloadPanelViewModel(contentActionsProvider.get(), provideConnectivityModelProvider.get(), provideDownloadActionsProvider.get());
    }

    /**
     * Same pattern as the startup factory. A new DownloadPanelViewModel is built on each call, and
     * the providers it pulls from are resolved at that moment.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory4() {
      return DownloadUiModule_ProvideDownloadPanelViewModelProviderFactoryFactory.provideDownloadPanelViewModelProviderFactory(new ViewModelUtil(), downloadPanelViewModel());
    }

    /**
     * A new BookmarksViewModel is built per call. The content actions and account content helper
     * singletons are shared between calls.
     */
    private BookmarksViewModel bookmarksViewModel() {
      return BookmarksModule_ProvideBookmarksViewModelFactory.provideBookmarksViewModel(bookmarksModule, contentActionsProvider.get(), provideAccountContentHelperProvider.get());
    }

    /**
     * The three device helpers each build a new view model per call, using the same DevicesModule
     * field.
     */
    private RenameDeviceViewModel renameDeviceViewModel() {
      return DevicesModule_ProvideRenameDeviceViewModelFactory.provideRenameDeviceViewModel(devicesModule, contentActionsProvider.get());
    }

    private DevicesViewModel devicesViewModel() {
      return DevicesModule_ProvideDevicesViewModelFactory.provideDevicesViewModel(devicesModule, contentActionsProvider.get(), provideAccountContentHelperProvider.get());
    }

    private ActivateDevicesViewModel activateDevicesViewModel() {
      return DevicesModule_ProvideActivateDevicesViewModelFactory.provideActivateDevicesViewModel(devicesModule, provideAccountActionsProvider.get());
    }

    private WatchListViewModel watchListViewModel() {
      // playbackHelper() is invoked on every call, so each WatchListViewModel gets whatever that
      // method returns at that time.
      return WatchListModule_ProvideWatchListViewModelFactory.provideWatchListViewModel(watchListModule, provideAccountContentHelperProvider.get(), playbackHelper());
    }

    private FallbackViewModel fallbackViewModel() {
      // Built through a static module method. It depends only on the health check repository
      // singleton.
      return PageFactoryModule_ProvideFallbackViewModelFactory.provideFallbackViewModel(healthCheckRepositoryProvider.get());
    }

    /**
     * Order rule for this method: each create() call receives the current value of a provider
     * field. A field that is passed before it is assigned is captured as null, and that only shows
     * up later on the first get(). Every dependency must therefore be assigned above its
     * consumers. The two dependency cycles are the exception, and they rely on DelegateFactory
     * placeholders. No get() happens in here, so no object is built yet.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final PlayerModule playerModuleParam, final AccountContentModule accountContentModuleParam, final ApiModule apiModuleParam, final ConsentModule consentModuleParam, final AnalyticsModule analyticsModuleParam, final ContentModule contentModuleParam, final ChromecastActionsModule chromecastActionsModuleParam, final ConnectivityModule connectivityModuleParam, final DownloadModule downloadModuleParam, final ExoPlayerDownloadModule exoPlayerDownloadModuleParam, final ItemDataModule itemDataModuleParam, final EpgModule epgModuleParam, final DeviceModule deviceModuleParam, final NavigationModule navigationModuleParam, final MtribesModule mtribesModuleParam, final DrawerModule drawerModuleParam, final ProfileModule profileModuleParam, final Auth0Module auth0ModuleParam, final AccountModule accountModuleParam, final BookmarksModule bookmarksModuleParam, final DevicesModule devicesModuleParam, final WatchListModule watchListModuleParam, final SasModule sasModuleParam, final DrApiModule drApiModuleParam, final OIDCBaseModule oIDCBaseModuleParam, final OIDCModule oIDCModuleParam) {
      // The subcomponent factory providers are assigned first, but ordering does not matter for
      // them. Their get() bodies read mainComponentImpl when called, not at assignment. None is
      // cached, so every get() returns a new factory.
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
      // Profile model comes first because account model, resume points, profile actions, user
      // account state and the segment properties map all take it.
      this.provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModuleParam));
      // The coroutine scope is a single shared instance. Consent repository and the data layer
      // below both receive this same provider.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create());
      this.providesDataStoreManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataStoreManagerFactory.create(applicationModuleParam));
      // Consent repository needs the scope and the data store manager above. The session manager
      // on the next line needs it in turn, so these four lines keep this order.
      this.providesConsentRepositoryProvider = DoubleCheck.provider(ConsentModule_ProvidesConsentRepositoryFactory.create(consentModuleParam, providesCoroutineScopeProvider, providesDataStoreManagerProvider));
      // The session manager is taken by most of the graph below, including config, account, API
      // handler and analytics. It has to stay above all of them.
      this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModuleParam, providesConsentRepositoryProvider));
      // Config model and analytics actions take part in dependency cycles; their delegates are set further down.
      this.configModelProvider = new DelegateFactory<ConfigModel>();
      this.pageReloadManagerProvider = DoubleCheck.provider(PageReloadManager_Factory.create());
      // Page model and site map lookup are built with configModelProvider while it still has no
      // delegate. This works only because they are not asked for a value during initialization.
      this.providePageModelProvider = DoubleCheck.provider(NavigationModule_ProvidePageModelFactory.create(navigationModuleParam, configModelProvider, pageReloadManagerProvider));
      this.provideSiteMapLookupProvider = DoubleCheck.provider(NavigationModule_ProvideSiteMapLookupFactory.create(navigationModuleParam, configModelProvider));
      // Only a placeholder until the delegate is set further down. It is created at this point,
      // rather than later, so the page navigator on the next line can capture it.
      this.analyticsActionsProvider = new DelegateFactory<AnalyticsActions>();
      // analyticsActionsProvider is still empty at this point. The navigator must not call get()
      // on it from its construction path until the delegate is set further down.
      this.providePageNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvidePageNavigatorFactory.create(navigationModuleParam, providePageModelProvider, provideSiteMapLookupProvider, analyticsActionsProvider));
      // The config cycle is closed here: ConfigModel needs the page navigator, which needs page
      // model and site map lookup, and both of those need ConfigModel. Anything that called get()
      // on configModelProvider before this line would hit an empty DelegateFactory and throw
      // IllegalStateException. Nothing in initialize calls get(), so the earlier wiring is only
      // holding the wrapper. Setting a delegate a second time also throws, so this must run
      // exactly once per component.
      DelegateFactory.setDelegate(configModelProvider, DoubleCheck.provider(ConfigModel_Factory.create(providesSessionManagerProvider, providePageNavigatorProvider)));
      // Account model takes configModelProvider after its delegate is set. Either way it would
      // share the single memoized ConfigModel.
      this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModuleParam, provideProfileModelProvider, configModelProvider, providesSessionManagerProvider));
      // Not wrapped in DoubleCheck. Every get() calls the module method again, and nothing here
      // caches the result.
      this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
      this.provideEnsightenDataLayerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEnsightenDataLayerFactory.create(analyticsModuleParam, providesCoroutineScopeProvider));
      // The analytics service depends on the account model, which pulls it into the
      // AnalyticsActions cycle closed further down.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModuleParam, provideAccountModelProvider, providesContextProvider, providesSessionManagerProvider, provideEnsightenDataLayerProvider));
      // Unscoped like the context provider. The HTTP client below keeps its own single instance
      // because it is wrapped in DoubleCheck.
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModuleParam, provideApplicationProvider));
      this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModuleParam));
      // Feature flags read config, so this relies on the config delegate above.
      this.featureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagRepository_Factory.create(configModelProvider));
      // OIDC chain: authorization service, then handler, then manager on one side, and data store
      // manager then repository on the other. Both branches feed the OIDC repo provider.
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(OIDCBaseModule_ProvideAuthorizationServiceFactory.create(oIDCBaseModuleParam, providesContextProvider));
      this.authorizationHandlerProvider = DoubleCheck.provider(AuthorizationHandler_Factory.create(provideAuthorizationServiceProvider));
      this.oIDCManagerProvider = DoubleCheck.provider(OIDCManager_Factory.create(authorizationHandlerProvider));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(OIDCBaseModule_ProvideDataStoreManagerFactory.create(oIDCBaseModuleParam, providesContextProvider));
      // This repository singleton is also injected straight into StartupViewModel. Startup and the
      // OIDC repo provider therefore see the same instance.
      this.oIDCRepositoryProvider = DoubleCheck.provider(OIDCRepository_Factory.create(provideDataStoreManagerProvider));
      this.provideOIDCRepoProvider = DoubleCheck.provider(OIDCModule_ProvideOIDCRepoFactory.create(oIDCModuleParam, oIDCManagerProvider, oIDCRepositoryProvider));
      // User account state joins account, profile, session, feature flags and OIDC. The API
      // handler needs it, so it must stay above the next two lines.
      this.userAccountStateProvider = DoubleCheck.provider(UserAccountState_Factory.create(provideAccountModelProvider, provideProfileModelProvider, providesSessionManagerProvider, featureFlagRepositoryProvider, provideOIDCRepoProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory.create(analyticsModuleParam, provideAccountModelProvider));
      // The API handler needs user account state and the analytics provider above. Auth, profile
      // and account actions all take it.
      this.apiHandlerProvider = DoubleCheck.provider(ApiHandler_Factory.create(providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider, userAccountStateProvider, providesContextProvider, provideFirebaseAnalyticsProvider));
      this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModuleParam, apiHandlerProvider, providesSessionManagerProvider));
      // Profile actions need auth actions. Resume point service and account actions need profile
      // actions. This fixes the order of the next four lines.
      this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModuleParam, apiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideAuthActionsProvider, provideAnalyticsServiceProvider));
      this.provideResumePointServiceProvider = DoubleCheck.provider(AccountModule_ProvideResumePointServiceFactory.create(accountModuleParam, provideProfileActionsProvider, provideProfileModelProvider));
      this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModuleParam, provideAccountModelProvider, configModelProvider));
      // Account actions aggregate every account-side service above, so this line must come after
      // all of them.
      this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModuleParam, apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider));
      this.provideAccountContentHelperProvider = DoubleCheck.provider(AccountModule_ProvideAccountContentHelperFactory.create(accountModuleParam, provideAccountActionsProvider, provideProfileActionsProvider));
      // The analytics model depends on the account content helper and the page model. That is why
      // AnalyticsActions can only be completed this late and needed a placeholder earlier.
      this.provideAnalyticsModelProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsModelFactory.create(analyticsModuleParam, provideAccountContentHelperProvider, providePageModelProvider, providesSessionManagerProvider));
      // Unscoped: each get() builds a new context mapper. The data mapper below holds this
      // provider rather than a single mapper.
      this.analyticsContextMapperProvider = AnalyticsContextMapper_Factory.create(provideAnalyticsModelProvider);
      this.provideAnalyticsDataMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDataMapperFactory.create(analyticsModuleParam, analyticsContextMapperProvider, configModelProvider));
      // The event actions and the event mapper share the same memoized analytics model and data
      // mapper.
      this.eventActionsProvider = DoubleCheck.provider(EventActions_Factory.create(provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider));
      this.provideAnalyticsEventMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEventMapperFactory.create(analyticsModuleParam, provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider, eventActionsProvider));
      // The second cycle is closed here. AnalyticsActions needs the analytics service, which needs
      // the account model, which needs ConfigModel, which needs the page navigator, and the
      // navigator needs AnalyticsActions. The delegate is wrapped in DoubleCheck, so the navigator
      // and every later consumer share one AnalyticsActions instance.
      DelegateFactory.setDelegate(analyticsActionsProvider, DoubleCheck.provider(AnalyticsActions_Factory.create(provideAnalyticsServiceProvider, provideAnalyticsModelProvider, provideAnalyticsEventMapperProvider)));
      // The lifecycle observer receives the placeholder provider, which already has its delegate
      // by now.
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideAppLifecycleObserverFactory.create(applicationModuleParam, analyticsActionsProvider));
      // The connectivity model is one instance shared by the connectivity manager and by the
      // startup and download panel view models.
      this.provideConnectivityModelProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityModelFactory.create(connectivityModuleParam));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModuleParam, provideConnectivityModelProvider));
      this.liveNielsenTrackerProvider = DoubleCheck.provider(LiveNielsenTracker_Factory.create());
      this.provideSegmentConsentPluginProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentConsentPluginFactory.create(analyticsModuleParam, provideAccountModelProvider));
      // Not memoized. Each get() calls the module again with the current profile model.
      this.provideSegmentPropertiesMapProvider = AnalyticsModule_ProvideSegmentPropertiesMapFactory.create(analyticsModuleParam, provideProfileModelProvider);
    }
  }
}
