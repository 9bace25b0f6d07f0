package axis.android.sdk.player

/**
 * Size of the video on screen, in pixels.
 */
data class PlayerSize(val width: Int, val height: Int)
