/*
 * Visibility setters that Java calls through the object and Kotlin calls as View extensions, plus
 * Glide image loading into an ImageView.
 */
package axis.android.sdk.common.util

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import java.io.File

object ViewExtensions {
    @JvmStatic
    fun gone(view: View) {
        // GONE also frees the view's layout space, unlike invisible below.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmName("goneExtension")
    fun View.gone() = gone(this)
}

fun View.gone() = ViewExtensions.gone(this)

fun View.visible() = ViewExtensions.visible(this)

fun ImageView.loadFile(file: File) {
    Glide.with(this).load(file).into(this)
}

/**
 * options receives the request builder before into and may add settings; the default passes it
 * through unchanged.
 */
fun ImageView.loadUri(uri: Uri?, options: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it }) {
    options(Glide.with(this).load(uri)).into(this)
}
