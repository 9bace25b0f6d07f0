/*
 * get resolves the DAO from its provider on every call and passes it to newInstance, which calls
 * the DownloadModel constructor. create only wraps the provider.
 */
package axis.android.sdk.downloads;

import axis.android.sdk.downloads.db.dao.DownloadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DownloadModel around the resolved DAO; the graph wraps it to keep one.
 */
public final class DownloadModel_Factory implements Factory<DownloadModel> {
  /**
   * The provider stays unresolved until get runs.
   */
  private final Provider<DownloadDao> downloadDaoProvider;

  public DownloadModel_Factory(Provider<DownloadDao> downloadDaoProvider) {
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public DownloadModel get() {
    return newInstance(downloadDaoProvider.get());
  }

  public static DownloadModel_Factory create(Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadModel_Factory(downloadDaoProvider);
  }

  public static DownloadModel newInstance(DownloadDao downloadDao) {
    return new DownloadModel(downloadDao);
  }
}
