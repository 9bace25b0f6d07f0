/*
 * Creates PlayerViewModel instances for Dagger. get pulls a PlayerContext and a ConnectivityModel
 * from their providers on every call and passes them to newInstance, which calls the injected
 * constructor. create only wraps the two providers. The providers decide whether repeated calls
 * share dependencies, but every call returns a new view model.
 */
package axis.android.sdk.player.viewmodel;

import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.playback.PlayerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PlayerViewModel from the resolved player context and connectivity model.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * The provider is queried on each get call rather than once at construction.
   */
  private final Provider<PlayerContext> playerContextProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public PlayerViewModel_Factory(Provider<PlayerContext> playerContextProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.playerContextProvider = playerContextProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public PlayerViewModel get() {
    // The context is resolved before the connectivity model, matching the constructor's parameter
    // order.
    return newInstance(playerContextProvider.get(), connectivityModelProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<PlayerContext> playerContextProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new PlayerViewModel_Factory(playerContextProvider, connectivityModelProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without any providers.
   */
  public static PlayerViewModel newInstance(PlayerContext playerContext,
      ConnectivityModel connectivityModel) {
    return new PlayerViewModel(playerContext, connectivityModel);
  }
}
