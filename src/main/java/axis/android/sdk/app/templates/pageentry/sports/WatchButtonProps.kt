/*
 * Groups resource ids for a watch button's label, background, text colour and icon, the icon
 * defaulting to 0.
 */
package axis.android.sdk.app.templates.pageentry.sports

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class WatchButtonProps(
    @StringRes val label: Int,
    @DrawableRes val background: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val watchIcon: Int = 0
)
