/*
 * Dagger factory that holds the module, a context provider and a provider of the ExoPlayer
 * database provider; get() resolves both and passes them to the module's providesSimpleCache. The
 * static create builds the factory for the component, and checkNotNullFromProvides in the static
 * method throws if the module returns null.
 */
package axis.android.sdk.downloads.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() opens a new SimpleCache, so the graph must wrap it to keep one per folder.
 */
public final class ExoPlayerDownloadModule_ProvidesSimpleCacheFactory implements Factory<Cache> {
  private final ExoPlayerDownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  public ExoPlayerDownloadModule_ProvidesSimpleCacheFactory(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  @Override
  public Cache get() {
    // The context is resolved before the database provider, and both are fetched again on every
    // call rather than kept in this object.
    return providesSimpleCache(module, contextProvider.get(), databaseProviderProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvidesSimpleCacheFactory create(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider) {
    return new ExoPlayerDownloadModule_ProvidesSimpleCacheFactory(module, contextProvider, databaseProviderProvider);
  }

  public static Cache providesSimpleCache(ExoPlayerDownloadModule instance, Context context, DatabaseProvider databaseProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleCache(context, databaseProvider));
  }
}
