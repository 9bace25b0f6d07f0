/*
 * Builds the badge data a card binds to a TextView from an item's badge text, always with the same
 * two colours.
 */
package axis.android.sdk.dr.shared.ui.badge

import android.graphics.Color
import androidx.annotation.ColorInt
import axis.android.sdk.service.model.ItemSummary

/** The badge a card shows: text and colours. */
data class BadgeInfo(val text: String, @ColorInt val backgroundColor: Int, @ColorInt val textColor: Int)

/** The badge of an item: its badge text, in the badge colours; no text, no badge. */
object BadgeInfoProvider {
    private val BACKGROUND = Color.rgb(0xD4, 0x1E, 0x1E)

    /**
     * A null item, a null badge or whitespace-only text such as "  " gives null, which callers
     * treat as no badge.
     */
    @JvmStatic
    fun getBadgeInfo(itemSummary: ItemSummary?, template: String?): BadgeInfo? =
        itemSummary?.badge?.takeIf { it.isNotBlank() }?.let { BadgeInfo(it, BACKGROUND, Color.WHITE) }
}
