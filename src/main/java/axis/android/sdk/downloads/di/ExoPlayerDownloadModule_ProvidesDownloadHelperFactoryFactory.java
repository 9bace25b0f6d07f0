/*
 * Dagger factory that holds the module, a context provider and a provider of cache data source
 * factories; get() resolves both and passes them to the module's providesDownloadHelperFactory.
 * The static create builds the factory for the component, and the static method lets callers reach
 * the module directly, throwing through checkNotNullFromProvides if the module returns null.
 */
package axis.android.sdk.downloads.di;

import android.content.Context;

import axis.android.sdk.downloads.provider.exoplayer.DownloadHelperFactory;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new download helper factory.
 */
public final class ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory implements Factory<DownloadHelperFactory> {
  private final ExoPlayerDownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public DownloadHelperFactory get() {
    // Each call asks the cache data source factory provider again, so the helper factory gets
    // whatever that provider returns at that moment, shared or new by its scoping.
    return providesDownloadHelperFactory(module, contextProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory create(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new ExoPlayerDownloadModule_ProvidesDownloadHelperFactoryFactory(module, contextProvider, cacheDataSourceFactoryProvider);
  }

  public static DownloadHelperFactory providesDownloadHelperFactory(ExoPlayerDownloadModule instance, Context context, CacheDataSource.Factory cacheDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadHelperFactory(context, cacheDataSourceFactory));
  }
}
