/*
 * Dagger factory that holds the module and a provider of ExoPlayerDownloadContext; get() takes the
 * current context from that provider and hands it to the module's
 * provideAccountAwareCacheKeyFactory. The static create builds the factory for the component, and
 * the static method lets callers reach the module directly. checkNotNullFromProvides throws if the
 * module returns null, so no null cache key factory passes through here.
 */
package axis.android.sdk.downloads.di;

import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext;

import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new account aware cache key factory; the graph wraps it to keep one.
 */
public final class ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory implements Factory<CacheKeyFactory> {
  private final ExoPlayerDownloadModule module;

  private final Provider<ExoPlayerDownloadContext> exoDownloadContextProvider;

  public ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory(ExoPlayerDownloadModule module, Provider<ExoPlayerDownloadContext> exoDownloadContextProvider) {
    this.module = module;
    this.exoDownloadContextProvider = exoDownloadContextProvider;
  }

  @Override
  public CacheKeyFactory get() {
    // The context is fetched anew on each call.
    return provideAccountAwareCacheKeyFactory(module, exoDownloadContextProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory create(ExoPlayerDownloadModule module, Provider<ExoPlayerDownloadContext> exoDownloadContextProvider) {
    return new ExoPlayerDownloadModule_ProvideAccountAwareCacheKeyFactoryFactory(module, exoDownloadContextProvider);
  }

  public static CacheKeyFactory provideAccountAwareCacheKeyFactory(ExoPlayerDownloadModule instance, ExoPlayerDownloadContext exoDownloadContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountAwareCacheKeyFactory(exoDownloadContext));
  }
}
