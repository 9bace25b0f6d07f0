/*
 * Wraps one ImageView that fills a FrameLayout and fetches images from an item's map of keys to
 * URLs through an ImageLoader. loadImage remembers the requested image type and clears the view
 * when the entry is missing. Otherwise it asks the set loader, or a new one tied to this view, for
 * the image at a width and at that type's aspect height. requestAspectSizing resizes the container
 * itself to that aspect, and the one-argument calculateHeight reuses whichever type either method
 * stored last.
 */
package axis.android.sdk.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import com.bumptech.glide.Glide
import java.io.File

/**
 * An image view that loads the image of the wanted type from an item's images map, and can size
 * itself to the aspect ratio of that type. A set image loader (e.g. with a circle crop) is used
 * for the requests.
 */
open class ImageContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val imageView: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var imageType: ImageType? = null
    private var loader: ImageLoader? = null

    var scaleType: ImageView.ScaleType
        get() = imageView.scaleType
        set(value) {
            imageView.scaleType = value
        }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageLoader(imageLoader: ImageLoader?) {
        loader = imageLoader
    }

    /** Loads images[imageType] at the width; no such image clears the view. */
    @JvmOverloads
    fun loadImage(images: Map<String, String>?, imageType: ImageType?, maxWidth: Int = width) {
        this.imageType = imageType
        // With no type or an empty entry, the view is cleared so that a reused container drops its
        // previous image; the type is still recorded above.
        if (imageType == null || images?.get(imageType.toString()).isNullOrEmpty()) {
            clear()
            return
        }
        (loader ?: ImageLoader(this)).loadImage(imageView, images, imageType, maxWidth, calculateHeight(imageType, maxWidth), null)
    }

    /** Shows a downloaded image file. */
    fun loadFile(file: File) {
        Glide.with(this).load(file).into(imageView)
    }

    /** Height of the last image type's aspect ratio at the width. */
    fun calculateHeight(width: Int): Int = calculateHeight(imageType, width)

    /**
     * Example: a 16:9 type at width 320 gives round(320 / 1.778) = 180. Without a type, or with
     * width 0 as before layout, the current view height is returned.
     */
    private fun calculateHeight(imageType: ImageType?, width: Int): Int =
        if (imageType != null && width > 0) PageUiUtils.getAspectHeight(imageType, width) else height

    /** Sizes the container to the width and the image type's height. */
    fun requestAspectSizing(imageType: ImageType?, width: Int) {
        val params = layoutParams
        // Layout params are null until the view is added to a parent or given params, so sizing
        // before then does nothing.
        if (params == null || imageType == null || width <= 0) return
        this.imageType = imageType
        params.width = width
        params.height = calculateHeight(imageType, width)
        layoutParams = params
    }

    fun clear() {
        Glide.with(this).clear(imageView)
        imageView.setImageDrawable(null)
    }
}
