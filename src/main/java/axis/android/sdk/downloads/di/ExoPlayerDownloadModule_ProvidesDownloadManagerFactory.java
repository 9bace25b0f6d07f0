/*
 * Dagger factory that holds the module and providers of the context, the cache, the ExoPlayer
 * database provider and the cache key factory; get() resolves all four and passes them to the
 * module's providesDownloadManager. The static create builds the factory for the component, and
 * the static method lets callers reach the module directly. checkNotNullFromProvides throws if the
 * module returns null, so no null download manager passes through here.
 */
package axis.android.sdk.downloads.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new download manager; the graph wraps it to keep one.
 */
public final class ExoPlayerDownloadModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final ExoPlayerDownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  private final Provider<CacheKeyFactory> cacheKeyFactoryProvider;

  public ExoPlayerDownloadModule_ProvidesDownloadManagerFactory(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<DatabaseProvider> databaseProviderProvider, Provider<CacheKeyFactory> cacheKeyFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.cacheKeyFactoryProvider = cacheKeyFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // The providers are asked in parameter order (context, cache, database provider, then cache
    // key factory), once per call; whether the cache and database provider are shared objects
    // depends on how their own providers are scoped.
    return providesDownloadManager(module, contextProvider.get(), cacheProvider.get(), databaseProviderProvider.get(), cacheKeyFactoryProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvidesDownloadManagerFactory create(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<DatabaseProvider> databaseProviderProvider, Provider<CacheKeyFactory> cacheKeyFactoryProvider) {
    return new ExoPlayerDownloadModule_ProvidesDownloadManagerFactory(module, contextProvider, cacheProvider, databaseProviderProvider, cacheKeyFactoryProvider);
  }

  public static DownloadManager providesDownloadManager(ExoPlayerDownloadModule instance, Context context, Cache cache, DatabaseProvider databaseProvider, CacheKeyFactory cacheKeyFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager(context, cache, databaseProvider, cacheKeyFactory));
  }
}
