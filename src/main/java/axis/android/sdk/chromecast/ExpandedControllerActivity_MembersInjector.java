package axis.android.sdk.chromecast;

import axis.android.sdk.dr.ExpandedControllerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the expanded controls' view model provider, cast helper and cast media context. The view
 * model is handed over as a Provider, so none is built during injection.
 */
public final class ExpandedControllerActivity_MembersInjector implements MembersInjector<ExpandedControllerActivity> {
  private final Provider<ExpandedControllerViewModel> viewModelFactoryProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<ChromecastMediaContext> chromecastMediaContextProvider;

  public ExpandedControllerActivity_MembersInjector(
      Provider<ExpandedControllerViewModel> viewModelFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.chromecastMediaContextProvider = chromecastMediaContextProvider;
  }

  public static MembersInjector<ExpandedControllerActivity> create(
      Provider<ExpandedControllerViewModel> viewModelFactoryProvider,
      Provider<ChromecastHelper> chromecastHelperProvider,
      Provider<ChromecastMediaContext> chromecastMediaContextProvider) {
    return new ExpandedControllerActivity_MembersInjector(viewModelFactoryProvider,
        chromecastHelperProvider, chromecastMediaContextProvider);
  }

  @Override
  public void injectMembers(ExpandedControllerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider);
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
  }

  public static void injectViewModelFactory(ExpandedControllerActivity instance,
      Provider<ExpandedControllerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChromecastHelper(ExpandedControllerActivity instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectChromecastMediaContext(ExpandedControllerActivity instance,
      ChromecastMediaContext chromecastMediaContext) {
    instance.chromecastMediaContext = chromecastMediaContext;
  }
}
