/*
 * Changes only the vertical margins and leaves the horizontal ones as they were.
 */
package axis.android.sdk.client.util

import android.view.View
import android.view.ViewGroup

object LayoutMarginUtil {
    /**
     * Sets the view's top and bottom margins (px), when its layout params have margins.
     */
    @JvmStatic
    fun setVerticalMargins(view: View, topMargin: Int, bottomMargin: Int) {
        // Null params, or params without margins, leave the view unchanged. Writing the params
        // back makes the view lay out again.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = topMargin
        params.bottomMargin = bottomMargin
        view.layoutParams = params
    }
}
