package axis.android.sdk.downloads.provider.exoplayer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How download notifications look: the app icon, the status bar icon and the accent colour.
 */
data class NotificationStyling(
    @DrawableRes val largeIconRes: Int,
    @DrawableRes val smallIconRes: Int,
    @ColorRes val colorRes: Int
)
