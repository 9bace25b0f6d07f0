/*
 * Dagger module that builds ExoPlayer's offline download stack as singletons, ending in the
 * ExoPlayerDownloadManagerProvider that the app uses. A single ExoDatabaseProvider backs both the
 * SimpleCache index and the DownloadManager's download index. The cache sits under
 * filesDir/downloads/content and never evicts. The same account-aware CacheKeyFactory is given to
 * the playback data source factory and to the downloader, so bytes written during a download are
 * found again under the same keys on playback. The user agent passed to the constructor is set on
 * every HTTP data source built here.
 */
package axis.android.sdk.downloads.di

import android.content.Context
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.downloads.provider.exoplayer.AccountAwareCacheKeyFactory
import axis.android.sdk.downloads.provider.exoplayer.DownloadHelperFactory
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class ExoPlayerDownloadModule(private val userAgent: String) {

    companion object {
        private const val DOWNLOADS_DIRECTORY = "downloads"
        private const val DOWNLOADS_CONTENT_DIRECTORY = "content"
        /**
         * Assigned to maxParallelDownloads, so queued downloads run one after another instead of
         * concurrently.
         */
        private const val MAX_SIMULTANEOUS_DOWNLOADS = 1
    }

    @Provides
    @Singleton
    fun providesSimpleCache(@ForApplication context: Context,
                            databaseProvider: DatabaseProvider): Cache {
        // Resolves to filesDir/downloads/content, which is app-private internal storage.
        val downloadContentDirectory = File(
                context.filesDir,
                DOWNLOADS_DIRECTORY
        ).let { downloadDirectory ->
            File(downloadDirectory, DOWNLOADS_CONTENT_DIRECTORY)
        }
        // NoOpCacheEvictor never removes entries, so downloaded content stays until it is removed
        // explicitly. SimpleCache allows only one instance per directory, and the @Singleton scope
        // keeps it to one.
        return SimpleCache(
                downloadContentDirectory,
                NoOpCacheEvictor(),
                databaseProvider
        )
    }

    /**
     * Cache keys are derived through ExoPlayerDownloadContext, and both the data source factory
     * and the downloader use this single factory.
     */
    @Provides
    @Singleton
    fun provideAccountAwareCacheKeyFactory(exoDownloadContext: ExoPlayerDownloadContext): CacheKeyFactory =
            AccountAwareCacheKeyFactory(exoDownloadContext)

    @Provides
    @Singleton
    fun providesCacheDataSourceFactory(@ForApplication context: Context,
                                       cache: Cache,
                                       cacheKeyFactory: CacheKeyFactory
    ): CacheDataSource.Factory {
        // Reads try the cache through FileDataSource first and fall back to
        // DefaultDataSourceFactory with the module's user agent. FLAG_IGNORE_CACHE_ON_ERROR makes
        // a cache read error bypass the cache for that request instead of failing it.
        return CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(
                        DefaultDataSourceFactory(
                                context,
                                DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                        )
                )
                .setCacheReadDataSourceFactory(FileDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setCacheKeyFactory(cacheKeyFactory)
    }

    @Provides
    @Singleton
    fun providesDatabaseProvider(@ForApplication context: Context): DatabaseProvider {
        // Shared by the cache index and DefaultDownloadIndex, so both persist in one database.
        return ExoDatabaseProvider(context)
    }

    /**
     * The helpers it creates prepare adaptive media through the cache-backed factory above.
     */
    @Provides
    @Singleton
    fun providesDownloadHelperFactory(@ForApplication context: Context,
                                      cacheDataSourceFactory: CacheDataSource.Factory
    ) = DownloadHelperFactory(
            cacheDataSourceFactory,
            DefaultRenderersFactory(context),
            context
    )

    @Provides
    @Singleton
    fun providesDownloadManager(@ForApplication context: Context,
                                cache: Cache,
                                databaseProvider: DatabaseProvider,
                                cacheKeyFactory: CacheKeyFactory
    ): DownloadManager {
        // Persists download state in the shared database, so queued and finished downloads survive
        // a restart.
        val downloadIndex = DefaultDownloadIndex(databaseProvider)
        // The downloader gets its own CacheDataSource.Factory with a plain HTTP upstream, but the
        // same cache and key factory, so segments are stored under the keys that playback looks
        // up.
        return DownloadManager(
                context,
                downloadIndex,
                DefaultDownloaderFactory(CacheDataSource.Factory().setCache(cache).setCacheKeyFactory(cacheKeyFactory)
                        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))),
        ).apply {
            maxParallelDownloads = MAX_SIMULTANEOUS_DOWNLOADS
        }
    }

    /**
     * Combines the manager, context, helper factory and storage rule into the provider the app
     * uses.
     */
    @Provides
    @Singleton
    fun providesExoPlayerDownloadManagerProvider(
            @ForApplication context: Context,
            downloadManager: DownloadManager,
            exoDownloadContext: ExoPlayerDownloadContext,
            downloadHelperFactory: DownloadHelperFactory,
            remainingStorageRule: RemainingStorageRule
    ) = ExoPlayerDownloadManagerProvider(
            context,
            downloadManager,
            exoDownloadContext,
            downloadHelperFactory,
            remainingStorageRule
    )

}
