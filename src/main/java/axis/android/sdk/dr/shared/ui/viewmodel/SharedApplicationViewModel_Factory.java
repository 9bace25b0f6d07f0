/*
 * Dagger factory that builds a SharedApplicationViewModel from a ContentActions provider. The
 * static create wraps a provider in the factory, and newInstance is the plain constructor call
 * behind it.
 */
package axis.android.sdk.dr.shared.ui.viewmodel;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedApplicationViewModel_Factory implements Factory<SharedApplicationViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  public SharedApplicationViewModel_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public SharedApplicationViewModel get() {
    // The provider is read on every call, so each get() builds a new view model.
    return newInstance(contentActionsProvider.get());
  }

  public static SharedApplicationViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new SharedApplicationViewModel_Factory(contentActionsProvider);
  }

  public static SharedApplicationViewModel newInstance(ContentActions contentActions) {
    return new SharedApplicationViewModel(contentActions);
  }
}
