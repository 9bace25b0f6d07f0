/*
 * Builds MyDownloadsViewModel instances from a ContentActions provider and a DownloadActions
 * provider; get() resolves both and passes them to newInstance, which calls the view model's
 * constructor directly.
 */
package axis.android.sdk.app.downloads.viewmodel;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDownloadsViewModel_Factory implements Factory<MyDownloadsViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DownloadActions> downloadActionsProvider;

  public MyDownloadsViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.downloadActionsProvider = downloadActionsProvider;
  }

  @Override
  public MyDownloadsViewModel get() {
    // Each call creates a new view model, and both providers are queried once per call.
    return newInstance(contentActionsProvider.get(), downloadActionsProvider.get());
  }

  public static MyDownloadsViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<DownloadActions> downloadActionsProvider) {
    return new MyDownloadsViewModel_Factory(contentActionsProvider, downloadActionsProvider);
  }

  /**
   * Lets callers construct the view model from dependencies they already hold, without going
   * through providers.
   */
  public static MyDownloadsViewModel newInstance(ContentActions contentActions,
      DownloadActions downloadActions) {
    return new MyDownloadsViewModel(contentActions, downloadActions);
  }
}
