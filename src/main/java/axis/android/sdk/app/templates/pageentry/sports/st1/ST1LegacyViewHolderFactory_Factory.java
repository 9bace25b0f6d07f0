/*
 * Lets Dagger obtain ST1LegacyViewHolderFactory through Factory. create wraps a
 * Provider<ContentActions>, get resolves it and calls newInstance, and newInstance runs the
 * constructor.
 */
package axis.android.sdk.app.templates.pageentry.sports.st1;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ST1LegacyViewHolderFactory from the ContentActions the provider returns at
 * that moment, so instances are not shared.
 */
public final class ST1LegacyViewHolderFactory_Factory implements Factory<ST1LegacyViewHolderFactory> {
  /**
   * Resolved only inside get(), so building the factory does not build a ContentActions.
   */
  private final Provider<ContentActions> contentActionsProvider;

  public ST1LegacyViewHolderFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ST1LegacyViewHolderFactory get() {
    return newInstance(contentActionsProvider.get());
  }

  public static ST1LegacyViewHolderFactory_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new ST1LegacyViewHolderFactory_Factory(contentActionsProvider);
  }

  /**
   * Static route for callers that already hold a ContentActions and need no provider.
   */
  public static ST1LegacyViewHolderFactory newInstance(ContentActions contentActions) {
    return new ST1LegacyViewHolderFactory(contentActions);
  }
}
