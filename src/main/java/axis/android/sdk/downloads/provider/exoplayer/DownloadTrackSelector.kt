/*
 * Decides which tracks of a prepared DownloadHelper get downloaded. For each period it clears the
 * helper's selections and then adds one selection per video, audio and text renderer, built from
 * three flags. Video is capped at 1280x720 unless high quality is set. Audio and text get either
 * every track or the parameters' own choice. The Builder collects the flags, which default to
 * false. performTrackSelection reads mapped track info, so the helper must already be prepared.
 */
package axis.android.sdk.downloads.provider.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride

class DownloadTrackSelector(private val highVideoQuality: Boolean,
                            private val allAudioTracks: Boolean,
                            private val allTextTracks: Boolean) {

    /**
     * Each with method sets one flag and returns this same Builder, so calls chain. Flags that are
     * never set stay false.
     */
    data class Builder (
            private var highVideoQuality: Boolean =  false,
            private var allAudioTracks: Boolean =  false,
            private var allTextTracks: Boolean =  false
    ) {
        fun withHighVideoQuality(highVideoQuality: Boolean) = apply { this.highVideoQuality = highVideoQuality }
        fun withAllAudioTracks(allAudioTracks: Boolean) = apply { this.allAudioTracks = allAudioTracks }
        fun withAllTextTracks(allTextTracks: Boolean) = apply { this.allTextTracks = allTextTracks }
        fun build() = DownloadTrackSelector(highVideoQuality, allAudioTracks, allTextTracks)
    }

    companion object{
        private const val SD_MAX_VIDEO_WIDTH = 1280
        private const val SD_MAX_VIDEO_HEIGHT = 720
    }

    /**
     * Returns false as soon as any period's video renderer ends up with no selected track.
     * Renderers and periods after that point are not processed, and the current period's
     * selections stay partly set.
     */
    fun performTrackSelection(helper: DownloadHelper): Boolean {
        val trackSelectionAvailable = true
        for (periodIndex in 0 until helper.periodCount){
            val mappedTrackInfo = helper.getMappedTrackInfo(periodIndex)
            // Clearing drops the helper's default selection, so only what is added below gets
            // downloaded.
            helper.clearTrackSelections(periodIndex)
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount){
                val rendererType = mappedTrackInfo.getRendererType(rendererIndex)
                val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                // Other renderer types get no selection after the clear, so none of their tracks
                // are downloaded.
                if (isRendererSupported(rendererType)) {
                    helper.addTrackSelectionForSingleRenderer(
                            periodIndex,
                            rendererIndex,
                            getTrackSelectorParametersFroRenderer(rendererType),
                            getOverridesForRenderer(rendererType, trackGroupArray))
                }
                //判断一下是否有满足的track 不然就return false
                val trackSelections = helper.getTrackSelections(periodIndex, rendererIndex)
                // Only video is checked. An audio or text renderer with no selection does not fail
                // the result.
                if (rendererType == C.TRACK_TYPE_VIDEO && trackSelections.isEmpty()) {
                    return false
                }
            }
        }
        return trackSelectionAvailable
    }

    private fun getOverridesForRenderer(rendererType: Int,
                                        trackGroupArray: TrackGroupArray): List<SelectionOverride> {
        return when (rendererType) {
            // An empty override list leaves the choice of track to the parameters.
            C.TRACK_TYPE_AUDIO -> if (allAudioTracks) trackGroupArray.toSelectionOverrides() else emptyList()
            C.TRACK_TYPE_TEXT -> if (allTextTracks) trackGroupArray.toSelectionOverrides() else emptyList()
            C.TRACK_TYPE_VIDEO -> emptyList()
            else -> throw IllegalArgumentException("Renderer is not supported $rendererType")
        }
    }

    private fun getTrackSelectorParametersFroRenderer(rendererType: Int): Parameters {
        // Without high quality, video is capped at 1280x720, and
        // setExceedVideoConstraintsIfNecessary(false) prevents falling back to a larger track when
        // none fits. This is how performTrackSelection can end up with an empty video selection.
        return if (rendererType == C.TRACK_TYPE_VIDEO && !highVideoQuality) {
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
                    .buildUpon()
                    .setExceedVideoConstraintsIfNecessary(false)
                    .setMaxVideoSize(SD_MAX_VIDEO_WIDTH, SD_MAX_VIDEO_HEIGHT)
                    .build()
        } else {
            // Audio, text and high-quality video use the default parameters unchanged.
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
        }
    }

    /**
     * Build a list of selection overrides, one for every track in [TrackGroupArray].
     */
    private fun TrackGroupArray.toSelectionOverrides(): List<SelectionOverride> {
        val overrides = ArrayList<SelectionOverride>()
        for (i in 0 until length) {
            val trackGroup = get(i)
            // Empty groups are skipped. For example, a group with three tracks at index 2 yields
            // the override (2, 0, 1, 2).
            if (trackGroup.length > 0) {
                val tracks = IntArray(trackGroup.length)
                for (j in 0 until trackGroup.length) {
                    tracks[j] = j
                }
                overrides.add(SelectionOverride(i, *tracks))
            }
        }
        return overrides
    }

    /**
     * This must accept the same types that getOverridesForRenderer handles, because that method
     * throws for any other type.
     */
    private fun isRendererSupported(rendererType: Int) = when (rendererType) {
        C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT -> true
        else -> false
    }
}
