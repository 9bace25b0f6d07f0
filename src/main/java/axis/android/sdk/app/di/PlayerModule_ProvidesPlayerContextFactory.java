/*
 * Exposes an AppPlayerContext as the more general PlayerContext by passing it through
 * PlayerModule.providesPlayerContext. Code asking for PlayerContext gets whatever the module
 * returns for the given AppPlayerContext.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.player.AppPlayerContext;
import axis.android.sdk.common.playback.PlayerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlayerContextFactory implements Factory<PlayerContext> {
  private final PlayerModule module;

  private final Provider<AppPlayerContext> appPlayerContextProvider;

  public PlayerModule_ProvidesPlayerContextFactory(PlayerModule module,
      Provider<AppPlayerContext> appPlayerContextProvider) {
    this.module = module;
    this.appPlayerContextProvider = appPlayerContextProvider;
  }

  @Override
  public PlayerContext get() {
    // Every call first requests an AppPlayerContext from the provider and then lets the module map
    // it.
    return providesPlayerContext(module, appPlayerContextProvider.get());
  }

  public static PlayerModule_ProvidesPlayerContextFactory create(PlayerModule module,
      Provider<AppPlayerContext> appPlayerContextProvider) {
    return new PlayerModule_ProvidesPlayerContextFactory(module, appPlayerContextProvider);
  }

  public static PlayerContext providesPlayerContext(PlayerModule instance,
      AppPlayerContext appPlayerContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerContext(appPlayerContext));
  }
}
