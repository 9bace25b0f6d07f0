/*
 * Produces ChangePasswordViewModel objects as a Dagger Factory. The constructor keeps providers
 * for ContentActions, AuthActions and ConnectivityModel. get() resolves all three and passes them
 * to newInstance, which calls the view model constructor. create is a static way to build the
 * factory.
 */
package axis.android.sdk.app.templates.page.account.viewmodels;

import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ChangePasswordViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.authActionsProvider = authActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Providers are read in constructor-parameter order on every call, and newInstance always runs
    // the constructor, so each get() returns a new view model.
    return newInstance(contentActionsProvider.get(), authActionsProvider.get(), connectivityModelProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider, Provider<AuthActions> authActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new ChangePasswordViewModel_Factory(contentActionsProvider, authActionsProvider, connectivityModelProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers; the arguments go to the constructor in the same order.
   */
  public static ChangePasswordViewModel newInstance(ContentActions contentActions,
      AuthActions authActions, ConnectivityModel connectivityModel) {
    return new ChangePasswordViewModel(contentActions, authActions, connectivityModel);
  }
}
