/*
 * Decides per item whether a channel logo can be shown and, if so, asks the image loader to fill
 * the view from the item's images.
 */
package axis.android.sdk.dr.shared.ui

import android.widget.ImageView
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

/** Shows the logo of an item's channel, or hides the view when the item has none. */
class ChannelLogoHelper(private val configActions: ConfigActions) {
    fun loadChannelLogo(itemSummary: ItemSummary?, imageLoader: ImageLoader?, imageView: ImageView) {
        val images = itemSummary?.images
        // The view is hidden when the item, its images, the LOGO image or the loader is missing.
        // For example, an item whose images lack the LOGO key gets a hidden view.
        if (images?.get(ImageType.LOGO) == null || imageLoader == null) {
            imageView.hide()
        } else {
            imageView.show()
            // LOGO serves as the map key checked above and, through fromString, as the image type
            // to load.
            imageLoader.loadImage(imageView, images, ImageType.fromString(ImageType.LOGO), null)
        }
    }
}
