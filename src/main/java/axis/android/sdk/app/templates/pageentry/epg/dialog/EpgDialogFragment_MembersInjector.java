/*
 * Dagger members injector for EpgDialogFragment. injectMembers asks the provider for a
 * ContentActions and writes it straight into the fragment's contentActions field. The static
 * injectContentActions does the same assignment with a value the caller already holds.
 */
package axis.android.sdk.app.templates.pageentry.epg.dialog;

import axis.android.sdk.client.content.ContentActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgDialogFragment_MembersInjector implements MembersInjector<EpgDialogFragment> {
  private final Provider<ContentActions> contentActionsProvider;

  public EpgDialogFragment_MembersInjector(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  public static MembersInjector<EpgDialogFragment> create(
      Provider<ContentActions> contentActionsProvider) {
    return new EpgDialogFragment_MembersInjector(contentActionsProvider);
  }

  @Override
  public void injectMembers(EpgDialogFragment instance) {
    injectContentActions(instance, contentActionsProvider.get());
  }

  public static void injectContentActions(EpgDialogFragment instance, ContentActions contentActions) {
    // The field is assigned directly, so it cannot be private in EpgDialogFragment.
    instance.contentActions = contentActions;
  }
}
