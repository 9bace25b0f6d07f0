/*
 * Dagger factory for DownloadDao. The module builds the DAO from the database that its own
 * provider resolves, and a null result throws.
 */
package axis.android.sdk.app.downloads.di;

import axis.android.sdk.downloads.db.DownloadDatabase;
import axis.android.sdk.downloads.db.dao.DownloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the resolved database for its DAO.
 */
public final class DownloadModule_ProvidesDownloadDaoFactory implements Factory<DownloadDao> {
  private final DownloadModule module;

  private final Provider<DownloadDatabase> downloadDatabaseProvider;

  public DownloadModule_ProvidesDownloadDaoFactory(DownloadModule module, Provider<DownloadDatabase> downloadDatabaseProvider) {
    this.module = module;
    this.downloadDatabaseProvider = downloadDatabaseProvider;
  }

  @Override
  public DownloadDao get() {
    // The database provider is asked on every get(). Whether it returns a shared instance depends
    // on how the database is bound.
    return providesDownloadDao(module, downloadDatabaseProvider.get());
  }

  public static DownloadModule_ProvidesDownloadDaoFactory create(DownloadModule module, Provider<DownloadDatabase> downloadDatabaseProvider) {
    return new DownloadModule_ProvidesDownloadDaoFactory(module, downloadDatabaseProvider);
  }

  /**
   * Static form for callers that already hold the database. It applies the same null check.
   */
  public static DownloadDao providesDownloadDao(DownloadModule instance, DownloadDatabase downloadDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadDao(downloadDatabase));
  }
}
