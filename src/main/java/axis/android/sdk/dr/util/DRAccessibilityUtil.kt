/*
 * Accessibility helpers. One forwards focus requests to AccessibilityUtils. The other changes how
 * a view is announced by stripping its click actions from the accessibility node.
 */
package axis.android.sdk.dr.util

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import axis.android.sdk.common.util.AccessibilityUtils

object DRAccessibilityUtil {
    @JvmStatic
    fun requestAccessibilityFocus(view: View) = AccessibilityUtils.requestAccessibilityFocus(view)

    /**
     * The screen reader reads the view's own description only, without "double tap to activate".
     */
    @JvmStatic
    fun disableDefaultVoiceHints(view: View) {
        // Replaces any delegate the view already had.
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                // The default node info is filled first, so the click actions it adds can then be
                // removed.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK)
                info.isClickable = false
                info.isLongClickable = false
            }
        }
    }
}
