/*
 * Dagger members injector that sets ForgotPasswordActivity.appStateHelper. The provider is stored
 * at construction, and each injectMembers call asks it for a value and writes that value through
 * the static injectAppStateHelper.
 */
package axis.android.sdk.app.templates.page.forgotpassword;

import axis.android.sdk.app.state.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<AppStateHelper> appStateHelperProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<AppStateHelper> appStateHelperProvider) {
    this.appStateHelperProvider = appStateHelperProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<AppStateHelper> appStateHelperProvider) {
    return new ForgotPasswordActivity_MembersInjector(appStateHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectAppStateHelper(instance, appStateHelperProvider.get());
  }

  /**
   * Static, so a caller holding an AppStateHelper can set the field without a provider; no null
   * check is made.
   */
  public static void injectAppStateHelper(ForgotPasswordActivity instance, AppStateHelper appStateHelper) {
    instance.appStateHelper = appStateHelper;
  }
}
