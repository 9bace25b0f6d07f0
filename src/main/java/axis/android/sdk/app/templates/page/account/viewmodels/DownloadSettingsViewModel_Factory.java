/*
 * Creates DownloadSettingsViewModel objects as a Dagger Factory. get() resolves a ContentActions
 * and a DownloadActions from the stored providers and forwards them to newInstance, which runs the
 * view model constructor.
 */
package axis.android.sdk.app.templates.page.account.viewmodels;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSettingsViewModel_Factory implements Factory<DownloadSettingsViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  public DownloadSettingsViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.downloadActionsProvider = downloadActionsProvider;
  }

  @Override
  public DownloadSettingsViewModel get() {
    // Both providers are read on each call, and each call constructs a new view model.
    return newInstance(contentActionsProvider.get(), downloadActionsProvider.get());
  }

  public static DownloadSettingsViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider) {
    return new DownloadSettingsViewModel_Factory(contentActionsProvider, downloadActionsProvider);
  }

  /**
   * Usable without any providers; the arguments keep the constructor's order, content actions
   * first and download actions second.
   */
  public static DownloadSettingsViewModel newInstance(ContentActions contentActions,
      DownloadActions downloadActions) {
    return new DownloadSettingsViewModel(contentActions, downloadActions);
  }
}
