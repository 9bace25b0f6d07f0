/*
 * Provides the NpawPlugin built by PlayerModule from the app's ContentActions and the Android
 * Application. Each get() reads both providers and delegates to the module instance, rejecting a
 * null plugin.
 */
package axis.android.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.content.ContentActions;

import com.npaw.NpawPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesNpawPluginFactory implements Factory<NpawPlugin> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the module instance so the plugin is built by that instance's method rather than by a
   * static one.
   */
  public PlayerModule_ProvidesNpawPluginFactory(PlayerModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NpawPlugin get() {
    // ContentActions is resolved before Application, matching the argument order of the module
    // method.
    return providesNpawPlugin(module, contentActionsProvider.get(), applicationProvider.get());
  }

  public static PlayerModule_ProvidesNpawPluginFactory create(PlayerModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<Application> applicationProvider) {
    return new PlayerModule_ProvidesNpawPluginFactory(module, contentActionsProvider, applicationProvider);
  }

  public static NpawPlugin providesNpawPlugin(PlayerModule instance,
      ContentActions contentActions, Application application) {
    // A null plugin from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesNpawPlugin(contentActions, application));
  }
}
