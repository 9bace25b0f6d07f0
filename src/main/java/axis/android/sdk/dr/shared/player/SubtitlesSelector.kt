/*
 * Applies a subtitle choice to a DefaultTrackSelector by switching text renderer 2 on or off and
 * overriding its selected track group. updateTracks caches that renderer's track groups and must
 * run once tracks are mapped. After that, setSubtitlesIndex either disables subtitles for -1 or
 * maps the index to a group. The index counts external subtitles, which are taken to follow the
 * internal groups.
 */
package axis.android.sdk.dr.shared.player

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

open class SubtitlesSelector(
    private val trackSelector: DefaultTrackSelector
) {
    private var subtitleGroups: TrackGroupArray? = null

    fun updateTracks() {
        // If no mapping is available yet, the previously cached groups stay in place.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        // Renderer index 2 is the text renderer
        subtitleGroups = mappedTrackInfo.getTrackGroups(2)
    }

    fun setSubtitlesIndex(subtitlesIndex: Int, subtitlesCount: Int) {
        if (subtitlesIndex == -1) {
            disableSubtitles()
        } else {
            enableSubtitles(subtitlesIndex, subtitlesCount)
        }
    }

    /**
     * clearSelectionOverrides with no arguments removes overrides for every renderer, not only
     * text.
     */
    private fun disableSubtitles() {
        val builder = trackSelector
            .buildUponParameters()
            .setRendererDisabled(2, true)
            .clearSelectionOverrides()

        trackSelector.setParameters(builder)
    }

    private fun enableSubtitles(subtitlesIndex: Int, subtitlesCount: Int) {
        // This does nothing when updateTracks has not cached groups yet or the renderer has none.
        val currentSubtitleGroups = subtitleGroups ?: return
        if (currentSubtitleGroups.isEmpty) {
            return
        }

        // TODO: We can't always assume internal subtitles are placed before external ones.
        val internalSubtitlesCount = currentSubtitleGroups.length - subtitlesCount
        // More external subtitles than groups leaves the selection unchanged.
        if (internalSubtitlesCount < 0) {
            return
        }

        // With 5 groups and 2 external subtitles there are 3 internal ones, so subtitlesIndex 1
        // selects group 4.
        val trackIndex = subtitlesIndex + internalSubtitlesCount
        // This always picks the first track, index 0, within the chosen group.
        val override = DefaultTrackSelector.SelectionOverride(trackIndex, 0)
        val builder = trackSelector
            .buildUponParameters()
            .setRendererDisabled(2, false)
            .setSelectionOverride(
                2,
                currentSubtitleGroups,
                override
            )

        trackSelector.setParameters(builder)
    }
}
