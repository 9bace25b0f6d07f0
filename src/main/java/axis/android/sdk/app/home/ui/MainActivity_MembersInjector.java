/*
 * Fills the dependency fields of a MainActivity from Dagger providers. The constructor or create
 * only stores seventeen providers, and nothing is resolved until injectMembers runs. injectMembers
 * first writes fields that other injectors own, through BaseAppActivity_MembersInjector and
 * AnalyticsMainActivity_MembersInjector, and then writes the activity's own fields through the
 * static inject methods below. Fifteen fields receive a value from calling get at injection time.
 * The two fields typed as Provider receive the provider itself and are resolved by the activity
 * whenever it chooses.
 */
package axis.android.sdk.app.home.ui;

import axis.android.sdk.app.auth.Auth0Helper;
import axis.android.sdk.app.base.BaseAppActivity_MembersInjector;
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel;
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel;
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.app.templates.page.AppPageFactory;
import axis.android.sdk.bottomnav.BottomNavModel;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.dr.chromecast.CastUseCase;
import axis.android.sdk.dr.chromecast.CastingBingeMarkersAnalyticsHelper;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.ui.viewmodel.SharedApplicationViewModel;
import axis.android.sdk.navigation.api.FragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per field instead of resolved values, so building the injector pulls nothing
 * from the graph and each injectMembers call asks the providers again.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppStateHelper> appStateHelperProvider;

  private final Provider<MainActivityViewModel> activityViewModelProvider;

  private final Provider<AnalyticsService> ensightenServiceProvider;

  /**
   * Despite its name, this supplies MainActivitySharedViewModel instances, and it is handed to the
   * activity unresolved.
   */
  private final Provider<MainActivitySharedViewModel> viewModelFactoryProvider;

  /**
   * Like viewModelFactoryProvider, this provider is passed through to the activity rather than
   * resolved here.
   */
  private final Provider<
          SharedApplicationViewModel>
      sharedApplicationViewModelFactoryProvider;

  private final Provider<AppPageFactory> pageFactoryProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Auth0Helper> auth0HelperProvider;

  private final Provider<CastUseCase> castUseCaseProvider;

  private final Provider<AccountContentViewModel> accountContentViewModelProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<BottomNavModel> bottomNavModelProvider;

  private final Provider<CastingBingeMarkersAnalyticsHelper>
      castingBingeMarkersAnalyticsHelperProvider;

  private final Provider<NielsenUtilManager> nielsenUtilManagerProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  /**
   * Only assigns fields and checks no argument for null. A null provider fails with a
   * NullPointerException when injectMembers calls its get, except for the two providers that are
   * passed through, which are stored as they are.
   */
  public MainActivity_MembersInjector(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppStateHelper> appStateHelperProvider,
      Provider<MainActivityViewModel> activityViewModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider,
      Provider<MainActivitySharedViewModel> viewModelFactoryProvider,
      Provider<SharedApplicationViewModel>
          sharedApplicationViewModelFactoryProvider,
      Provider<AppPageFactory> pageFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Auth0Helper> auth0HelperProvider,
      Provider<CastUseCase> castUseCaseProvider,
      Provider<AccountContentViewModel> accountContentViewModelProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<BottomNavModel> bottomNavModelProvider,
      Provider<CastingBingeMarkersAnalyticsHelper>
          castingBingeMarkersAnalyticsHelperProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.appStateHelperProvider = appStateHelperProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.ensightenServiceProvider = ensightenServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedApplicationViewModelFactoryProvider =
        sharedApplicationViewModelFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.auth0HelperProvider = auth0HelperProvider;
    this.castUseCaseProvider = castUseCaseProvider;
    this.accountContentViewModelProvider = accountContentViewModelProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.bottomNavModelProvider = bottomNavModelProvider;
    this.castingBingeMarkersAnalyticsHelperProvider =
        castingBingeMarkersAnalyticsHelperProvider;
    this.nielsenUtilManagerProvider = nielsenUtilManagerProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
  }

  /**
   * Static factory that does the same work as the constructor. It passes the providers in the same
   * order and returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppStateHelper> appStateHelperProvider,
      Provider<MainActivityViewModel> activityViewModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider,
      Provider<MainActivitySharedViewModel> viewModelFactoryProvider,
      Provider<SharedApplicationViewModel>
          sharedApplicationViewModelFactoryProvider,
      Provider<AppPageFactory> pageFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Auth0Helper> auth0HelperProvider,
      Provider<CastUseCase> castUseCaseProvider,
      Provider<AccountContentViewModel> accountContentViewModelProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<BottomNavModel> bottomNavModelProvider,
      Provider<CastingBingeMarkersAnalyticsHelper>
          castingBingeMarkersAnalyticsHelperProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    return new MainActivity_MembersInjector(
        fragmentNavigatorProvider,
        appStateHelperProvider,
        activityViewModelProvider,
        ensightenServiceProvider,
        viewModelFactoryProvider,
        sharedApplicationViewModelFactoryProvider,
        pageFactoryProvider,
        chromecastHelperProvider,
        sessionManagerProvider,
        auth0HelperProvider,
        castUseCaseProvider,
        accountContentViewModelProvider,
        accountContentHelperProvider,
        bottomNavModelProvider,
        castingBingeMarkersAnalyticsHelperProvider,
        nielsenUtilManagerProvider,
        liveNielsenTrackerProvider);
  }

  /**
   * Each call resolves every provider again. Injecting the same activity twice overwrites all
   * seventeen fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields handled by the other injectors are written first, through their static helpers,
    // before any of the activity's own fields.
    BaseAppActivity_MembersInjector.injectFragmentNavigator(
        instance, fragmentNavigatorProvider.get());
    BaseAppActivity_MembersInjector.injectAppStateHelper(
        instance, appStateHelperProvider.get());
    AnalyticsMainActivity_MembersInjector.injectActivityViewModel(
        instance, activityViewModelProvider.get());
    AnalyticsMainActivity_MembersInjector.injectEnsightenService(
        instance, ensightenServiceProvider.get());
    // These two get the Provider object, not an instance, so the activity decides when to call get
    // and can obtain instances after injection has finished.
    injectViewModelFactory(instance, viewModelFactoryProvider);
    injectSharedApplicationViewModelFactory(
        instance, sharedApplicationViewModelFactoryProvider);
    // From here, each provider's get is called once and in field order. If a provider throws, the
    // sequence stops and the fields after it keep whatever they held before.
    injectPageFactory(instance, pageFactoryProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAuth0Helper(instance, auth0HelperProvider.get());
    injectCastUseCase(instance, castUseCaseProvider.get());
    // AccountContentViewModel is resolved once here and stored as an instance, unlike the two
    // provider-typed view model fields above.
    injectAccountContentViewModel(
        instance, accountContentViewModelProvider.get());
    injectAccountContentHelper(instance, accountContentHelperProvider.get());
    injectBottomNavModel(instance, bottomNavModelProvider.get());
    injectCastingBingeMarkersAnalyticsHelper(
        instance, castingBingeMarkersAnalyticsHelperProvider.get());
    injectNielsenUtilManager(instance, nielsenUtilManagerProvider.get());
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Being static, it
   * lets any caller set this one field without building the whole injector.
   */
  public static void injectViewModelFactory(
      MainActivity instance,
      Provider<MainActivitySharedViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the provider unresolved. Each get the activity makes later goes back to this provider.
   */
  public static void injectSharedApplicationViewModelFactory(
      MainActivity instance,
      Provider<SharedApplicationViewModel>
          sharedApplicationViewModelFactory) {
    instance.sharedApplicationViewModelFactory =
        sharedApplicationViewModelFactory;
  }

  /**
   * Receives an already resolved value. This helper and each single-value helper after it only
   * assign and never call a provider.
   */
  public static void injectPageFactory(
      MainActivity instance, AppPageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectChromecastHelper(
      MainActivity instance, ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectSessionManager(
      MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAuth0Helper(
      MainActivity instance, Auth0Helper auth0Helper) {
    instance.auth0Helper = auth0Helper;
  }

  /**
   * Called with the result of castUseCaseProvider.get, after the Chromecast, session and Auth0
   * fields are already set.
   */
  public static void injectCastUseCase(
      MainActivity instance, CastUseCase castUseCase) {
    instance.castUseCase = castUseCase;
  }

  public static void injectAccountContentViewModel(
      MainActivity instance,
      AccountContentViewModel accountContentViewModel) {
    instance.accountContentViewModel = accountContentViewModel;
  }

  public static void injectAccountContentHelper(
      MainActivity instance, AccountContentHelper accountContentHelper) {
    instance.accountContentHelper = accountContentHelper;
  }

  public static void injectBottomNavModel(
      MainActivity instance, BottomNavModel bottomNavModel) {
    instance.bottomNavModel = bottomNavModel;
  }

  /**
   * Called after the bottom navigation field and before the two Nielsen fields in the
   * injectMembers order.
   */
  public static void injectCastingBingeMarkersAnalyticsHelper(
      MainActivity instance,
      CastingBingeMarkersAnalyticsHelper
          castingBingeMarkersAnalyticsHelper) {
    instance.castingBingeMarkersAnalyticsHelper =
        castingBingeMarkersAnalyticsHelper;
  }

  public static void injectNielsenUtilManager(
      MainActivity instance, NielsenUtilManager nielsenUtilManager) {
    instance.nielsenUtilManager = nielsenUtilManager;
  }

  /**
   * This is the last write in injectMembers, so by the time it runs, every other field of the
   * instance has already been assigned for this call.
   */
  public static void injectLiveNielsenTracker(
      MainActivity instance, LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }
}
