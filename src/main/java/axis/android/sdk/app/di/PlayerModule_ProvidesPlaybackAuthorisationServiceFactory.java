/*
 * Supplies PlaybackAuthorisationService by passing the ContentActions from its provider to the
 * given PlayerModule, whose device name and id end up in the service; a null result is rejected.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlaybackAuthorisationServiceFactory implements Factory<PlaybackAuthorisationService> {
  /**
   * The module itself is held, not just its class, because the device name and id live in that
   * instance.
   */
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackAuthorisationService get() {
    // No caching: every get builds a new service, matching the unscoped binding.
    return providesPlaybackAuthorisationService(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidesPlaybackAuthorisationServiceFactory create(PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    return new PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(module, contentActionsProvider);
  }

  public static PlaybackAuthorisationService providesPlaybackAuthorisationService(PlayerModule instance, ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackAuthorisationService(contentActions));
  }
}
