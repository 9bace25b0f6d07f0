/*
 * Wraps SignInModule.provideSignInViewModel as a Factory, keeping the module instance and two
 * Providers. Each get() resolves both Providers and routes the values through the static
 * provideSignInViewModel. That method invokes the module's method and refuses a null result via
 * Preconditions.checkNotNullFromProvides.
 */
package axis.android.sdk.app.templates.page.signin.di;

import axis.android.sdk.app.templates.page.signin.SignInViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInViewModelFactory implements Factory<SignInViewModel> {
  /**
   * Needed because provideSignInViewModel is an instance method; the module passed at construction
   * decides how the view model is built.
   */
  private final SignInModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public SignInModule_ProvideSignInViewModelFactory(SignInModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  /**
   * Resolves contentActions and then connectivityModel on each call, so every get() reaches the
   * module method again.
   */
  @Override
  public SignInViewModel get() {
    return provideSignInViewModel(module, contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static SignInModule_ProvideSignInViewModelFactory create(SignInModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new SignInModule_ProvideSignInViewModelFactory(module, contentActionsProvider, connectivityModelProvider);
  }

  /**
   * Can be called without a factory; the module is passed explicitly as instance.
   */
  public static SignInViewModel provideSignInViewModel(SignInModule instance,
      ContentActions contentActions, ConnectivityModel connectivityModel) {
    // Throws a NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInViewModel(contentActions, connectivityModel));
  }
}
