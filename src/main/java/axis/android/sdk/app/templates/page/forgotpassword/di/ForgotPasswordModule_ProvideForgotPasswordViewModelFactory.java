/*
 * Supplies ForgotPasswordViewModel instances by calling the provider method of a held
 * ForgotPasswordModule. get resolves both dependencies on every call and hands them to the static
 * provideForgotPasswordViewModel, which calls the module and rejects a null result.
 */
package axis.android.sdk.app.templates.page.forgotpassword.di;

import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  /**
   * The module object whose instance method builds the view model; it has to be held because that
   * method is not static.
   */
  private final ForgotPasswordModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ForgotPasswordModule_ProvideForgotPasswordViewModelFactory(ForgotPasswordModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return provideForgotPasswordViewModel(module, contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordViewModelFactory create(
      ForgotPasswordModule module, Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordViewModelFactory(module, contentActionsProvider, connectivityModelProvider);
  }

  public static ForgotPasswordViewModel provideForgotPasswordViewModel(
      ForgotPasswordModule instance, ContentActions contentActions,
      ConnectivityModel connectivityModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordViewModel(contentActions, connectivityModel));
  }
}
