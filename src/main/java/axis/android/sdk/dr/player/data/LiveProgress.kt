package axis.android.sdk.dr.player.data

/**
 * Data class representing the current progress of live playback.
 */
data class LiveProgress(val currentProgress: Long, val duration: Long)
