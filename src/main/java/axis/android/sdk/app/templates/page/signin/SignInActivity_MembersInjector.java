/*
 * Dagger members injector that sets SignInActivity.appStateHelper. The stored provider is asked
 * for a value on each injectMembers call, and the result is written straight into the field.
 */
package axis.android.sdk.app.templates.page.signin;

import axis.android.sdk.app.state.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<AppStateHelper> appStateHelperProvider;

  public SignInActivity_MembersInjector(Provider<AppStateHelper> appStateHelperProvider) {
    this.appStateHelperProvider = appStateHelperProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<AppStateHelper> appStateHelperProvider) {
    return new SignInActivity_MembersInjector(appStateHelperProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    injectAppStateHelper(instance, appStateHelperProvider.get());
  }

  /**
   * Static, so the field can be set from an AppStateHelper without a provider; no null check is
   * made.
   */
  public static void injectAppStateHelper(SignInActivity instance, AppStateHelper appStateHelper) {
    instance.appStateHelper = appStateHelper;
  }
}
