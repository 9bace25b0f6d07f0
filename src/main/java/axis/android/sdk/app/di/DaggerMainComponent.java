package axis.android.sdk.app.di;
import axis.android.sdk.app.base.BaseAppActivity_MembersInjector;
import axis.android.sdk.app.home.ui.SettingsFragment;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.AppLinearPlayerViewModel_Factory;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.profile.ui.SwitchProfileActivity;
import axis.android.sdk.app.profile.ui.SwitchProfileActivity_MembersInjector;
import axis.android.sdk.app.profile.ui.SwitchProfileFragment;
import axis.android.sdk.app.profile.ui.SwitchProfileFragment_MembersInjector;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.app.startup.ui.StartupFragment;
import axis.android.sdk.app.startup.ui.StartupFragment_MembersInjector;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.app.templates.page.account.viewmodels.ManageProfileViewModel;
import axis.android.sdk.app.templates.page.category.CategoryFragment_MembersInjector;
import axis.android.sdk.app.templates.page.signin.SignInFragment;
import axis.android.sdk.app.templates.page.signin.SignInFragment_MembersInjector;
import axis.android.sdk.app.templates.page.signin.SignInViewModel;
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment;
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment_MembersInjector;
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment;
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment_MembersInjector;
import axis.android.sdk.app.templates.page.webview.WebViewPageFragment;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent {
  /**
   * The constructor is private, so this class is never instantiated; builder() is the only entry
   * point.
   */
  private DaggerMainComponent() {
  }

  /**
   * Each call returns a new Builder. Nothing is shared between separately built components.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class WebViewPageFragmentSubcomponentImpl implements FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent {
    private final WebViewPageFragmentSubcomponentImpl webViewPageFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<AppLinearPlayerViewModel> appLinearPlayerViewModelProvider;

    private WebViewPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WebViewPageFragment webViewPageFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
      // initialize reads the parent's provider fields through mainComponentImpl, so it must run
      // after the assignment above; swapping these two lines would throw a NullPointerException.
      initialize(webViewPageFragmentParam);

    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    private AppLinearPlayerViewModel appLinearPlayerViewModel() {
      // The context comes straight from the application module here, while the provider built in
      // initialize takes it through providesContextProvider. Both paths must stay pointed at the
      // same binding, or the directly built and factory-built view models would see different
      // contexts.
      return new AppLinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get(), mainComponentImpl.chromecastHelperProvider.get());
    }

    /**
     * The unchecked warning is suppressed because the factories' create methods are called with
     * the parent's providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewPageFragment webViewPageFragmentParam) {
      // These providers are created once per subcomponent, which is once per fragment passed to
      // the factory. They are not shared across fragments. Each get() on them builds a fresh view
      // model from the parent's current bindings.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      this.appLinearPlayerViewModelProvider = AppLinearPlayerViewModel_Factory.create(mainComponentImpl.providesContextProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideAccountModelProvider, mainComponentImpl.providesSessionManagerProvider, mainComponentImpl.providePageModelProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.analyticsActionsProvider, mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.chromecastHelperProvider);
    }

    @Override
    public void inject(WebViewPageFragment fragment) {
      injectWebViewPageFragment(fragment);
    }

    /**
     * Every field is assigned before this returns. The fragment must not read any of them until
     * inject has finished, typically before its own setup code runs. The same instance is returned
     * so calls can be chained.
     */
    private WebViewPageFragment injectWebViewPageFragment(WebViewPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, mainComponentImpl.appChromecastMediaContextProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, mainComponentImpl.providesAudioManagerProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, appLinearPlayerViewModelProvider);
      // This field gets an instance built directly here, separate from anything the factory
      // injected just above would later produce. A fragment that uses both paths holds two
      // different AppLinearPlayerViewModel objects.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, appLinearPlayerViewModel());
      // playerViewModel() constructs a new PlayerViewModel on every call, so each injected
      // fragment gets its own instance rather than one shared through playerViewModelProvider.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, mainComponentImpl.soundStateStoreProvider.get());
      CategoryFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }
  }

  /**
   * This factory holds only the parent component. Each create call returns a new subcomponent, so
   * per-fragment providers are never reused across fragments.
   */
  private static final class WebViewPageFragmentSubcomponentFactory implements FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WebViewPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_WebViewPageFragment.WebViewPageFragmentSubcomponent create(WebViewPageFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so injection never starts with a missing target.
      Preconditions.checkNotNull(fragment);
      return new WebViewPageFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  private static final class WatchListFragmentSubcomponentImpl implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent {
    private final WatchListFragmentSubcomponentImpl watchListFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private WatchListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WatchListFragment watchListFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    @Override
    public void inject(WatchListFragment fragment) {
      injectWatchListFragment(fragment);
    }

    private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
      // The page fields are set first and the watch-list fields after. The view model factory is
      // fetched twice, for the page and for the list, through separate calls.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      WatchListFragment_MembersInjector.injectWatchListViewModel(instance, mainComponentImpl.watchListViewModel());
      WatchListFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }
  }

  /**
   * This factory carries only the parent reference. Every watch-list fragment gets its own
   * subcomponent, which reads all its bindings from that parent.
   */
  private static final class WatchListFragmentSubcomponentFactory implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WatchListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent create(WatchListFragment fragment) {
      // A null fragment is rejected here with a NullPointerException before the subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new WatchListFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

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
      SwitchProfileFragment_MembersInjector.injectSwitchProfileViewModel(instance, mainComponentImpl.switchProfileViewModel());
      SwitchProfileFragment_MembersInjector.injectChromecastHelper(instance, mainComponentImpl.chromecastHelperProvider.get());
      return instance;
    }
  }

  /**
   * Each switch-profile fragment gets a new subcomponent. The view model it receives comes from a
   * parent method call made at injection time.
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
   * The base activity fields, the navigator and the state helper, are set before the
   * switch-profile view model. This matches the order of the other activity injectors.
   */
  private static final class SwitchProfileActivitySubcomponentImpl implements ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent {
    private final SwitchProfileActivitySubcomponentImpl switchProfileActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SwitchProfileActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        SwitchProfileActivity switchProfileActivityParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * A new AppStateHelper is built for every activity injected. State held in it does not carry
     * over between activities, even though its three dependencies come from the parent component.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    @Override
    public void inject(SwitchProfileActivity activity) {
      injectSwitchProfileActivity(activity);
    }

    private SwitchProfileActivity injectSwitchProfileActivity(SwitchProfileActivity instance) {
      BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      SwitchProfileActivity_MembersInjector.injectSwitchProfileViewModel(instance, mainComponentImpl.switchProfileViewModel());
      return instance;
    }
  }

  private static final class SwitchProfileActivitySubcomponentFactory implements ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SwitchProfileActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_SwitchProfileActivity.SwitchProfileActivitySubcomponent create(SwitchProfileActivity activity) {
      // A null activity is rejected here before a subcomponent is built, so the injector never
      // runs on a missing target.
      Preconditions.checkNotNull(activity);
      return new SwitchProfileActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * All three injected values are resolved from the parent component when inject runs, not when
   * the subcomponent is created.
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
      // Startup uses namedViewModelProviderFactory3, unlike the page fragments, which use
      // namedViewModelProviderFactory2. Moving this fragment onto the other factory changes which
      // view models it can resolve.
      StartupFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory3());
      StartupFragment_MembersInjector.injectNielsenUtilManager(instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      StartupFragment_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      return instance;
    }
  }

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

  private static final class StartupActivitySubcomponentImpl implements ActivityBindingsModule_StartupActivity.StartupActivitySubcomponent {
    private final StartupActivitySubcomponentImpl startupActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private StartupActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        StartupActivity startupActivityParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    /**
     * Like the helper in the profile activity, this is rebuilt for each injection. Startup and
     * profile activities never share an AppStateHelper instance.
     */
    private AppStateHelper appStateHelper() {
      return new AppStateHelper(mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideFragmentNavigatorProvider.get());
    }

    @Override
    public void inject(StartupActivity activity) {
      injectStartupActivity(activity);
    }

    private StartupActivity injectStartupActivity(StartupActivity instance) {
      BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelper());
      return instance;
    }
  }

  /**
   * Each startup activity gets its own subcomponent backed by the shared parent component.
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
   * Sports detail pages receive the shared page bindings plus a provider for their own view model.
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

    private SportsDetailFragment injectSportsDetailFragment(SportsDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.appPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // A provider is injected here, not an instance, so the fragment decides when and how often
      // view models are created. The raw cast skips generic type checking at compile time, and no
      // check is made at runtime.
      SportsDetailFragment_MembersInjector.injectViewModelFactory(instance, (Provider) mainComponentImpl.appSportsDetailPageVmProvider);
      return instance;
    }
  }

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

  private static final class SignInFragmentSubcomponentImpl implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent {
    private final SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SignInFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SignInFragment signInFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    private SignInViewModel signInViewModel() {
      // A fresh SignInViewModel is created per injection, so nothing persists across sign-in
      // fragment instances through this component.
      return new SignInViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get());
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectSignInViewModel(instance, signInViewModel());
      return instance;
    }
  }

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

  private static final class SettingsFragmentSubcomponentImpl implements FragmentBindingsModule_SettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SettingsFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

    }

    private ManageProfileViewModel manageProfileViewModel() {
      // This builds a new ManageProfileViewModel from six parent bindings each time it is called.
      // Its lifetime is not tied to any scope in this component.
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.providePinHelperProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.provideDownloadActionsProvider.get(), mainComponentImpl.featuresCheckerProvider.get());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

  }
}
