/*
 * Picks colours from theme lists. A null list, no matching theme or no colours gives null or an
 * empty list, never an exception.
 */
package axis.android.sdk.client.util

import axis.android.sdk.service.model.Theme
import axis.android.sdk.service.model.ThemeColor

object ThemeUtils {
    /**
     * The first colour of the first theme of that type, or null.
     */
    @JvmStatic
    fun getPrimaryColor(themes: List<Theme>?, type: Theme.TypeEnum): ThemeColor? =
        themes?.firstOrNull { it.type == type }?.colors?.firstOrNull()

    /**
     * The colours of all custom themes are joined in list order.
     */
    @JvmStatic
    fun getCustomThemeColors(themes: List<Theme>?): List<ThemeColor> =
        themes?.filter { it.type == Theme.TypeEnum.CUSTOM }?.flatMap { it.colors.orEmpty() }.orEmpty()
}
