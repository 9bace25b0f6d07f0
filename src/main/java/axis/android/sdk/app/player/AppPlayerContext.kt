/*
 * Adapts the shared player context to the app: offline playback from stored downloads, casting
 * status and the More Like This row. loadDownloaded looks up the download entity for an item and
 * points its saved PlaybackMediaMeta at the local file. For TV episodes, it turns on download
 * chainplay only when the next episode's download has completed. Casting status and the More Like
 * This adapter are handed off to CastObservableFactory and MoreLikeThisRowProvider. Chainplay
 * timings are read once from the config at construction and kept in milliseconds.
 */
package axis.android.sdk.app.player

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.player.morelikethis.MoreLikeThisRowProvider
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.BasePlayerContext
import axis.android.sdk.client.player.PlaybackAuthorisationService
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter
import axis.android.sdk.common.objects.functional.Func
import axis.android.sdk.common.objects.functional.Func2
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.model.DownloadStatus
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class AppPlayerContext(
        deviceName: String,
        deviceId: String,
        contentActions: ContentActions,
        private val downloadActions: axis.android.sdk.app.downloads.DownloadActions,
        playerEventAdapter: AppPlayerEventAdapter,
        cacheDataSourceFactory: CacheDataSource.Factory,
        itemDataHelper: ItemDataHelper,
        chainplayService: ChainplayService,
        private val castObservableFactory: CastObservableFactory)
    : BasePlayerContext(deviceName, deviceId, contentActions, playerEventAdapter, cacheDataSourceFactory, itemDataHelper, chainplayService) {

    private val itemActions: ItemActions = contentActions.itemActions
    private val moreLikeThisRowProvider: MoreLikeThisRowProvider = MoreLikeThisRowProvider(contentActions)
    private val playbackAuthorisationService: PlaybackAuthorisationService = PlaybackAuthorisationService(deviceName, deviceId, contentActions)

    private var chainplayTimeout: Int
    private var chainplaySqueezeback: Int
    private var chainplayCountdown: Int

    init {
        val config: ConfigModel = contentActions.configActions.configModel
        // Config values are in seconds (countdown, squeezeback) or minutes (timeout) and are
        // converted to ms. For example, countdown 10 gives 10000 and timeout 2 gives 120000. A
        // missing playback section gives 0.
        chainplayCountdown = TimeUnit.SECONDS.toMillis((config.playback?.chainPlayCountdown ?: 0).toLong()).toInt()
        chainplayTimeout = TimeUnit.MINUTES.toMillis((config.playback?.chainPlayTimeout ?: 0).toLong()).toInt()
        chainplaySqueezeback = TimeUnit.SECONDS.toMillis((config.playback?.chainPlaySqueezeback ?: 0).toLong()).toInt()
    }

    override fun loadDownloaded(itemId: String): Single<PlaybackMediaMeta> {
        val downloadEntity =  downloadActions.getDownloadEntity(itemId)
        downloadEntity?.run {
            val playbackMediaMetaLoaded = downloadEntity.playbackMediaMeta
            // Sets the local file path on the meta taken from the entity, so playback reads the
            // downloaded file.
            playbackMediaMetaLoaded.playbackFilePath = downloadEntity.localFileUrl
            playbackMediaMetaLoaded.run {
                if (this.isTvShow) {
                    // Looks up the next episode's own download entity. Chainplay is enabled only
                    // if that download exists and is COMPLETED, so a next episode still
                    // downloading gives false.
                    setDownloadChainplayEnabled(chainplayEnabled(downloadActions.getDownloadEntity(nextEpisodeItemId)))
                }
            }
            return Single.just(playbackMediaMetaLoaded)
        }
        return Single.never()
    }

    override fun castingStatusObservable(playbackMediaMetaProvider: Func<PlaybackMediaMeta>): Observable<CastingStatus> {
        return castObservableFactory.castingStatusObservable(playbackMediaMetaProvider)
    }

    private fun chainplayEnabled(chainplayEntity: DownloadEntity?) : Boolean {
        // A null entity, a null status, or any state other than COMPLETED gives false. For enum
        // constants, === gives the same result as ==.
        return chainplayEntity != null
                && chainplayEntity.getDownloadStatus() != null
                && chainplayEntity.getDownloadStatus().getState() === DownloadStatus.State.COMPLETED
    }

    override fun isDownloadEntityNull(itemId: String): Boolean {
        // True when the item has no stored download.
        return downloadActions.getDownloadEntity(itemId) == null
    }

    override fun provideMoreLikeThisAdapter(context: Context,
                                            compositeDisposable: CompositeDisposable,
                                            id: String,
                                            forEpisode: Boolean,
                                            callback: Func2<String, Class<out Activity>, Void>) : RecyclerView.Adapter<BaseListItemSummaryViewHolder> {
        // Hands off to the provider built from the same contentActions passed to this context.
        return moreLikeThisRowProvider.getMoreLikeThisAdapter(context, compositeDisposable, id, forEpisode, callback)
    }
}
