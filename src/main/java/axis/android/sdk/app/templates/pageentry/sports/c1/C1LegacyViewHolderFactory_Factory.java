/*
 * Lets Dagger obtain C1LegacyViewHolderFactory through Factory. create wraps a
 * Provider<ContentActions>, get resolves it and calls newInstance, and newInstance runs the
 * constructor.
 */
package axis.android.sdk.app.templates.pageentry.sports.c1;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new C1LegacyViewHolderFactory from the ContentActions the provider returns at
 * that moment, so instances are not shared.
 */
public final class C1LegacyViewHolderFactory_Factory implements Factory<C1LegacyViewHolderFactory> {
  /**
   * Left unresolved until get(), so creating this factory does not build a ContentActions.
   */
  private final Provider<ContentActions> contentActionsProvider;

  public C1LegacyViewHolderFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public C1LegacyViewHolderFactory get() {
    return newInstance(contentActionsProvider.get());
  }

  public static C1LegacyViewHolderFactory_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new C1LegacyViewHolderFactory_Factory(contentActionsProvider);
  }

  /**
   * Static route for callers that already hold a ContentActions and need no provider.
   */
  public static C1LegacyViewHolderFactory newInstance(ContentActions contentActions) {
    return new C1LegacyViewHolderFactory(contentActions);
  }
}
