/*
 * An image view that loads a channel logo with Glide. The request is tied to this view, so it
 * follows the view's lifecycle, and @JvmOverloads gives XML inflation the two-argument
 * constructor.
 */
package axis.android.sdk.app.player

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import com.bumptech.glide.Glide

/**
 * The logo of the channel the full-screen linear player shows.
 */
class ChannelLogoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Shows the channel's logo image, named by the channel title for screen readers; no channel or
     * a channel without a logo leaves the view empty.
     */
    fun setChannelItemSummary(itemSummary: ItemSummary?) {
        contentDescription = itemSummary?.title
        val logoUrl = itemSummary?.images?.get(ImageType.LOGO)
        if (logoUrl == null) {
            // Clearing the drawable keeps a previous channel's logo from staying on screen when
            // the new item has none.
            setImageDrawable(null)
        } else {
            Glide.with(this).load(logoUrl).into(this)
        }
    }
}
