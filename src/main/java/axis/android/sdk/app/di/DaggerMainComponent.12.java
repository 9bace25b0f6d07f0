package axis.android.sdk.app.di;

import axis.android.sdk.app.auth.di.Auth0Module;
import axis.android.sdk.app.downloads.di.DownloadModule;
import axis.android.sdk.app.drawer.di.AccountContentModule;
import axis.android.sdk.app.drawer.di.DrawerModule;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.profile.di.ProfileModule;
import axis.android.sdk.app.templates.page.account.ui.AccountFragment;
import axis.android.sdk.app.templates.page.account.ui.AccountFragment_MembersInjector;
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment;
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment;
import axis.android.sdk.app.templates.page.bookmarks.di.BookmarksModule;
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment;
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.devices.di.DevicesModule;
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment_MembersInjector;
import axis.android.sdk.app.templates.page.epg.di.EpgModule;
import axis.android.sdk.app.templates.page.watchlist.di.WatchListModule;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.AppClosedEventService;
import axis.android.sdk.client.app.AppClosedEventService_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.downloads.di.ExoPlayerDownloadModule;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated dependency injection component: builder plus the subcomponents that inject
 * fragments and services.
 */
public final class DaggerMainComponent {

  /**
   * Collects the modules for one MainComponent. Fields left null are either filled with defaults
   * in build() or rejected there, depending on the module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private PlayerModule playerModule;

    private AccountContentModule accountContentModule;

    private ApiModule apiModule;

    private ConsentModule consentModule;

    private AnalyticsModule analyticsModule;

    private ContentModule contentModule;

    private ChromecastActionsModule chromecastActionsModule;

    private ConnectivityModule connectivityModule;

    private DownloadModule downloadModule;

    private ExoPlayerDownloadModule exoPlayerDownloadModule;

    private ItemDataModule itemDataModule;

    private EpgModule epgModule;

    private DeviceModule deviceModule;

    private NavigationModule navigationModule;

    private MtribesModule mtribesModule;

    private DrawerModule drawerModule;

    private ProfileModule profileModule;

    private Auth0Module auth0Module;

    private AccountModule accountModule;

    private BookmarksModule bookmarksModule;

    private DevicesModule devicesModule;

    private WatchListModule watchListModule;

    private SasModule sasModule;

    private DrApiModule drApiModule;

    private OIDCBaseModule oIDCBaseModule;

    private OIDCModule oIDCModule;

    public MainComponent build() {
      // Each required module must be set on the builder before build(); a missing one makes
      // checkBuilderRequirement throw IllegalStateException naming that module class. The required
      // ones are the application, player, API, analytics, Chromecast actions, connectivity,
      // download, ExoPlayer download and item data modules.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
      // Modules the caller may leave unset are created here with their no-argument constructors.
      // They are stored back into the builder fields, so calling build() a second time on the same
      // builder reuses these same module instances rather than making new ones.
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
      // Modules are passed by position, so this order has to match the MainComponentImpl
      // constructor parameter for parameter. Two modules swapped in the list would only compile if
      // the types matched, which none here do.
      return new MainComponentImpl(applicationModule, playerModule, accountContentModule, apiModule, consentModule, analyticsModule, contentModule, chromecastActionsModule, connectivityModule, downloadModule, exoPlayerDownloadModule, itemDataModule, epgModule, deviceModule, navigationModule, mtribesModule, drawerModule, profileModule, auth0Module, accountModule, bookmarksModule, devicesModule, watchListModule, sasModule, drApiModule, oIDCBaseModule, oIDCModule);
    }
  }

  /**
   * One instance per BookmarksFragment handed to its factory. It holds only the parent component;
   * the fragment passed to the constructor is not kept.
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

    /**
     * BookmarksFragment receives the four page members first, then its own view model and view
     * model factory. The factory is requested from the parent once per field rather than shared
     * between the two calls.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      // Dependencies come from the parent component at injection time, so every inject call reads
      // the providers again.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BookmarksFragment_MembersInjector.injectBookmarksViewModel(instance, mainComponentImpl.bookmarksViewModel());
      BookmarksFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * Keeps the parent component so every fragment gets a subcomponent wired to the same providers.
   */
  private static final class BookmarksFragmentSubcomponentFactory implements FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BookmarksFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent create(
        BookmarksFragment instance) {
      // A null fragment is rejected here with NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new BookmarksFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Static page fragments need only the four members shared by all page fragments.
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

    /**
     * Same page members and order as the dynamic page and bookmarks injections, without any
     * fragment-specific additions.
     */
    private BaseStaticPageFragment injectBaseStaticPageFragment(
        BaseStaticPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  private static final class BaseStaticPageFragmentSubcomponentFactory implements FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BaseStaticPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BaseStaticPageFragment.BaseStaticPageFragmentSubcomponent create(
        BaseStaticPageFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new BaseStaticPageFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Dynamic page fragments are injected with exactly the same page members as static ones.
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

  private static final class BaseDynamicPageFragmentSubcomponentFactory implements FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BaseDynamicPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BaseDynamicPageFragment.BaseDynamicPageFragmentSubcomponent create(
        BaseDynamicPageFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new BaseDynamicPageFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Injects AppClosedEventService, which needs only the content actions from the parent component.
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

    /**
     * Content actions are fetched from the parent provider on each injection.
     */
    private AppClosedEventService injectAppClosedEventService(AppClosedEventService instance) {
      AppClosedEventService_MembersInjector.injectContentActions(instance, mainComponentImpl.contentActionsProvider.get());
      return instance;
    }
  }

  private static final class AppClosedEventServiceSubcomponentFactory implements ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AppClosedEventServiceSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent create(
        AppClosedEventService instance) {
      // Rejects a null service with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new AppClosedEventServiceSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * ActivateDevicesFragment gets the page members plus its own view model and factory, following
   * the same pattern as the bookmarks injection.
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

    /**
     * Page members come first, then the device activation view model, which is built by the parent
     * on each call.
     */
    private ActivateDevicesFragment injectActivateDevicesFragment(ActivateDevicesFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ActivateDevicesFragment_MembersInjector.injectActivateDevicesViewModel(instance, mainComponentImpl.activateDevicesViewModel());
      ActivateDevicesFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  private static final class ActivateDevicesFragmentSubcomponentFactory implements FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ActivateDevicesFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ActivateDevicesFragment.ActivateDevicesFragmentSubcomponent create(
        ActivateDevicesFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ActivateDevicesFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Injects AccountFragment, which also needs the playback members, so this subcomponent keeps its
   * own view model providers in addition to the parent reference.
   */
  private static final class AccountFragmentSubcomponentImpl implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent {
    private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private AccountFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        AccountFragment accountFragment) {
      this.mainComponentImpl = mainComponentImpl;

      // Builds the two view model providers before any inject call. Without it, the playback
      // injectors below would receive null providers.
      initialize(accountFragment);

    }

    /**
     * Constructs a new view model on each call, pulling every dependency from the parent component
     * at that moment; nothing is cached in this subcomponent.
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * Like appLinearPlayerViewModel(), each call yields a separate instance built from the
     * parent's player context and connectivity providers.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * The providers read the parent component's provider fields, not their current values, so each
     * get() on them resolves dependencies at that moment. They need the context provider, whereas
     * appLinearPlayerViewModel() asks the application module for the context directly.
     */
    private void initialize(final AccountFragment accountFragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    /**
     * AccountFragment is filled from its most basic type outward: page fields first, then embedded
     * playback, then category, then its own helper. Later setters can therefore rely on the
     * earlier ones already being present.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      // The fragment gets both a provider for making linear player view models and, on the next
      // lines, one instance built just for this injection. That instance is a new object on every
      // inject call.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      AccountFragment_MembersInjector.injectAccountContentHelper(instance, mainComponentImpl.provideAccountContentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates one AccountFragmentSubcomponentImpl per fragment, so each fragment gets its own pair
   * of view model providers.
   */
  private static final class AccountFragmentSubcomponentFactory implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AccountFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent create(
        AccountFragment instance) {
      // Rejects a null fragment with NullPointerException before the subcomponent, and with it
      // both view model providers, is built.
      Preconditions.checkNotNull(instance);
      return new AccountFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }
}
