/*
 * Declares the checks made on a cast item's MediaInfo. The subtitle check answers at once, while
 * the media-file list and the live options arrive later as single-value Rx streams.
 */
package axis.android.sdk.dr.expandedcontrols

import axis.android.sdk.service.model.MediaFile
import com.google.android.gms.cast.MediaInfo
import io.reactivex.Single

/**
 * Finds which accessibility versions the item on the cast device has.
 */
interface AccessibilityChecker {
    fun checkVodSubtitles(mediaInfo: MediaInfo): Boolean

    /**
     * The item's media files; the alternative versions are told apart by their access service.
     */
    fun checkVodAccessibility(mediaInfo: MediaInfo): Single<List<MediaFile>>

    fun checkLiveAccessibility(mediaInfo: MediaInfo): Single<LiveAccessibility>
}
