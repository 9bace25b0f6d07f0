/*
 * Answers Chromecast accessibility questions for cast media. Subtitle presence for on-demand media
 * is read directly from the media tracks. The on-demand video file list and live subtitle and
 * DrSyn availability are fetched through CacheSingle wrappers that take a Payload, whose equality
 * uses only the content id.
 */
package axis.android.sdk.dr.chromecast

import android.net.Uri
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.common.rx.CacheSingle
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker
import axis.android.sdk.dr.expandedcontrols.LiveAccessibility
import axis.android.sdk.dr.shared.util.DataUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.uicomponents.enums.ChromecastSubtitleTypeEnum
import com.google.android.gms.cast.MediaInfo
import io.reactivex.Single
import javax.inject.Inject

class AppChromecastAccessibilityChecker @Inject constructor(
    private val itemActions: ItemActions,
    private val accountActions: AccountActions
) : AccessibilityChecker {

    /**
     * Requests stream-delivery video files for the cast content id through the account actions.
     */
    private val vodAccessibilityChecker =
        CacheSingle<Payload, List<MediaFile>> {
            accountActions.getVideos(
                PlayerUtils.createItemParams(
                    it.mediaInfo.contentId,
                    MediaFile.DeliveryTypeEnum.STREAM
                )
            )

        }

    private val liveAccessibilityChecker =
        CacheSingle<Payload, LiveAccessibility> {
            itemActions.getItem(
                ItemParams(
                    it.mediaInfo.contentId
                )
            )
                .map { item ->
                    val subtitles =
                        EpgUtil.createLiveMediaFile(item as ItemSummary, null).subtitles
                    val hasSubtitles = subtitles.isNullOrEmpty().not()
                    val hasDrSyn = DataUtils.getDrSynUri(item) != Uri.EMPTY
                    LiveAccessibility(
                        hasSubtitles = hasSubtitles,
                        hasDrSyn = hasDrSyn
                    )
                }
        }

    /**
     * Uses a case-insensitive name match against the Danish subtitle type. Null tracks become an
     * empty list, which gives false.
     */
    override fun checkVodSubtitles(mediaInfo: MediaInfo) =
        mediaInfo.mediaTracks.orEmpty()
            .any {
                ChromecastSubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES.subtitleType.equals(it.name, true)
            }

    override fun checkVodAccessibility(mediaInfo: MediaInfo): Single<List<MediaFile>> {
        return vodAccessibilityChecker(Payload(mediaInfo))
    }

    override fun checkLiveAccessibility(mediaInfo: MediaInfo): Single<LiveAccessibility> {
        return liveAccessibilityChecker(Payload(mediaInfo))

    }

    /**
     * Equality and hash use only contentId, so two MediaInfo objects with the same id but
     * different metadata count as the same Payload.
     */
    class Payload(val mediaInfo: MediaInfo) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Payload

            if (mediaInfo.contentId != other.mediaInfo.contentId) return false

            return true
        }

        override fun hashCode(): Int {
            return mediaInfo.contentId.hashCode()
        }
    }
}
