/*
 * Dagger factory for ForgotPasswordViewModel. It keeps providers for ContentActions and
 * ConnectivityModel, and get() resolves both and hands them to newInstance, which calls the
 * constructor, so every get() returns a new view model. create builds the factory from providers,
 * while newInstance serves callers that already hold both dependencies.
 */
package axis.android.sdk.app.templates.page.forgotpassword;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ForgotPasswordViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Dependencies are resolved in constructor order: content actions first, then connectivity.
    return newInstance(contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new ForgotPasswordViewModel_Factory(contentActionsProvider, connectivityModelProvider);
  }

  public static ForgotPasswordViewModel newInstance(ContentActions contentActions,
      ConnectivityModel connectivityModel) {
    return new ForgotPasswordViewModel(contentActions, connectivityModel);
  }
}
