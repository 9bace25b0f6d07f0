/*
 * Dagger members injector that sets SignInFragment.signInViewModel from its provider, resolving it
 * afresh on every injectMembers call.
 */
package axis.android.sdk.app.templates.page.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInViewModel> signInViewModelProvider;

  public SignInFragment_MembersInjector(Provider<SignInViewModel> signInViewModelProvider) {
    this.signInViewModelProvider = signInViewModelProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInViewModel> signInViewModelProvider) {
    return new SignInFragment_MembersInjector(signInViewModelProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectSignInViewModel(instance, signInViewModelProvider.get());
  }

  /**
   * Static way to set the field from a view model already at hand. It is a plain write with no
   * null check.
   */
  public static void injectSignInViewModel(SignInFragment instance,
      SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }
}
