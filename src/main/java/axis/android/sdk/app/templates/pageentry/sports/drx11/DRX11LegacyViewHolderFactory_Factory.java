/*
 * Dagger factory for DRX11LegacyViewHolderFactory. It holds a Provider of ContentActions and
 * builds a new instance from it each time get is called.
 */
package axis.android.sdk.app.templates.pageentry.sports.drx11;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRX11LegacyViewHolderFactory_Factory implements Factory<DRX11LegacyViewHolderFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  public DRX11LegacyViewHolderFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public DRX11LegacyViewHolderFactory get() {
    // Asks the provider for ContentActions on each call, so every get returns a new object.
    return newInstance(contentActionsProvider.get());
  }

  public static DRX11LegacyViewHolderFactory_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new DRX11LegacyViewHolderFactory_Factory(contentActionsProvider);
  }

  /**
   * Builds the instance directly from an existing ContentActions, without going through a
   * provider.
   */
  public static DRX11LegacyViewHolderFactory newInstance(ContentActions contentActions) {
    return new DRX11LegacyViewHolderFactory(contentActions);
  }
}
