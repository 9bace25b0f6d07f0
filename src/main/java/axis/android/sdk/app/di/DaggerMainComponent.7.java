package axis.android.sdk.app.di;

import axis.android.sdk.app.MainApplication;
import axis.android.sdk.app.MainApplication_MembersInjector;
import axis.android.sdk.app.base.BaseAppActivity_MembersInjector;
import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.home.ui.AnalyticsMainActivity_MembersInjector;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.home.ui.MainActivity_MembersInjector;
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel;
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel_Factory;
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions;
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions_MembersInjector;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment;
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.listdetail.ListDetailViewModel;
import axis.android.sdk.app.templates.page.listdetail.ListDetailViewModel_Factory;
import axis.android.sdk.app.templates.pageentry.PageEntryFactory;
import axis.android.sdk.app.templates.pageentry.PageEntryFactory_MembersInjector;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory_MembersInjector;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.FirebaseAnalyticsProvider;
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.dr.featureflag.FeatureFlagRepository;
import axis.android.sdk.dr.login.usecases.HandleAfterLoginUseCase;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel;
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel_Factory;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the main component and its per-activity and per-fragment subcomponents as private nested
 * classes. Each subcomponent keeps a reference to the one MainComponentImpl so that it draws on
 * the same providers rather than building its own.
 */
public final class DaggerMainComponent {
  /**
   * The provider fields are not final and are assigned outside the constructor. Every one must be
   * set before any inject or getter runs, or the get() call throws a NullPointerException.
   */
  private static final class MainComponentImpl implements MainComponent {
    private Provider<ConfigActions> configActionsProvider;

    private Provider<AccountActions> provideAccountActionsProvider;

    private Provider<ContentActions> contentActionsProvider;

    private Provider<PageNavigator> providePageNavigatorProvider;

    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<DownloadActions> provideDownloadActionsProvider;

    private Provider<ChainplayService> chainplayServiceProvider;

    private Provider<ResumePointService> provideResumePointServiceProvider;

    private Provider<SessionManager> providesSessionManagerProvider;

    private Provider<ChromecastHelper> chromecastHelperProvider;

    private Provider<AppPlayerContext> providesAppPlayerContextProvider;

    private Provider<ItemDataHelper> provideItemDataProvider;

    private Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

    private Provider<SegmentAnalyticsProvider> provideSegmentAnalyticsProvider;

    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<QoEPluginManager> qoEPluginManagerProvider;

    private Provider<FirebaseAnalyticsProvider> provideFirebaseAnalyticsProvider;

    private Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

    private Provider<PlayerStatisticsManager.Factory> factoryProvider;

    /**
     * The injectors run in this order: DaggerApplication, then AxisApplication, then
     * MainApplication. Members of the more general types are therefore set before the
     * MainApplication ones. dispatchingAndroidInjectorOfObject() is called once for each of the
     * two injectors that take it.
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
     * Fills the given instance in place and returns that same object, so the return value is never
     * a new view model.
     */
    private PageViewModel injectPageViewModel(PageViewModel instance) {
      PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
      PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
      return instance;
    }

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
     * Mixes two kinds of source. The *Provider.get() values come from the component's shared
     * providers, while the values from the local helper calls are produced afresh for each
     * injection.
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

    private AppPageToolbarExtensions injectAppPageToolbarExtensions(
        AppPageToolbarExtensions instance) {
      AppPageToolbarExtensions_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
      AppPageToolbarExtensions_MembersInjector.injectBottomNavModel(instance, bottomNavModel());
      return instance;
    }

    /**
     * Each inject method fills the caller's existing object and returns nothing. A type that is
     * never passed here keeps its injected fields null.
     */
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
     * Each getter asks the provider on every call. Whether callers share one instance depends on
     * how that binding is scoped, not on this method.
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
   * Builds one MainActivitySubcomponentImpl per create() call, all tied to the same parent
   * component.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MainActivitySubcomponentFactory(
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity with a NullPointerException before a subcomponent is built, so
      // initialize() never receives null.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class MainActivitySubcomponentImpl implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<MainActivitySharedViewModel> mainActivitySharedViewModelProvider;

    private Provider<SharedApplicationViewModel> sharedApplicationViewModelProvider;

    /**
     * mainComponentImpl must be assigned before initialize() runs, because initialize() reads the
     * parent's providers. Swapping the two lines would throw a NullPointerException.
     */
    private MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl, MainActivity activity) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(activity);
    }

    /**
     * Builds a new AppStateHelper on every call. Each activity injection therefore gets its own
     * helper, while the three arguments come from the parent's providers.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    private LanguageHelper languageHelper() {
      return new LanguageHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.providesSessionManagerProvider.get());
    }

    /**
     * Also builds a new instance per call. It pulls auth0Helper() from the parent, which
     * MainActivity is injected with separately as well.
     */
    private HandleAfterLoginUseCase handleAfterLoginUseCase() {
      return new HandleAfterLoginUseCase(mainComponentImpl.featureFlagRepositoryProvider.get(), mainComponentImpl.auth0Helper());
    }

