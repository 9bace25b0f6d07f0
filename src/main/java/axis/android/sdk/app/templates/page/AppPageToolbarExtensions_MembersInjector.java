/*
 * Dagger members injector for AppPageToolbarExtensions. It keeps providers for the bottom
 * navigation model and the Chromecast helper, and each injectMembers call writes one value from
 * each into the instance's fields. The static create and inject methods let callers build the
 * injector, or set a single field, without a provider.
 */
package axis.android.sdk.app.templates.page;

import axis.android.sdk.bottomnav.BottomNavModel;
import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPageToolbarExtensions_MembersInjector implements MembersInjector<AppPageToolbarExtensions> {
  private final Provider<BottomNavModel> bottomNavModelProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  public AppPageToolbarExtensions_MembersInjector(Provider<BottomNavModel> bottomNavModelProvider,
      Provider<ChromecastHelper> chromecastHelperProvider) {
    this.bottomNavModelProvider = bottomNavModelProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
  }

  public static MembersInjector<AppPageToolbarExtensions> create(
      Provider<BottomNavModel> bottomNavModelProvider,
      Provider<ChromecastHelper> chromecastHelperProvider) {
    return new AppPageToolbarExtensions_MembersInjector(bottomNavModelProvider, chromecastHelperProvider);
  }

  @Override
  public void injectMembers(AppPageToolbarExtensions instance) {
    // get() runs on every injection, so two injected instances share a model only if the provider
    // returns the same object.
    injectBottomNavModel(instance, bottomNavModelProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
  }

  public static void injectBottomNavModel(AppPageToolbarExtensions instance,
      BottomNavModel bottomNavModel) {
    instance.bottomNavModel = bottomNavModel;
  }

  public static void injectChromecastHelper(AppPageToolbarExtensions instance,
      ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }
}
