/*
 * Adapts PlayerModule.providePlayerViewModelFactory to Dagger's Factory interface. create stores
 * the module and a ContentActions provider. Each get pulls ContentActions from that provider and
 * passes both to the static helper. The helper calls the module and rejects a null result, so a
 * PlayerViewModelFactory is never handed out as null. Nothing is cached here, and the module
 * builds a new factory each time it is called.
 */
package axis.android.sdk.app.player.di;

import axis.android.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.android.sdk.client.content.ContentActions;

import com.ensighten.Ensighten;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePlayerViewModelFactoryFactory implements Factory<PlayerViewModelFactory> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidePlayerViewModelFactoryFactory(PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlayerViewModelFactory get() {
    Ensighten.evaluateEvent(this, "get", null);
    // The provider is asked again on every call, so the provider's own scoping decides whether
    // ContentActions is shared between view model factories.
    return providePlayerViewModelFactory(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidePlayerViewModelFactoryFactory create(PlayerModule module,
      Provider<ContentActions> contentActionsProvider) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.player.di.PlayerModule_ProvidePlayerViewModelFactoryFactory", "create",
        new Object[]{module, contentActionsProvider});
    return new PlayerModule_ProvidePlayerViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static PlayerViewModelFactory providePlayerViewModelFactory(PlayerModule instance,
      ContentActions contentActions) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.player.di.PlayerModule_ProvidePlayerViewModelFactoryFactory",
        "providePlayerViewModelFactory", new Object[]{instance, contentActions});
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providePlayerViewModelFactory(contentActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
