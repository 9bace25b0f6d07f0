/*
 * Wraps an ItemSummary for an episode row and reads the item's fields on each access, filling
 * gaps. A missing title becomes an empty string and a missing duration becomes 0. rectification
 * returns the item's badge unchanged.
 */
package axis.android.sdk.client.page.episodes

import androidx.core.util.Pair
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary

/**
 * What an episode row shows. watchedStatus is (watched, resume position) once looked up.
 */
class EpisodeUiModel(
    val itemSummary: ItemSummary,
    val imageType: ImageType,
    val isDescAvailable: Boolean,
    val isImgThumbnailAvailable: Boolean,
    val maxLinesDescription: Int
) {
    val itemId: String? get() = itemSummary.id
    val images: Map<String, String>? get() = itemSummary.images
    val title: String get() = itemSummary.title.orEmpty()
    val description: String? get() = itemSummary.shortDescription
    val duration: Int get() = itemSummary.duration ?: 0
    val watchPath: String? get() = itemSummary.watchPath
    val rectification: String? get() = itemSummary.badge
    val episodeString: String? get() = itemSummary.episodeNumber?.toString()
    /**
     * title is never null, so it is always joined. Example: episode 3 titled Pilot gives "3
     * Pilot"; with no episode number it gives just "Pilot".
     */
    val contentDescription: String? get() = listOfNotNull(episodeString, title).joinToString(" ")
    var watchedStatus: Pair<Boolean, Int>? = null
}
