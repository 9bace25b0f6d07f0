/*
 * Implements the player's data lookups on top of ContentActions and leaves only the more-like-this
 * adapter to subclasses. Items are fetched with every expansion. Media files come through this
 * device's PlaybackAuthorisationService, or through the account's guarded authorisation when a PIN
 * is given. Resume point and rating are 0 whenever the account is not authorised, and no lookup is
 * made then.
 */
package axis.android.sdk.client.player

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.common.objects.functional.Func2
import axis.android.sdk.common.playback.PlayerContext
import axis.android.sdk.player.adapter.PlayerEventAdapter
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.MediaFile
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The player context built on the SDK's content and account actions. Items are loaded with their
 * season and episodes, media files through the playback authorisation of this device.
 */
abstract class BasePlayerContext(
    deviceName: String,
    deviceId: String,
    protected val contentActions: ContentActions,
    private val playerEventAdapter: PlayerEventAdapter,
    val cacheDataSourceFactory: CacheDataSource.Factory,
    protected val itemDataHelper: ItemDataHelper,
    protected val chainplayService: ChainplayService
) : PlayerContext {

    /**
     * Built once from the device name and id. It is public, so its lookup-state relay is reachable
     * from outside; that relay reports only failures of the path without a PIN.
     */
    val authorisationService = PlaybackAuthorisationService(deviceName, deviceId, contentActions)

    override fun loadItem(itemId: String): Single<ItemDetail> =
        contentActions.itemActions.getItem(ItemParams(itemId, ExpandType.ALL))

    override fun loadMediaFiles(itemId: String, pin: String?): Single<List<MediaFile>> {
        val itemParams = PlayerUtils.createItemParams(itemId, MediaFile.DeliveryTypeEnum.STREAM)
        // With a PIN the request bypasses authorisationService, so its failures are neither
        // classified nor published on the lookup relay.
        return if (pin != null) {
            contentActions.accountActions.authorizeDataGuarded(itemParams, pin)
        } else {
            authorisationService.getVideos(itemParams)
        }
    }

    /**
     * Example: an unauthorised account gets 0 without the resume point service being asked.
     */
    override fun getResumePoint(itemId: String): Int =
        if (contentActions.accountActions.isAuthorized) contentActions.accountActions.resumePointService.getResumePoint(itemId) else 0

    override fun getItemRating(itemId: String): Int =
        if (contentActions.accountActions.isAuthorized) contentActions.profileActions.profileModel.getRating(itemId) else 0

    override fun getPlayerEventAdapter(): PlayerEventAdapter = playerEventAdapter

    /**
     * The callback receives a string and an activity class; its Void return type means it yields
     * no value.
     */
    abstract fun provideMoreLikeThisAdapter(context: Context,
                                            compositeDisposable: CompositeDisposable,
                                            id: String,
                                            forEpisode: Boolean,
                                            callback: Func2<String, Class<out Activity>, Void>): RecyclerView.Adapter<BaseListItemSummaryViewHolder>
}
