/*
 * Builds PlaybackHelper instances for Dagger by combining two providers, one for the authorisation
 * service and one for PageActions, with the module that assembles them. get resolves both
 * providers in argument order, service first and then page actions, and passes them with the
 * module to the static method. That static method can also be called without a factory instance
 * when a caller already holds both dependencies.
 */
package axis.android.sdk.app.player.di;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlaybackHelperFactory implements Factory<PlaybackHelper> {
  private final PlayerModule module;

  private final Provider<PlaybackAuthorisationService> serviceProvider;

  private final Provider<PageActions> pageActionsProvider;

  public PlayerModule_ProvidesPlaybackHelperFactory(PlayerModule module,
      Provider<PlaybackAuthorisationService> serviceProvider,
      Provider<PageActions> pageActionsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.pageActionsProvider = pageActionsProvider;
  }

  @Override
  public PlaybackHelper get() {
    Ensighten.evaluateEvent(this, "get", null);
    // Each get asks both providers again, so nothing obtained on an earlier call is reused here.
    return providesPlaybackHelper(module, serviceProvider.get(), pageActionsProvider.get());
  }

  public static PlayerModule_ProvidesPlaybackHelperFactory create(PlayerModule module,
      Provider<PlaybackAuthorisationService> serviceProvider,
      Provider<PageActions> pageActionsProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.player.di.PlayerModule_ProvidesPlaybackHelperFactory",
        "create", new Object[]{module, serviceProvider, pageActionsProvider});
    return new PlayerModule_ProvidesPlaybackHelperFactory(module, serviceProvider, pageActionsProvider);
  }

  public static PlaybackHelper providesPlaybackHelper(PlayerModule instance,
      PlaybackAuthorisationService service, PageActions pageActions) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.player.di.PlayerModule_ProvidesPlaybackHelperFactory",
        "providesPlaybackHelper", new Object[]{instance, service, pageActions});
    // checkNotNull turns a null helper from the module into an immediate NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.providesPlaybackHelper(service, pageActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
