/*
 * Adapts PlayerModule.providesPlaybackAuthorisationService to Dagger's Factory interface. The
 * module and a ContentActions provider are fixed at construction. Each get resolves ContentActions
 * anew and calls the static method, which delegates to the module, so the module's stored device
 * name and id go into every service it builds. The module returns a new object on each call, so
 * repeated get calls yield distinct services unless a scope wraps this factory.
 */
package axis.android.sdk.app.player.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlaybackAuthorisationServiceFactory implements Factory<PlaybackAuthorisationService> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(PlayerModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackAuthorisationService get() {
    Ensighten.evaluateEvent(this, "get", null);
    // ContentActions is fetched on every get and not kept, so a later call can receive a different
    // instance if the provider is unscoped.
    return providesPlaybackAuthorisationService(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidesPlaybackAuthorisationServiceFactory create(PlayerModule module,
      Provider<ContentActions> contentActionsProvider) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.player.di.PlayerModule_ProvidesPlaybackAuthorisationServiceFactory", "create",
        new Object[]{module, contentActionsProvider});
    return new PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(module, contentActionsProvider);
  }

  public static PlaybackAuthorisationService providesPlaybackAuthorisationService(
      PlayerModule instance, ContentActions contentActions) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.player.di.PlayerModule_ProvidesPlaybackAuthorisationServiceFactory",
        "providesPlaybackAuthorisationService", new Object[]{instance, contentActions});
    // Guards against a null from the module: checkNotNull throws NullPointerException with this
    // message, so callers can rely on a non-null service.
    return Preconditions.checkNotNull(instance.providesPlaybackAuthorisationService(contentActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
