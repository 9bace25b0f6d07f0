/*
 * Runs TrackSelectionManager with Robolectric, from a fake track selection through to a row click.
 * It first builds a two-track AAC group and has the manager's DefaultTrackSelector map and
 * activate that group across three fake renderers. It then fills an audio ListView from a matching
 * Tracks object and clicks a row. Finally it reads the resulting override back from the selector's
 * parameters.
 */
package axis.android.sdk.player.tracks

import android.app.Application
import android.view.LayoutInflater
import android.widget.ListView
import axis.android.sdk.common.objects.functional.Action
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picking a track from the player's audio list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackSelectionManagerTest {

    @Test
    fun theSecondTrackOfAnAudioGroupIsSelectedWhereItIsPicked() {
        val context = RuntimeEnvironment.getApplication()
        val manager = TrackSelectionManager(context)
        // The cast throws ClassCastException if the manager ever returns another TrackSelector
        // type.
        val selector = manager.getTrackSelector() as DefaultTrackSelector
        // Both formats are AAC, so MimeTypes.getTrackType gives audio, and only the renderer at
        // index 1 accepts them.
        val audio = TrackGroup(*arrayOf("en", "da").map {
            Format.Builder().setId(it).setLanguage(it).setSampleMimeType(MimeTypes.AUDIO_AAC).build()
        }.toTypedArray())
        // A video, an audio and a text renderer, in the player's order, each handling its own type.
        val renderers = arrayOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT).map { type ->
            object : RendererCapabilities {
                override fun getName() = "renderer $type"
                override fun getTrackType() = type
                // A renderer reports FORMAT_HANDLED only when the format's track type equals its
                // own, so the group maps to renderer 1.
                override fun supportsFormat(format: Format) = RendererCapabilities.create(
                        if (MimeTypes.getTrackType(format.sampleMimeType) == type) C.FORMAT_HANDLED else C.FORMAT_UNSUPPORTED_TYPE)
                override fun supportsMixedMimeTypeAdaptation() = RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
            }
        }.toTypedArray()
        // selectTracks needs the bandwidth meter set by init, and the listener is a no-op.
        selector.init({}, DefaultBandwidthMeter.Builder(context).build())
        // Activating the result makes it the selector's current mapped track info.
        selector.onSelectionActivated(selector.selectTracks(renderers, TrackGroupArray(audio),
                MediaSource.MediaPeriodId(Any()), Timeline.EMPTY).info)

        val audioList = ListView(context)
        // Both tracks are marked handled, none is marked selected, and the group is not adaptive.
        manager.populateTrackInfo(LayoutInflater.from(context), context, audioList, ListView(context), Action {},
                Tracks(ImmutableList.of(Tracks.Group(audio, false, IntArray(2) { C.FORMAT_HANDLED }, BooleanArray(2)))))
        // Row 0 is the header; row 2 is the group's second track.
        audioList.performItemClick(null, 2, 0)

        // Expects group 0, track 1 ("da") under renderer index 1; the new TrackGroupArray matches
        // the stored one by equality.
        assertEquals(DefaultTrackSelector.SelectionOverride(0, 1),
                selector.parameters.getSelectionOverride(1, TrackGroupArray(audio)))
    }
}
