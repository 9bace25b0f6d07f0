/*
 * Wraps a Glide RequestManager taken from a view or fragment, so requests follow that owner's
 * lifecycle. Every load builds an Image from the map entry for the type, and the Image adds the
 * width parameter. The URI then passes through getRequestBuilder, where the optional listener
 * factory can reshape the request, and loads into the ImageView.
 */
package axis.android.sdk.client.util.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener

/**
 * Loads item images (by kind from an item's image map) with Glide, tied to the lifecycle of a
 * view or fragment; listenerFactory adjusts every request (e.g. a circle crop).
 */
class ImageLoader private constructor(
    private val requestManager: RequestManager,
    private val listenerFactory: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?
) {
    @JvmOverloads
    constructor(iv: View, listenerFactory: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) :
        this(Glide.with(iv), listenerFactory)

    constructor(fragment: Fragment) : this(Glide.with(fragment), null)

    fun getRequestBuilder(uri: Uri?): RequestBuilder<Drawable> {
        val builder = requestManager.load(uri)
        return listenerFactory?.invoke(builder) ?: builder
    }

    /**
     * Uses the view's current size, which is 0 before layout; in that case no width parameter and
     * no size override are applied.
     */
    fun loadImage(imageView: ImageView, images: Map<String, String>?, imageType: ImageType, listener: RequestListener<Drawable>?) =
        loadImage(imageView, images, imageType, imageView.width, imageView.height, listener)

    /**
     * Shows the image of that kind at the size given; clears the view when there is none.
     */
    fun loadImage(
        imageView: ImageView, images: Map<String, String>?, imageType: ImageType,
        width: Int, height: Int, listener: RequestListener<Drawable>?
    ) {
        val image = Image(imageType, images?.get(imageType.toString())).apply { this.width = width }
        val uri = image.buildUri()
        if (uri == null) {
            // Clearing cancels any pending request and drops the old drawable, so a reused view
            // shows no old image.
            requestManager.clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        var builder = getRequestBuilder(uri).listener(listener)
        // Unless both sizes are positive, Glide sizes the image to the target view instead.
        if (width > 0 && height > 0) builder = builder.override(width, height)
        builder.into(imageView)
    }
}
