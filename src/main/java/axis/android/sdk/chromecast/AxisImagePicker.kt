package axis.android.sdk.chromecast

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.common.images.WebImage

/**
 * Picks the cast notification / mini controller art from the images the sender put on the media
 * (background, expanded controller, mini controller): the last one fits the small slots, the first
 * the large ones.
 */
class AxisImagePicker : ImagePicker() {

    override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
        val images = mediaMetadata?.images.orEmpty()
        if (images.isEmpty()) {
            return null
        }
        return when (hints.type) {
            IMAGE_TYPE_MINI_CONTROLLER_THUMBNAIL, IMAGE_TYPE_MEDIA_ROUTE_CONTROLLER_DIALOG_BACKGROUND -> images.last()
            else -> images.first()
        }
    }
}
