/*
 * Dagger members injector that sets ForgotPasswordFragment.forgotPasswordViewModel. The provider
 * is stored unresolved, and each injectMembers call asks it for a view model once and writes it
 * into the field. Whether fragments share a view model therefore depends only on what the provider
 * returns.
 */
package axis.android.sdk.app.templates.page.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    return new ForgotPasswordFragment_MembersInjector(forgotPasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectForgotPasswordViewModel(instance, forgotPasswordViewModelProvider.get());
  }

  /**
   * Can be used on its own to set the field from a view model already at hand; it is a plain write
   * with no null check.
   */
  public static void injectForgotPasswordViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
}
