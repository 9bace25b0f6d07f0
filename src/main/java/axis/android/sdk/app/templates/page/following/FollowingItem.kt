package axis.android.sdk.app.templates.page.following

import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary

data class FollowingItem(val item: ItemSummary, val isFollowing: Boolean) : FollowingEntry() {
    companion object {
        /**
         * Order matters: a square image wins over a logo when the item has both.
         */
        private val IMAGE_TYPES = listOf("square", "logo")
    }

    // First preferred image type the item has an image for, or null when none is available
    val imageType: ImageType? = run {
        val images = item.images ?: return@run null
        IMAGE_TYPES.firstOrNull { images.containsKey(it) }?.let { ImageType.fromString(it) }
    }
}
