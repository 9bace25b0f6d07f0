/*
 * Creates PlayerStatisticsManager instances that need an ExoPlayer known only at call time. The
 * account actions and context are taken from providers on each call, and the player is passed in
 * by the caller.
 */
package axis.android.sdk.dr.shared.player;

import android.content.Context;

import axis.android.sdk.client.account.AccountActions;

import com.google.android.exoplayer2.ExoPlayer;

import javax.inject.Provider;

/**
 * Factory for {@link PlayerStatisticsManager}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerStatisticsManager_Factory {
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<Context> contextProvider;

  public PlayerStatisticsManager_Factory(Provider<AccountActions> accountActionsProvider,
      Provider<Context> contextProvider) {
    this.accountActionsProvider = accountActionsProvider;
    this.contextProvider = contextProvider;
  }

  // Resolves both providers again on every call, then builds a manager for the given player.
  public PlayerStatisticsManager get(ExoPlayer player) {
    return newInstance(player, accountActionsProvider.get(), contextProvider.get());
  }

  public static PlayerStatisticsManager_Factory create(Provider<AccountActions> accountActionsProvider,
      Provider<Context> contextProvider) {
    return new PlayerStatisticsManager_Factory(accountActionsProvider, contextProvider);
  }

  // Builds a manager straight from the three values, without going through any provider.
  public static PlayerStatisticsManager newInstance(ExoPlayer player, AccountActions accountActions,
      Context context) {
    return new PlayerStatisticsManager(player, accountActions, context);
  }
}
