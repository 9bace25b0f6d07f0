/*
 * Receives the Nielsen SDK later, through setNielsenUtil; until then every call here does nothing.
 * A session begins with play and then the programme metadata, continues with wall-clock playhead
 * reports, and closes with stop or end. The block flag gates only the start.
 */
package axis.android.sdk.dr.shared.nielsen

import axis.android.sdk.service.model.ItemSchedule
import com.nielsen.app.sdk.AppSdk
import javax.inject.Inject
import org.json.JSONObject

/**
 * Nielsen measurement of live channels: the programme now on air, the playhead as UTC seconds.
 * While blocked (live-to-VOD playback measured as VOD) nothing is started.
 */
class LiveNielsenTracker @Inject constructor() {

    private var nielsenUtil: AppSdk? = null
    private var blocked = false

    fun setNielsenUtil(nielsenUtil: AppSdk) {
        this.nielsenUtil = nielsenUtil
    }

    fun isNielsenUtilInitialized() = nielsenUtil != null

    fun startTracking(itemSchedule: ItemSchedule?) {
        // Nothing is sent when there is no SDK, no schedule, or while blocked. Stop, end and
        // playhead calls ignore the block.
        val sdk = nielsenUtil ?: return
        if (blocked || itemSchedule == null) return
        sdk.play(JSONObject().put("channelName", itemSchedule.channelId))
        sdk.loadMetadata(
            JSONObject()
                .put("type", "content")
                .put("assetid", itemSchedule.item?.prdNumber ?: itemSchedule.id)
                .put("program", itemSchedule.item?.title)
                .put("channelName", itemSchedule.channelId)
        )
    }

    fun sendPlayHeadTracking() {
        // Sends wall-clock seconds, not the player position, truncated by integer division; for
        // example, 5,999 ms gives 5.
        nielsenUtil?.setPlayheadPosition(System.currentTimeMillis() / 1000)
    }

    fun sendStopTracking() {
        nielsenUtil?.stop()
    }

    fun sendEndTracking() {
        nielsenUtil?.end()
    }

    fun blockTracking() {
        blocked = true
    }

    fun unblockTracking() {
        blocked = false
    }
}
