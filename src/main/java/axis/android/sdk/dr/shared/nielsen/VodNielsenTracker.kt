/*
 * Drives one AppSdk for on-demand items through the NielsenPlayerWrapper. Playhead reports go out
 * only after the caller arms them with setResumeTracking(true). stopTracking and endTracking
 * disarm them, so no position follows a stop or an end until the caller arms them again.
 */
package axis.android.sdk.dr.shared.nielsen

import com.nielsen.app.sdk.AppSdk
import org.json.JSONObject

/**
 * Nielsen measurement of on-demand playback: start with the item's metadata, the playhead in
 * seconds while playing, stop on pause and end when the item is done.
 */
class VodNielsenTracker(private val appSdk: AppSdk, private val playerWrapper: NielsenPlayerWrapper) {

    private var resumeTracking = false

    fun startTracking() {
        // With no current item, neither play nor metadata is sent.
        val item = playerWrapper.getCurrentItem() ?: return
        appSdk.play(JSONObject().put("channelName", item.title))
        appSdk.loadMetadata(
            JSONObject()
                .put("type", "content")
                .put("assetid", item.customId ?: item.id)
                .put("program", item.title)
                .put("length", item.duration ?: 0)
        )
    }

    fun setResumeTracking(resumeTracking: Boolean) {
        this.resumeTracking = resumeTracking
    }

    /**
     * Only once tracking was resumed, so no playhead is sent before playback started.
     */
    fun trackPlayerPosition() {
        if (resumeTracking) {
            // Milliseconds are truncated to whole seconds; for example, 90,500 ms gives 90.
            appSdk.setPlayheadPosition(playerWrapper.getPlayer().currentPosition / 1000)
        }
    }

    fun stopTracking() {
        resumeTracking = false
        appSdk.stop()
    }

    fun endTracking() {
        resumeTracking = false
        appSdk.end()
    }
}
