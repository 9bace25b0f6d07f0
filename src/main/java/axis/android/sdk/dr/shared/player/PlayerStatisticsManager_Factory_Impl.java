/*
 * Adapts PlayerStatisticsManager_Factory to the PlayerStatisticsManager.Factory interface. Each
 * create(player) call is forwarded to the delegate's get(player).
 */
package axis.android.sdk.dr.shared.player;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements {@link PlayerStatisticsManager.Factory} by delegating to
 * {@link PlayerStatisticsManager_Factory}.
 */
public final class PlayerStatisticsManager_Factory_Impl implements PlayerStatisticsManager.Factory {
  private final PlayerStatisticsManager_Factory delegateFactory;

  PlayerStatisticsManager_Factory_Impl(PlayerStatisticsManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerStatisticsManager create(ExoPlayer player) {
    // Each call yields a new manager bound to the given player.
    return delegateFactory.get(player);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the provider returns that same
   * adapter instance.
   */
  public static Provider<PlayerStatisticsManager.Factory> create(
      PlayerStatisticsManager_Factory delegateFactory) {
    return InstanceFactory.create(new PlayerStatisticsManager_Factory_Impl(delegateFactory));
  }
}
