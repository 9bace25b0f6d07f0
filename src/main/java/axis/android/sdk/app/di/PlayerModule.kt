/*
 * Builds the player graph around one AppPlayerContext that takes the constructor's device name and
 * id plus content, download, cache, item, chainplay and cast helpers. That singleton is also bound
 * as PlayerContext. QoE options, the plugin, the authorisation service and the player view-model
 * factory are rebuilt per request; the AudioManager is looked up once.
 */
package axis.android.sdk.app.di

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.player.AppPlayerContext
import axis.android.sdk.app.player.CastObservableFactory
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.PlaybackAuthorisationService
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter
import axis.android.sdk.common.playback.PlayerContext
import axis.android.sdk.common.util.ViewModelUtil

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.npaw.NpawPlugin
import com.npaw.youbora.lib6.plugin.Options

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Player bindings of the app. The device name and id are handed to every playback authorisation.
 */
@Module
class PlayerModule(private val deviceName: String, private val deviceId: String) {

    @Provides
    @Singleton
    fun providesAppPlayerContext(
        playerEventAdapter: AppPlayerEventAdapter,
        contentActions: ContentActions,
        downloadActions: DownloadActions,
        cacheDataSourceFactory: CacheDataSource.Factory,
        itemDataHelper: ItemDataHelper,
        chainplayService: ChainplayService,
        castObservableFactory: CastObservableFactory
    ): AppPlayerContext = AppPlayerContext(deviceName, deviceId, contentActions, downloadActions, playerEventAdapter,
            cacheDataSourceFactory, itemDataHelper, chainplayService, castObservableFactory)

    /**
     * Returning the injected instance rather than constructing one keeps PlayerContext and
     * AppPlayerContext on the same object.
     */
    @Provides
    @Singleton
    fun providesPlayerContext(appPlayerContext: AppPlayerContext): PlayerContext = appPlayerContext

    /**
     * Each call makes a new Options holding only the account code from the companion.
     */
    @Provides
    fun providesQoEPlOptions(contentActions: ContentActions): Options = Options().apply { accountCode = NPAW_ACCOUNT_CODE }

    /**
     * The options come from a direct call, not from the graph, so the plugin gets its own Options
     * instance carrying the same account code.
     */
    @Provides
    fun providesNpawPlugin(contentActions: ContentActions, application: Application): NpawPlugin =
        NpawPlugin(application, NPAW_ACCOUNT_CODE).apply { options = providesQoEPlOptions(contentActions) }

    /**
     * Scoped as singleton, so the system service is fetched from the application once and then
     * shared.
     */
    @Provides
    @Singleton
    fun providesAudioManager(application: Application): AudioManager =
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    fun providesPlaybackAuthorisationService(contentActions: ContentActions): PlaybackAuthorisationService =
        PlaybackAuthorisationService(deviceName, deviceId, contentActions)

    companion object {
        private const val NPAW_ACCOUNT_CODE = "npaw-account"

        // Kept in the companion with @JvmStatic so it is callable statically without a
        // PlayerModule instance; it wraps the injected PlayerViewModel in a provider factory.
        @Provides
        @JvmStatic
        fun providePlayerViewModelProviderFactory(viewModelUtil: ViewModelUtil, viewModel: PlayerViewModel): ViewModelProvider.Factory =
            viewModelUtil.createFor(viewModel)
    }
}
