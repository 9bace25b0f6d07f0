package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.service.model.ItemSchedule

/** What a PIN was asked for: the programme (age rating) or the channel. */
enum class PinRequestType { SCHEDULE, CHANNEL }

/** State of an embedded live player. */
data class LinearPlayerViewState(
    val itemSchedule: ItemSchedule? = null,
    val isVisible: Boolean = false,
    val isPlaying: Boolean = false,
    val castingStatus: CastingStatus? = null,
    val lastPinRequestType: PinRequestType? = null
)
