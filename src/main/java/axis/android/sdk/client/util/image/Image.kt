/*
 * Sizes an image request by its type's aspect ratio and builds the request URL. The width set
 * here, or originWidth when width is unset, becomes the width query parameter.
 */
package axis.android.sdk.client.util.image

import android.net.Uri

/**
 * An image of a kind at a URL, asked for at a size (the `width` query parameter of the image
 * service); the height follows the kind's aspect ratio.
 */
class Image(val imageType: ImageType, val url: String?) {
    var width: Int = 0
    var height: Int = 0
    var originWidth: Int = 0

    fun calculateHeight(width: Int): Int = ImageType.getAspectHeight(imageType, width)

    fun calculateWidth(height: Int): Int = ImageType.getAspectWidth(imageType, height)

    /**
     * The largest size of the kind's aspect ratio that fits in the bounds.
     */
    fun fitBounds(maxWidth: Int, maxHeight: Int) {
        width = maxWidth
        height = calculateHeight(maxWidth)
        // Example: a 16:9 type with bounds 1600 × 450 first gives 1600 × 900, then height 450 and
        // width 800. A maxHeight of 0 means no height limit.
        if (maxHeight in 1 until height) {
            height = maxHeight
            width = calculateWidth(maxHeight)
        }
    }

    /**
     * The URL with the width asked, or null without a valid URL.
     */
    fun buildUri(): Uri? {
        if (!imageType.isValid(url)) return null
        val uri = Uri.parse(url)
        // When neither width is set, the URL goes out unchanged.
        val requestedWidth = if (width > 0) width else originWidth
        return if (requestedWidth > 0) uri.buildUpon().appendQueryParameter("width", requestedWidth.toString()).build() else uri
    }
}
