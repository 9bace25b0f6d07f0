/*
 * Builds the audio and subtitle choice lists for two ListViews from the player's Tracks, and turns
 * a user's pick into a selection override on a DefaultTrackSelector that this class creates and
 * hands out through getTrackSelector. populateTrackInfo is the entry point: it clears and refills
 * both track lists, adds a header to each list view and wires click listeners, and those listeners
 * call selectTrack or deselectTrack. Both of those read the selector's current mapped track info,
 * so they only work once the player using this selector has mapped its tracks. The selected-item
 * fields are shared between population and the click listeners.
 */
package axis.android.sdk.player.tracks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView

import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.player.R

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.trackselection.TrackSelector

/**
 * An object that manages the audio and subtitle tracks.
 */
class TrackSelectionManager(context: Context) {

    /**
     * The default Track Selector.
     */
    private val defaultTrackSelector: DefaultTrackSelector

    /**
     * Rebuilt on every populateTrackInfo call; the subtitle list always starts with the off entry
     * at index 0, so its real tracks start at index 1.
     */
    private val availableAudio: ArrayList<TrackItem> = ArrayList()
    private val availableSubtitles: ArrayList<TrackItem> = ArrayList()
    /**
     * Set from the track groups before the adapters are built, then replaced by clicks; the
     * subtitle one goes back to null when off is picked.
     */
    private var selectedAudioTrackItem: TrackItem? = null
    private var selectedSubtitleTrackItem: TrackItem? = null

    init {
        defaultTrackSelector = DefaultTrackSelector(context)
    }

    /**
     * Tries to update the subtitle and audio trackInfo lists.
     * @param tracks - Tracks
     */
    fun populateTrackInfo(layoutInflater: LayoutInflater, context: Context, audioListView: ListView, subtitleListView: ListView, onClose: Action, tracks: Tracks) {
        availableAudio.clear()
        availableSubtitles.clear()

        // Runs before the adapters are created so that they receive the selected items derived
        // from these tracks.
        selectCurrentTracks(tracks)

        // Create subtitle list header
        val subtitlesHeader = context.resources.getString(R.string.track_subtitles)
        createHeader(layoutInflater, subtitleListView, subtitlesHeader, onClose)

        // Create audio list header
        val audioHeader = context.resources.getString(R.string.track_audio)
        createHeader(layoutInflater, audioListView, audioHeader, onClose)

        // The off entry is added before the loop so it sits first; behind the header it is list
        // position 1, which the subtitle click listener relies on.
        availableSubtitles.add(TrackItem(context.resources.getString(R.string.track_off)))

        val groups = tracks.groups

        // Every track of every group is listed in group order; formats that are neither audio nor
        // text are skipped.
        for (i in 0 until groups.size) {
            val group = groups[i]
            for (j in 0 until group.length) {
                val format = group.getTrackFormat(j)
                val item = TrackItem(format)
                if (item.isAudio) {
                    availableAudio.add(item)
                } else if (item.isText) {
                    availableSubtitles.add(item)
                }
            }
        }

        val audioArrayAdapter = TrackArrayAdapter(context, layoutInflater, availableAudio.toTypedArray(), selectedAudioTrackItem)
        val subtitleArrayAdapter = TrackArrayAdapter(context, layoutInflater, availableSubtitles.toTypedArray(), selectedSubtitleTrackItem)

        subtitleListView.adapter = subtitleArrayAdapter

        // Create listener for user's subtitle selection
        subtitleListView.setOnItemClickListener { _, _, which, _ ->
            if (which > 0) {
                // Position 0 is the header. For example, with header, off, English and French,
                // position 1 turns subtitles off and position 3 selects French.
                if (which == 1) {
                    // Selected off. Reset selected to null, disable all tracks
                    selectedSubtitleTrackItem = null
                    deselectTrack(RENDERER_SUBTITLE)
                } else {
                    // List positions include the header, so getItemAtPosition takes them as is.
                    val item = subtitleListView.getItemAtPosition(which) as TrackItem
                    selectedSubtitleTrackItem = item
                    selectTrack(RENDERER_SUBTITLE, item.format!!)
                }

                onClose.call()
            }
        }

        audioListView.adapter = audioArrayAdapter

        // Create listener for user's audio selection
        audioListView.setOnItemClickListener { _, _, which, _ ->
            if (which > 0) {
                // Position 0 is the header and is ignored.
                val item = audioListView.getItemAtPosition(which) as TrackItem

                selectedAudioTrackItem = item
                selectTrack(RENDERER_AUDIO, item.format!!)

                onClose.call()
            }
        }
    }

    fun getTrackSelector(): TrackSelector {
        return defaultTrackSelector
    }

    fun subtitlesAvailable(): Boolean {
        // Greater than one because the off entry is always present, so true means at least one
        // real subtitle track exists.
        return availableSubtitles.size > 1
    }

    fun audioAvailable(): Boolean {
        // True only with two or more audio tracks, so that there is a real choice.
        return availableAudio.size > 1
    }

    private fun createHeader(layoutInflater: LayoutInflater, listView: ListView, title: String, onClose: Action) {
        val header = layoutInflater.inflate(R.layout.track_list_header, null)
        header.findViewById<View>(R.id.close_tracks)?.setOnClickListener { onClose.call() }
        val textView = header.findViewById<View>(R.id.list_header_text) as TextView
        textView.text = title
        // A new header view is inflated on each call but only attached when the list has none, so
        // repeated population does not stack headers, and the first attached header keeps its own
        // close listener.
        if (listView.headerViewsCount == 0) {
            listView.addHeaderView(header)
        }
    }

    private fun selectCurrentTracks(tracks: Tracks) {
        val groups = tracks.groups
        // Takes the first track format of each group; a later audio or text group overwrites the
        // value set by an earlier one, and nothing is cleared, so a value from an earlier call
        // stays when no group of that type exists.
        for (group in groups) {
            val trackFormat = group.getTrackFormat(0)
            val item = TrackItem(trackFormat)
            if (item.isAudio) {
                selectedAudioTrackItem = item
            } else if (item.isText) {
                selectedSubtitleTrackItem = item
            }
        }
    }

    private fun deselectTrack(rendererIndex: Int) {
        // Throws if the selector has no mapped track info yet.
        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo!!
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        // A null override makes the selector pick no track from these groups for this renderer.
        val parameters = defaultTrackSelector.parameters
                .buildUpon()
                .setSelectionOverride(rendererIndex, trackGroups, null)
                .build()
        defaultTrackSelector.setParameters(parameters as TrackSelectionParameters)
    }

    private fun selectTrack(rendererIndex: Int, format: Format) {
        val mappedTrackInfo = defaultTrackSelector.currentMappedTrackInfo!!
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        // Picks the chosen track within the renderer's group that holds its format.
        val groupIndex = (0 until trackGroups.length).first { trackGroups[it].indexOf(format) >= 0 }
        val selectionOverride = DefaultTrackSelector.SelectionOverride(groupIndex, trackGroups[groupIndex].indexOf(format))
        val parameters = defaultTrackSelector.parameters
                .buildUpon()
                .setSelectionOverride(rendererIndex, trackGroups, selectionOverride)
                .build()
        defaultTrackSelector.setParameters(parameters as TrackSelectionParameters)
    }

    companion object {
        /**
         * Renderer indices passed to the selector's mapped track info; they have to match the
         * renderer order of the player this selector is used with.
         */
        private const val RENDERER_AUDIO = 1
        private const val RENDERER_SUBTITLE = 2
    }
}
