/*
 * A Dagger factory that builds a new MainActivitySharedViewModel from the resolved ContentActions
 * on every get(); it caches nothing between calls.
 */
package axis.android.sdk.app.home.viewmodel;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivitySharedViewModel_Factory implements Factory<MainActivitySharedViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  public MainActivitySharedViewModel_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public MainActivitySharedViewModel get() {
    return newInstance(contentActionsProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static MainActivitySharedViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new MainActivitySharedViewModel_Factory(contentActionsProvider);
  }

  /**
   * Builds the view model straight from a ready ContentActions, skipping the provider; get() calls
   * it after resolving one.
   */
  public static MainActivitySharedViewModel newInstance(ContentActions contentActions) {
    return new MainActivitySharedViewModel(contentActions);
  }
}
