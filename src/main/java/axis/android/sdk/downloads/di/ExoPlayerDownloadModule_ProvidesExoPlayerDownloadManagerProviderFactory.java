/*
 * Builds an ExoPlayerDownloadManagerProvider for Dagger by calling the module's
 * providesExoPlayerDownloadManagerProvider method with five dependencies. The factory keeps one
 * Provider per dependency. get resolves them when it is called and passes the values, together
 * with the module, to the static helper, which rejects a null result. create and the constructor
 * wire the factory the same way, and the static helper can be called directly when the
 * dependencies are already resolved.
 */
package axis.android.sdk.downloads.di;

import android.content.Context;

import axis.android.sdk.downloads.provider.exoplayer.DownloadHelperFactory;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext;
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider;
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory implements Factory<ExoPlayerDownloadManagerProvider> {
  /**
   * The module whose method does the construction; it is passed as the receiver to the static
   * helper on each get.
   */
  private final ExoPlayerDownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ExoPlayerDownloadContext> exoDownloadContextProvider;

  private final Provider<DownloadHelperFactory> downloadHelperFactoryProvider;

  private final Provider<RemainingStorageRule> remainingStorageRuleProvider;

  public ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory(
      ExoPlayerDownloadModule module, Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ExoPlayerDownloadContext> exoDownloadContextProvider,
      Provider<DownloadHelperFactory> downloadHelperFactoryProvider,
      Provider<RemainingStorageRule> remainingStorageRuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.exoDownloadContextProvider = exoDownloadContextProvider;
    this.downloadHelperFactoryProvider = downloadHelperFactoryProvider;
    this.remainingStorageRuleProvider = remainingStorageRuleProvider;
  }

  /**
   * Every call reads all five providers again, in parameter order, and runs the module method
   * again. Whether callers share one object therefore depends on the providers and on any scoping
   * around this factory.
   */
  @Override
  public ExoPlayerDownloadManagerProvider get() {
    return providesExoPlayerDownloadManagerProvider(module, contextProvider.get(), downloadManagerProvider.get(), exoDownloadContextProvider.get(), downloadHelperFactoryProvider.get(), remainingStorageRuleProvider.get());
  }

  public static ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory create(
      ExoPlayerDownloadModule module, Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ExoPlayerDownloadContext> exoDownloadContextProvider,
      Provider<DownloadHelperFactory> downloadHelperFactoryProvider,
      Provider<RemainingStorageRule> remainingStorageRuleProvider) {
    return new ExoPlayerDownloadModule_ProvidesExoPlayerDownloadManagerProviderFactory(module, contextProvider, downloadManagerProvider, exoDownloadContextProvider, downloadHelperFactoryProvider, remainingStorageRuleProvider);
  }

  /**
   * Static form of get for callers that already hold resolved values; instance is the module whose
   * method is invoked.
   */
  public static ExoPlayerDownloadManagerProvider providesExoPlayerDownloadManagerProvider(
      ExoPlayerDownloadModule instance, Context context, DownloadManager downloadManager,
      ExoPlayerDownloadContext exoDownloadContext, DownloadHelperFactory downloadHelperFactory,
      RemainingStorageRule remainingStorageRule) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure surfaces here instead of null being passed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesExoPlayerDownloadManagerProvider(context, downloadManager, exoDownloadContext, downloadHelperFactory, remainingStorageRule));
  }
}
