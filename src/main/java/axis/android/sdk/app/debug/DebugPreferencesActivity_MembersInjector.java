/*
 * Dagger injector that fills DebugPreferencesActivity's view model and Chromecast helper fields
 * from two providers. The constructor or create captures the providers, and injectMembers pulls a
 * value from each. It assigns them through the static helpers, which can also be called on their
 * own to set a single field.
 */
package axis.android.sdk.app.debug;

import axis.android.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugPreferencesActivity_MembersInjector implements MembersInjector<DebugPreferencesActivity> {
  private final Provider<MainActivityViewModel> activityViewModelProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  public DebugPreferencesActivity_MembersInjector(Provider<MainActivityViewModel> activityViewModelProvider, Provider<ChromecastHelper> chromecastHelperProvider) {
    this.activityViewModelProvider = activityViewModelProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
  }

  public static MembersInjector<DebugPreferencesActivity> create(Provider<MainActivityViewModel> activityViewModelProvider, Provider<ChromecastHelper> chromecastHelperProvider) {
    return new DebugPreferencesActivity_MembersInjector(activityViewModelProvider, chromecastHelperProvider);
  }

  @Override
  public void injectMembers(DebugPreferencesActivity instance) {
    // Each call asks its provider anew, so whether instances are shared depends on the provider's
    // scoping. The view model is always set before the helper.
    injectActivityViewModel(instance, activityViewModelProvider.get());
    injectChromecastHelper(instance, chromecastHelperProvider.get());
  }

  public static void injectActivityViewModel(DebugPreferencesActivity instance, MainActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }

  public static void injectChromecastHelper(DebugPreferencesActivity instance, ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }
}
