/*
 * Assigns a FragmentNavigator and an AppStateHelper into the fields of a BaseAppActivity.
 * injectMembers fetches each value from its Provider, navigator first, and passes it to a static
 * helper that writes the field directly. The helpers can also be used on their own to set one
 * field.
 */
package axis.android.sdk.app.base;

import axis.android.sdk.app.state.AppStateHelper;
import axis.android.sdk.navigation.api.FragmentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppStateHelper> appStateHelperProvider;

  public BaseAppActivity_MembersInjector(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<AppStateHelper> appStateHelperProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.appStateHelperProvider = appStateHelperProvider;
  }

  public static MembersInjector<BaseAppActivity> create(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<AppStateHelper> appStateHelperProvider) {
    return new BaseAppActivity_MembersInjector(fragmentNavigatorProvider, appStateHelperProvider);
  }

  /**
   * The fields are set only when this runs, so code in the activity that reads them earlier sees
   * whatever they held before.
   */
  @Override
  public void injectMembers(BaseAppActivity instance) {
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectAppStateHelper(instance, appStateHelperProvider.get());
  }

  /**
   * Direct field write; the field must be visible from this package for the assignment to compile.
   */
  public static void injectFragmentNavigator(BaseAppActivity instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectAppStateHelper(BaseAppActivity instance, AppStateHelper appStateHelper) {
    instance.appStateHelper = appStateHelper;
  }
}
