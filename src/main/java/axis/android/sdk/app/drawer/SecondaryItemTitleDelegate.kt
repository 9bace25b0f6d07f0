/*
 * An accessibility delegate that lets the default node setup run first and then copies the row's
 * drawer name text into the node's content description.
 */
package axis.android.sdk.app.drawer

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import axis.android.sdk.app.R

/**
 * Makes a secondary drawer row read out as one element named by its title.
 */
class SecondaryItemTitleDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // When the row has no view with that id, the description stays as the default setup left
        // it.
        host.findViewById<TextView>(R.id.material_drawer_name)?.let { info.contentDescription = it.text }
    }
}
