/*
 * Dagger factory for DownloadDatabase. The module builds it from the Context that the context
 * provider resolves, and a null result throws.
 */
package axis.android.sdk.app.downloads.di;

import android.content.Context;

import axis.android.sdk.downloads.db.DownloadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() returns the process-wide download database.
 */
public final class DownloadModule_ProvidesDownloadDatabaseFactory implements Factory<DownloadDatabase> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  public DownloadModule_ProvidesDownloadDatabaseFactory(DownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadDatabase get() {
    // The Context is resolved on every get() and then handed to the module.
    return providesDownloadDatabase(module, contextProvider.get());
  }

  public static DownloadModule_ProvidesDownloadDatabaseFactory create(DownloadModule module, Provider<Context> contextProvider) {
    return new DownloadModule_ProvidesDownloadDatabaseFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. It applies the same null check.
   */
  public static DownloadDatabase providesDownloadDatabase(DownloadModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadDatabase(context));
  }
}
