/*
 * Supplies Youbora plugin Options through Dagger. Each get() pulls a ContentActions from its
 * provider and passes it, with the stored PlayerModule, to the module's providesQoEPlOptions,
 * which must not return null.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;

import com.npaw.youbora.lib6.plugin.Options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesQoEPlOptionsFactory implements Factory<Options> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidesQoEPlOptionsFactory(
      PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public Options get() {
    // The provider is asked again on every get(), so whether ContentActions is shared depends on
    // how that provider is scoped.
    return providesQoEPlOptions(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidesQoEPlOptionsFactory create(
      PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    return new PlayerModule_ProvidesQoEPlOptionsFactory(module, contentActionsProvider);
  }

  public static Options providesQoEPlOptions(
      PlayerModule instance, ContentActions contentActions) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesQoEPlOptions(contentActions));
  }
}