    /**
     * Builds a new MainActivityViewModel on each call, with languageHelper() and
     * handleAfterLoginUseCase() also built fresh. The arguments are positional and must stay in
     * the constructor's parameter order.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.drawerHelper(), mainComponentImpl.provideResumePointServiceProvider.get(), mainComponentImpl.healthCheckRepositoryProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), languageHelper(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.doLoginUseCaseProvider.get(), mainComponentImpl.openRegisterPageUseCaseProvider.get(), mainComponentImpl.doSignOutUseCaseProvider.get(), mainComponentImpl.openLoginPageWithRedirectToAccountUseCaseProvider.get(), mainComponentImpl.openStartUpActivityUseCaseProvider.get(), mainComponentImpl.openSignInActivityUseCaseProvider.get(), handleAfterLoginUseCase(), mainComponentImpl.oIDCRepositoryProvider.get(), mainComponentImpl.providesDataStoreManagerProvider.get());
    }

    /**
     * The parent's contentActionsProvider itself is passed here, not a value taken from it. The
     * view models are built only when the activity asks the factory, not when the subcomponent is
     * created.
     */
    private void initialize(final MainActivity activity) {
      this.mainActivitySharedViewModelProvider = MainActivitySharedViewModel_Factory.create(mainComponentImpl.contentActionsProvider);
      this.sharedApplicationViewModelProvider = SharedApplicationViewModel_Factory.create(mainComponentImpl.contentActionsProvider);
    }

    /**
     * Base-type members are set first (BaseAppActivity, then AnalyticsMainActivity), and
     * MainActivity's own members last. Any MainActivity member that relies on the base ones being
     * present depends on this order.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      AnalyticsMainActivity_MembersInjector.injectActivityViewModel(instance, mainActivityViewModel());
      AnalyticsMainActivity_MembersInjector.injectEnsightenService(instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      // These two receive providers, not view models, so the activity decides when and how often
      // one is built.
      MainActivity_MembersInjector.injectViewModelFactory(instance, mainActivitySharedViewModelProvider);
      MainActivity_MembersInjector.injectSharedApplicationViewModelFactory(instance, sharedApplicationViewModelProvider);
      MainActivity_MembersInjector.injectPageFactory(instance, mainComponentImpl.appPageFactoryProvider.get());
      MainActivity_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      MainActivity_MembersInjector.injectSessionManager(instance, mainComponentImpl.providesSessionManagerProvider.get());
      MainActivity_MembersInjector.injectAuth0Helper(instance, mainComponentImpl.auth0Helper());
      MainActivity_MembersInjector.injectCastUseCase(instance, mainComponentImpl.castUseCaseProvider.get());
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
   * Creates a separate ListDetailFragmentSubcomponentImpl for every create() call, each sharing
   * the one parent component.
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
      // A null fragment fails here with a NullPointerException rather than later inside
      // initialize().
      Preconditions.checkNotNull(instance);
      return new ListDetailFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class ListDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ListDetailFragmentSubcomponentImpl listDetailFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private Provider<ListDetailViewModel> listDetailViewModelProvider;

    /**
     * mainComponentImpl has to be set before initialize(), which reads many of the parent's
     * providers.
     */
    private ListDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ListDetailFragment fragment) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(fragment);
    }

    /**
     * Built with new on each call, using the application context taken straight from
     * applicationModule. The nine arguments follow the same order as the
     * AppLinearPlayerViewModel_Factory.create call in initialize().
     */
    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * Built with new on each call. The arguments mirror the PlayerViewModel_Factory.create call
     * below: player context first, then connectivity model.
     */
    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    /**
     * Each factory takes the parent's providers themselves, so every get() on these providers
     * reads the current bindings at that moment. The argument order for each create call must
     * match the view model's constructor.
     */
    private void initialize(final ListDetailFragment fragment) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
      this.listDetailViewModelProvider = ListDetailViewModel_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    /**
     * Injection goes from the most general fragment type to the most specific: PageFragment,
     * EmbeddedPlaybackFragment, CategoryFragment, then ListDetailFragment.
     */
    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      // The fragment receives both the providers and view models built directly below. The
      // directly built ones come from appLinearPlayerViewModel() and playerViewModel(), so they
      // are separate objects from anything the providers return later.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      ListDetailFragment_MembersInjector.injectViewModelProvider(instance, listDetailViewModelProvider);
      return instance;
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }
  }

  private static final class LinearPlayerFragmentSubcomponentImpl implements FragmentBindingsModule_LinearPlayerFragment.LinearPlayerFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LinearPlayerFragmentSubcomponentImpl linearPlayerFragmentSubcomponentImpl =
        this;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;
  }
}
