/*
 * Throws IllegalStateException unless the calling thread's looper is the main looper.
 */
package axis.android.sdk.common.util

import android.os.Looper

object AndroidPreconditions {
    @JvmStatic
    fun assertUiThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}
