/*
 * Builds BottomNavModel for dependency injection. The factory holds providers for ContentActions
 * and DebugConfig, and each get() pulls one value from each and passes them to newInstance, which
 * calls the constructor. The static create makes a factory from providers, and newInstance builds
 * a model from values already at hand.
 */
package axis.android.sdk.bottomnav;

import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavModel_Factory implements Factory<BottomNavModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  public BottomNavModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<DebugConfig> debugConfigProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public BottomNavModel get() {
    // Builds a new model on every call, with no caching here.
    return newInstance(contentActionsProvider.get(), debugConfigProvider.get());
  }

  public static BottomNavModel_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<DebugConfig> debugConfigProvider) {
    return new BottomNavModel_Factory(contentActionsProvider, debugConfigProvider);
  }

  public static BottomNavModel newInstance(ContentActions contentActions, DebugConfig debugConfig) {
    return new BottomNavModel(contentActions, debugConfig);
  }
}
