/*
 * Sets the injectable fields of SwitchProfileActivity for Dagger. The instance holds three
 * providers and resolves each only inside injectMembers, once per call, so every injected activity
 * gets whatever its provider returns at that moment. The two base-class fields are set through
 * BaseAppActivity_MembersInjector, which leaves only the view model to this class.
 */
package axis.android.sdk.app.profile.ui;

import axis.android.sdk.app.base.BaseAppActivity_MembersInjector;
import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.navigation.api.FragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchProfileActivity_MembersInjector implements MembersInjector<SwitchProfileActivity> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppStateHelper> appStateHelperProvider;

  private final Provider<SwitchProfileViewModel> switchProfileViewModelProvider;

  public SwitchProfileActivity_MembersInjector(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<AppStateHelper> appStateHelperProvider, Provider<SwitchProfileViewModel> switchProfileViewModelProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.appStateHelperProvider = appStateHelperProvider;
    this.switchProfileViewModelProvider = switchProfileViewModelProvider;
  }

  public static MembersInjector<SwitchProfileActivity> create(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<AppStateHelper> appStateHelperProvider, Provider<SwitchProfileViewModel> switchProfileViewModelProvider) {
    return new SwitchProfileActivity_MembersInjector(fragmentNavigatorProvider, appStateHelperProvider, switchProfileViewModelProvider);
  }

  @Override
  public void injectMembers(SwitchProfileActivity instance) {
    // Fields are set in class-hierarchy order: BaseAppActivity's fields first, then
    // SwitchProfileActivity's own.
    BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelperProvider.get());
    injectSwitchProfileViewModel(instance, switchProfileViewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a view model can set the field without a provider.
   * Because the field is written directly from this class, switchProfileViewModel must not be
   * private.
   */
  public static void injectSwitchProfileViewModel(SwitchProfileActivity instance, SwitchProfileViewModel switchProfileViewModel) {
    instance.switchProfileViewModel = switchProfileViewModel;
  }
}
