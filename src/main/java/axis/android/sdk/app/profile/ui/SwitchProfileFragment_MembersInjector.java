/*
 * Sets SwitchProfileFragment's chromecastHelper and switchProfileViewModel for Dagger. The
 * constructor only stores the two providers. injectMembers asks each provider for a value once per
 * call and writes it through the static inject methods, which can also be called on their own to
 * set a single field.
 */
package axis.android.sdk.app.profile.ui;

import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel;
import axis.android.sdk.chromecast.ChromecastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchProfileFragment_MembersInjector implements MembersInjector<SwitchProfileFragment> {
  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<SwitchProfileViewModel> switchProfileViewModelProvider;

  public SwitchProfileFragment_MembersInjector(Provider<ChromecastHelper> chromecastHelperProvider, Provider<SwitchProfileViewModel> switchProfileViewModelProvider) {
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.switchProfileViewModelProvider = switchProfileViewModelProvider;
  }

  public static MembersInjector<SwitchProfileFragment> create(Provider<ChromecastHelper> chromecastHelperProvider, Provider<SwitchProfileViewModel> switchProfileViewModelProvider) {
    return new SwitchProfileFragment_MembersInjector(chromecastHelperProvider, switchProfileViewModelProvider);
  }

  @Override
  public void injectMembers(SwitchProfileFragment instance) {
    // The helper is assigned before the view model. Both are plain field writes with no null
    // check, so a provider's result is stored exactly as returned.
    injectChromecastHelper(instance, chromecastHelperProvider.get());
    injectSwitchProfileViewModel(instance, switchProfileViewModelProvider.get());
  }

  public static void injectChromecastHelper(SwitchProfileFragment instance, ChromecastHelper chromecastHelper) {
    instance.chromecastHelper = chromecastHelper;
  }

  public static void injectSwitchProfileViewModel(SwitchProfileFragment instance, SwitchProfileViewModel switchProfileViewModel) {
    instance.switchProfileViewModel = switchProfileViewModel;
  }
}
