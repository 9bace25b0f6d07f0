/*
 * Creates SignInViewModel objects from a ContentActions Provider and a ConnectivityModel Provider.
 * Both are resolved on each get() and passed through newInstance to the two-argument constructor,
 * and nothing is cached between calls.
 */
package axis.android.sdk.app.templates.page.signin;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public SignInViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  /**
   * Resolves contentActions before connectivityModel on every call; if either provider throws, no
   * view model is created.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new SignInViewModel_Factory(contentActionsProvider, connectivityModelProvider);
  }

  /**
   * Builds directly from already-resolved values; neither argument is checked for null.
   */
  public static SignInViewModel newInstance(ContentActions contentActions,
      ConnectivityModel connectivityModel) {
    return new SignInViewModel(contentActions, connectivityModel);
  }
}
