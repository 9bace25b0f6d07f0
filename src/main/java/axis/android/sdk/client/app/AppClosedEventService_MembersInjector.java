/*
 * Fills AppClosedEventService's contentActions field, resolving the ContentActions provider each
 * time injectMembers runs. The field must be set before onTaskRemoved runs, or reading the
 * lateinit property throws UninitializedPropertyAccessException.
 */
package axis.android.sdk.client.app;

import axis.android.sdk.client.content.ContentActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppClosedEventService_MembersInjector implements MembersInjector<AppClosedEventService> {
  private final Provider<ContentActions> contentActionsProvider;

  public AppClosedEventService_MembersInjector(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  public static MembersInjector<AppClosedEventService> create(Provider<ContentActions> contentActionsProvider) {
    return new AppClosedEventService_MembersInjector(contentActionsProvider);
  }

  @Override
  public void injectMembers(AppClosedEventService instance) {
    injectContentActions(instance, contentActionsProvider.get());
  }

  public static void injectContentActions(AppClosedEventService instance, ContentActions contentActions) {
    // This is a direct field write, so the field must be visible from this package.
    instance.contentActions = contentActions;
  }
}
