/*
 * Dagger factory that holds the module and a context provider; get() resolves the context and
 * passes it to the module's providesDatabaseProvider. The static create builds the factory for the
 * component, and checkNotNullFromProvides in the static method throws if the module returns null.
 */
package axis.android.sdk.downloads.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() opens a new ExoPlayer database provider; the graph wraps it to keep one.
 */
public final class ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final ExoPlayerDownloadModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory(ExoPlayerDownloadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    // The context is resolved on every call, before the module is asked for a database provider.
    return providesDatabaseProvider(module, contextProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory create(ExoPlayerDownloadModule module, Provider<Context> contextProvider) {
    return new ExoPlayerDownloadModule_ProvidesDatabaseProviderFactory(module, contextProvider);
  }

  public static DatabaseProvider providesDatabaseProvider(ExoPlayerDownloadModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseProvider(context));
  }
}
