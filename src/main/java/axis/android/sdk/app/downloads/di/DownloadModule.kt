/*
 * Dagger module that wires up the download feature, with each provider scoped as a singleton so
 * the graph builds one database, one DAO, one id mapper, one ExoPlayer download context and one
 * DownloadActions. The notification styling and activity class are not injected: they are passed
 * in when the module instance is built and reach only the ExoPlayer download context. Dagger
 * resolves the order of calls from the dependencies: the DAO needs the database, and
 * DownloadActions takes the mapper and storage rule from this module along with session,
 * connectivity, HTTP and model objects provided elsewhere.
 */
package axis.android.sdk.app.downloads.di

import android.content.Context

import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.DownloadProviderIdMapper
import axis.android.sdk.app.downloads.ExoPlayerDownloadContextImpl
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.downloads.DownloadModel
import axis.android.sdk.downloads.db.DownloadDatabase
import axis.android.sdk.downloads.db.dao.DownloadDao
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadManagerProvider
import axis.android.sdk.downloads.provider.exoplayer.NotificationStyling
import axis.android.sdk.downloads.provider.exoplayer.RemainingStorageRule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DownloadModule(
        private val notificationStyling: NotificationStyling,
        private val activityClass: Class<*>
) {

    companion object {
        // The minimum remaining space after download (250mb)
        private const val MEGABYTES_REMAINING_AFTER_DOWNLOAD = 250L
        /**
         * Binary megabyte, 1024 × 1024 bytes.
         */
        private const val ONE_MB_IN_BYTES = 1048576L
    }

    /**
     * Sets the free-space threshold in bytes: 250 × 1,048,576 = 262,144,000 bytes. The
     * multiplication is done in Long, so it cannot overflow Int.
     */
    @Provides
    @Singleton
    fun provideRemainingStorageRule(): RemainingStorageRule =
            RemainingStorageRule(MEGABYTES_REMAINING_AFTER_DOWNLOAD * ONE_MB_IN_BYTES)

    /**
     * The DAO comes from the singleton database below, so every consumer shares the same database
     * object.
     */
    @Provides
    @Singleton
    fun providesDownloadDao(downloadDatabase: DownloadDatabase): DownloadDao {
        return downloadDatabase.downloadDao()
    }

    @Provides
    @Singleton
    fun providesDownloadDatabase(@ForApplication context: Context): DownloadDatabase {
        // Built with the application-qualified context instead of an activity context, so the
        // singleton database does not hold on to a short-lived context.
        return DownloadDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun providesDownloadProviderMapper(accountContentHelper: AccountContentHelper): DownloadProviderIdMapper {
        return DownloadProviderIdMapper(accountContentHelper)
    }

    @Provides
    @Singleton
    fun providesExoPlayerDownloadContext(sessionManager: SessionManager,
                                         downloadModel: DownloadModel,
                                         downloadProviderIdMapper: DownloadProviderIdMapper,
                                         accountContentHelper: AccountContentHelper): ExoPlayerDownloadContext{
        // Combines the two values fixed at module construction with injected dependencies. The
        // mapper and account helper passed here are the same singletons that DownloadActions
        // receives.
        return ExoPlayerDownloadContextImpl(sessionManager, notificationStyling, activityClass, downloadModel, downloadProviderIdMapper, accountContentHelper);
    }

    /**
     * The storage rule is the 262,144,000-byte instance from provideRemainingStorageRule.
     */
    @Provides
    @Singleton
    fun provideDownloadActions(@ForApplication context: Context,
                               exoPlayerDownloadManagerProvider: ExoPlayerDownloadManagerProvider,
                               downloadModel: DownloadModel,
                               accountContentHelper: AccountContentHelper,
                               downloadProviderIdMapper: DownloadProviderIdMapper,
                               sessionManager: SessionManager,
                               connectivityModel: ConnectivityModel,
                               httpClient: AxisHttpClient,
                               remainingStorageRule: RemainingStorageRule): DownloadActions =
            DownloadActions(
                    context,
                    exoPlayerDownloadManagerProvider,
                    downloadModel,
                    accountContentHelper,
                    downloadProviderIdMapper,
                    sessionManager,
                    connectivityModel,
                    httpClient,
                    remainingStorageRule)
}
