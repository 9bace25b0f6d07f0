/*
 * One volatile flag is shared by every caller. disableTouch must be matched by a later
 * enableTouch, because only these two setters write it.
 */
package axis.android.sdk.common.util

/**
 * App-wide switch that lets activities ignore touches while a blocking operation runs.
 */
object ActivityTouchStateManager {
    @Volatile
    private var touchEnabled = true

    @JvmStatic
    fun isTouchEnabled(): Boolean = touchEnabled

    @JvmStatic
    fun enableTouch() {
        touchEnabled = true
    }

    @JvmStatic
    fun disableTouch() {
        touchEnabled = false
    }
}
