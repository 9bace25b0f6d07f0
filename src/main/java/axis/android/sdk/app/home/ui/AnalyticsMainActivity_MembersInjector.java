/*
 * Fills the injected fields of an AnalyticsMainActivity after the activity already exists.
 * injectMembers first sets two fields through BaseAppActivity_MembersInjector, then sets the
 * activity's own view model and analytics service fields. Each of the four providers is read once
 * per injectMembers call.
 */
package axis.android.sdk.app.home.ui;

import axis.android.sdk.app.base.BaseAppActivity_MembersInjector;
import axis.android.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.navigation.api.FragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsMainActivity_MembersInjector implements MembersInjector<AnalyticsMainActivity> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppStateHelper> appStateHelperProvider;

  private final Provider<MainActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the AnalyticsService that is assigned to the activity's ensightenService field.
   */
  private final Provider<AnalyticsService> ensightenServiceProvider;

  public AnalyticsMainActivity_MembersInjector(Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppStateHelper> appStateHelperProvider,
      Provider<MainActivityViewModel> activityViewModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.appStateHelperProvider = appStateHelperProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.ensightenServiceProvider = ensightenServiceProvider;
  }

  public static MembersInjector<AnalyticsMainActivity> create(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppStateHelper> appStateHelperProvider,
      Provider<MainActivityViewModel> activityViewModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider) {
    return new AnalyticsMainActivity_MembersInjector(fragmentNavigatorProvider, appStateHelperProvider, activityViewModelProvider, ensightenServiceProvider);
  }

  @Override
  public void injectMembers(AnalyticsMainActivity instance) {
    // The two BaseAppActivity_MembersInjector calls run first, so the fragment navigator and app
    // state helper are set before the activity-specific fields.
    BaseAppActivity_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    BaseAppActivity_MembersInjector.injectAppStateHelper(instance, appStateHelperProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
    injectEnsightenService(instance, ensightenServiceProvider.get());
  }

  public static void injectActivityViewModel(AnalyticsMainActivity instance,
      MainActivityViewModel activityViewModel) {
    // Direct field assignment, so activityViewModel must be accessible from this package; no null
    // check is made, and the value replaces any earlier one.
    instance.activityViewModel = activityViewModel;
  }

  public static void injectEnsightenService(AnalyticsMainActivity instance,
      AnalyticsService ensightenService) {
    // Same direct assignment for ensightenService; this static method can set the field on its own
    // without a full injector.
    instance.ensightenService = ensightenService;
  }
}
