/*
 * Extension functions hand a nullable string map to an ImageLoader for an ImageView, with the
 * image type parsed from "wallpaper" or "tile".
 */
package axis.android.sdk.client.extension

import android.widget.ImageView

import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType

fun Map<String, String>?.loadWallpaperImage(imageLoader: ImageLoader?, imageView: ImageView) {
    loadImage(this, imageLoader, imageView, "wallpaper")
}

fun Map<String, String>?.loadTileImage(imageLoader: ImageLoader?, imageView: ImageView) {
    loadImage(this, imageLoader, imageView, "tile")
}

private fun loadImage(map: Map<String, String>?, imageLoader: ImageLoader?, imageView: ImageView, imageType: String?) {
    // A null map or a null loader makes the call do nothing, without raising an error.
    if (map != null && imageLoader != null) {
        val type = ImageType.fromString(imageType)
        imageLoader.loadImage(imageView, map, type, null)
    }
}
