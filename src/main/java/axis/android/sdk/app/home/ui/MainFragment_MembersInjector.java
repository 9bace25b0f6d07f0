/*
 * A Dagger members injector for MainFragment. It holds one provider per injected field, and
 * injectMembers writes each field directly on the fragment instance. Five fields receive an
 * already resolved object, while viewModelFactory receives the provider itself, so no
 * MainActivitySharedViewModel is built during injection. The public static inject methods each set
 * one field, so other code can set a single field without an injector instance.
 */
package axis.android.sdk.app.home.ui;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel;
import axis.android.sdk.app.home.viewmodel.MainFragmentViewModel;
import axis.android.sdk.app.templates.page.AppPageFactory;
import axis.android.sdk.bottomnav.BottomNavModel;
import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Yields MainActivitySharedViewModel instances; this provider object itself is stored on the
   * fragment rather than one resolved value.
   */
  private final Provider<MainActivitySharedViewModel> viewModelFactoryProvider;

  private final Provider<MainFragmentViewModel> fragmentViewModelProvider;

  private final Provider<AppPageFactory> pageFactoryProvider;

  private final Provider<AppChromecastMediaContext> appChromecastMediaContextProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<BottomNavModel> bottomNavModelProvider;

  /**
   * Keeping the providers unresolved means building the injector creates none of the six
   * dependencies.
   */
  public MainFragment_MembersInjector(
      Provider<MainActivitySharedViewModel> viewModelFactoryProvider,
      Provider<MainFragmentViewModel> fragmentViewModelProvider,
      Provider<AppPageFactory> pageFactoryProvider,
      Provider<AppChromecastMediaContext> appChromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<BottomNavModel> bottomNavModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.appChromecastMediaContextProvider = appChromecastMediaContextProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.bottomNavModelProvider = bottomNavModelProvider;
  }

  /**
   * Same argument order as the constructor; it only stores the six providers.
   */
  public static MembersInjector<MainFragment> create(
      Provider<MainActivitySharedViewModel> viewModelFactoryProvider,
      Provider<MainFragmentViewModel> fragmentViewModelProvider,
      Provider<AppPageFactory> pageFactoryProvider,
      Provider<AppChromecastMediaContext> appChromecastMediaContextProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<BottomNavModel> bottomNavModelProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, fragmentViewModelProvider, pageFactoryProvider, appChromecastMediaContextProvider, chromecastHelperProvider, bottomNavModelProvider);
  }

  /**
   * Injecting the same fragment twice overwrites every field, and the five resolved fields get
   * whatever their providers return on that second call.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    // The provider is handed over as is, so whether repeated get() calls on the fragment's field
    // share one view model depends on the provider passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider);
    // The remaining five providers are resolved now, in this order, once per injection; if one
    // throws, the fields before it are already set and the later ones are not.
    injectFragmentViewModel(instance, fragmentViewModelProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
    injectAppChromecastMediaContext(instance, appChromecastMediaContextProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectBottomNavModel(instance, bottomNavModelProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package for the assignment to
   * compile.
   */
  public static void injectViewModelFactory(MainFragment instance,
      Provider<MainActivitySharedViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFragmentViewModel(MainFragment instance,
      MainFragmentViewModel fragmentViewModel) {
    instance.fragmentViewModel = fragmentViewModel;
  }

  public static void injectPageFactory(MainFragment instance, AppPageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectAppChromecastMediaContext(MainFragment instance,
      AppChromecastMediaContext appChromecastMediaContext) {
    instance.appChromecastMediaContext = appChromecastMediaContext;
  }

  public static void injectChromecastHelper(MainFragment instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectBottomNavModel(MainFragment instance, BottomNavModel bottomNavModel) {
    instance.bottomNavModel = bottomNavModel;
  }
}
