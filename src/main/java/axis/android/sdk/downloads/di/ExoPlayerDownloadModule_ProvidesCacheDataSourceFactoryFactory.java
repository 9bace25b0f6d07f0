/*
 * Dagger factory that holds the module and providers of the context, the cache and the cache key
 * factory; get() resolves all three and passes them to the module's
 * providesCacheDataSourceFactory. The static create builds the factory for the component, and the
 * static method lets callers reach the module directly. checkNotNullFromProvides throws if the
 * module returns null, so no null factory passes through here.
 */
package axis.android.sdk.downloads.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new cache data source factory reading through the download cache.
 */
public final class ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final ExoPlayerDownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CacheKeyFactory> cacheKeyFactoryProvider;

  public ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<CacheKeyFactory> cacheKeyFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.cacheKeyFactoryProvider = cacheKeyFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // The three providers are asked in parameter order, once per get(); each decides by its own
    // scoping whether it returns a shared or a new object.
    return providesCacheDataSourceFactory(module, contextProvider.get(), cacheProvider.get(), cacheKeyFactoryProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory create(ExoPlayerDownloadModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider, Provider<CacheKeyFactory> cacheKeyFactoryProvider) {
    return new ExoPlayerDownloadModule_ProvidesCacheDataSourceFactoryFactory(module, contextProvider, cacheProvider, cacheKeyFactoryProvider);
  }

  public static CacheDataSource.Factory providesCacheDataSourceFactory(ExoPlayerDownloadModule instance, Context context, Cache cache, CacheKeyFactory cacheKeyFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCacheDataSourceFactory(context, cache, cacheKeyFactory));
  }
}
