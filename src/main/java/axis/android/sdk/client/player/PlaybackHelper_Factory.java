/*
 * Supplies PlaybackHelper instances to the dependency graph. The graph builds the factory once
 * through create, passing one provider for each constructor argument. get then resolves both
 * providers at that moment and hands the results to newInstance. newInstance is only the
 * constructor call, so it can be used directly when both dependencies are already at hand.
 */
package axis.android.sdk.client.player;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PlaybackHelper from the resolved authorisation service and content
 * actions.
 */
public final class PlaybackHelper_Factory implements Factory<PlaybackHelper> {
  private final Provider<PlaybackAuthorisationService> playbackAuthorisationServiceProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public PlaybackHelper_Factory(
      Provider<PlaybackAuthorisationService> playbackAuthorisationServiceProvider,
      Provider<ContentActions> contentActionsProvider) {
    this.playbackAuthorisationServiceProvider = playbackAuthorisationServiceProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackHelper get() {
    // The providers are asked on every call, so each helper gets whatever the two bindings supply
    // at that time.
    return newInstance(playbackAuthorisationServiceProvider.get(), contentActionsProvider.get());
  }

  public static PlaybackHelper_Factory create(
      Provider<PlaybackAuthorisationService> playbackAuthorisationServiceProvider,
      Provider<ContentActions> contentActionsProvider) {
    return new PlaybackHelper_Factory(playbackAuthorisationServiceProvider, contentActionsProvider);
  }

  public static PlaybackHelper newInstance(PlaybackAuthorisationService playbackAuthorisationService,
      ContentActions contentActions) {
    return new PlaybackHelper(playbackAuthorisationService, contentActions);
  }
}
