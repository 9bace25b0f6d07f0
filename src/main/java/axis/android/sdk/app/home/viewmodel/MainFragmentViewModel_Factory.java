/*
 * Creates MainFragmentViewModel instances for Dagger from two providers, one for ContentActions
 * and one for ConnectivityModel; get resolves both and passes them to newInstance, returning a new
 * view model on each call.
 */
package axis.android.sdk.app.home.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public MainFragmentViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Content actions are resolved before the connectivity model, matching the constructor's
    // parameter order, and nothing is kept between calls.
    return newInstance(contentActionsProvider.get(), connectivityModelProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new MainFragmentViewModel_Factory(contentActionsProvider, connectivityModelProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static MainFragmentViewModel newInstance(ContentActions contentActions,
      ConnectivityModel connectivityModel) {
    return new MainFragmentViewModel(contentActions, connectivityModel);
  }
}
