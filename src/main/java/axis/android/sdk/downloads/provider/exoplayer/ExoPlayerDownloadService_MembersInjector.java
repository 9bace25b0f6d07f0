package axis.android.sdk.downloads.provider.exoplayer;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the download manager, then the download context, of the download service.
 */
public final class ExoPlayerDownloadService_MembersInjector implements MembersInjector<ExoPlayerDownloadService> {
  private final Provider<DownloadManager> exoDownloadManagerProvider;

  private final Provider<ExoPlayerDownloadContext> exoPlayerDownloadContextProvider;

  public ExoPlayerDownloadService_MembersInjector(
      Provider<DownloadManager> exoDownloadManagerProvider,
      Provider<ExoPlayerDownloadContext> exoPlayerDownloadContextProvider) {
    this.exoDownloadManagerProvider = exoDownloadManagerProvider;
    this.exoPlayerDownloadContextProvider = exoPlayerDownloadContextProvider;
  }

  public static MembersInjector<ExoPlayerDownloadService> create(
      Provider<DownloadManager> exoDownloadManagerProvider,
      Provider<ExoPlayerDownloadContext> exoPlayerDownloadContextProvider) {
    return new ExoPlayerDownloadService_MembersInjector(exoDownloadManagerProvider, exoPlayerDownloadContextProvider);
  }

  @Override
  public void injectMembers(ExoPlayerDownloadService instance) {
    injectExoDownloadManager(instance, exoDownloadManagerProvider.get());
    injectExoPlayerDownloadContext(instance, exoPlayerDownloadContextProvider.get());
  }

  public static void injectExoDownloadManager(ExoPlayerDownloadService instance,
      DownloadManager exoDownloadManager) {
    instance.exoDownloadManager = exoDownloadManager;
  }

  public static void injectExoPlayerDownloadContext(ExoPlayerDownloadService instance,
      ExoPlayerDownloadContext exoPlayerDownloadContext) {
    instance.exoPlayerDownloadContext = exoPlayerDownloadContext;
  }
}
