/*
 * Binds a BadgeInfo to a TextView, or hides the view when there is none.
 */
package axis.android.sdk.dr.shared.ui.extensions

import android.view.View
import android.widget.TextView
import axis.android.sdk.dr.shared.ui.badge.BadgeInfo

/** Shows the badge, or hides the view without one (keepSpace: INVISIBLE instead of GONE). */
fun TextView.setUpBadge(badgeInfo: BadgeInfo?, keepSpace: Boolean) {
    if (badgeInfo == null) {
        visibility = if (keepSpace) View.INVISIBLE else View.GONE
        return
    }
    text = badgeInfo.text
    // setBackgroundColor replaces any background drawable from the layout with a plain colour.
    setBackgroundColor(badgeInfo.backgroundColor)
    setTextColor(badgeInfo.textColor)
    visibility = View.VISIBLE
}
