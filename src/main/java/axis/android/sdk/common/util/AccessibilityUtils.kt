/*
 * Reads accessibility state from the system AccessibilityManager and adjusts views for screen
 * readers: detecting spoken feedback, delaying actions, relabelling clicks, hiding views, ordering
 * traversal and moving focus. Every check treats a missing manager as off, so callers get false
 * instead of a crash.
 */
package axis.android.sdk.common.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

object AccessibilityUtils {
    private const val SCREEN_READER_DELAY_MS = 500L

    private fun manager(context: Context) =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    @JvmStatic
    fun isTalkBackOn(context: Context): Boolean {
        val manager = manager(context) ?: return false
        // Touch exploration is the mode a touch screen reader turns on, while isEnabled alone is
        // true for any active service.
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }

    @JvmStatic
    fun isScreenReaderEnabled(context: Context): Boolean {
        val manager = manager(context) ?: return false
        // This looks for any enabled service that gives spoken feedback, so it also catches
        // readers that don't use touch exploration.
        return manager.isEnabled &&
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    }

    @JvmStatic
    fun hasKeyboard(resources: Resources): Boolean =
        resources.configuration.keyboard != Configuration.KEYBOARD_NOKEYS

    /**
     * Runs the action shortly after the view is shown, when a screen reader is on.
     */
    @JvmStatic
    fun doOnScreenReaderStart(view: View, action: () -> Unit) {
        if (isScreenReaderEnabled(view.context)) {
            // Posting queues the action on the view's UI thread. When no reader is on, the action
            // is dropped rather than run at once.
            view.postDelayed({ action() }, SCREEN_READER_DELAY_MS)
        }
    }

    /**
     * Announces a click on the text view as the given description (e.g. "see complete text").
     */
    @JvmStatic
    fun setExpandableTextViewDelegate(textView: TextView, description: String) {
        textView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Adding ACTION_CLICK with a label changes the words the reader announces for a
                // click; the view's own click handling stays the same.
                info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, description))
            }
        }
    }

    @JvmStatic
    fun hiddenForAccessibility(view: View?) {
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Screen readers visit the views in the given order.
     */
    @JvmStatic
    fun createAccessibilityTraversalChain(vararg views: View) {
        // Each view is linked to the one before it, so (A, B, C) puts B after A and C after B.
        // Fewer than two views change nothing.
        for (i in 1 until views.size) {
            // traversalAfter refers to a view by id, so a predecessor without an id gets a freshly
            // generated one first.
            if (views[i - 1].id == View.NO_ID) {
                views[i - 1].id = View.generateViewId()
            }
            views[i].accessibilityTraversalAfter = views[i - 1].id
        }
    }

    @JvmStatic
    fun requestAccessibilityFocus(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        // The action moves the reader's focus, and the event then tells services that the view
        // gained focus.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
