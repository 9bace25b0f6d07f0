/*
 * Maps service items to the player's media metadata. toPlaybackMediaMeta collects the title, type
 * flags, numbers and images. It uses getEpisodeMeta for the label and checkPutImage to size each
 * image URL to the tile width, then recurses to attach the show's metadata. Missing durations and
 * numbers become 0, and missing images become null.
 */
package axis.android.sdk.client.item

import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary

/**
 * Turns items into the playback and download metadata the player, downloads and casting keep.
 *
 * @param tileWidth width (px) image URLs are requested at
 * @param episodeDescriptor format of "season, episode" (e.g. "S%1$s E%2$s")
 */
class ItemDataHelper(
    private val tileWidth: Int,
    private val episodeDescriptor: String
) {

    /**
     * A null item, or any other type such as a movie or trailer, is not a TV show.
     */
    fun isTvShow(item: ItemSummary?): Boolean = when (item?.type) {
        ItemSummary.TypeEnum.SHOW, ItemSummary.TypeEnum.SEASON, ItemSummary.TypeEnum.EPISODE -> true
        else -> false
    }

    /**
     * "S1 E2" for an episode with both numbers, else null.
     */
    fun getEpisodeMeta(item: ItemSummary?): String? {
        val season = item?.seasonNumber ?: return null
        val episode = item.episodeNumber ?: return null
        // Arguments go in season, then episode order: with descriptor "S%1$s E%2$s", season 1 and
        // episode 2 give "S1 E2".
        return String.format(episodeDescriptor, season, episode)
    }

    /**
     * The URL of the image of that type, asked at the tile width; null if the item has none.
     */
    fun checkPutImage(images: Map<String, String>?, imageType: String): String? {
        val url = images?.get(imageType) ?: return null
        // Uses & when the URL already has a query: with a tile width of 300, "img.jpg" becomes
        // "img.jpg?width=300" and "img.jpg?f=1" becomes "img.jpg?f=1&width=300".
        return url + (if (url.contains('?')) "&" else "?") + "width=" + tileWidth
    }

    fun toPlaybackMediaMeta(item: ItemSummary, playbackUrl: String?, mediaFormat: MediaFormat?, nextItem: ItemSummary?): PlaybackMediaMeta {
        val builder = PlaybackMediaMetaBuilder(item.id, item.path, isTvShow(item))
            .withTitle(item.title)
            .withDescription(item.shortDescription)
            .withEpisodeDescription(getEpisodeMeta(item))
            .withClassification(item.classification?.code)
            .withDuration(item.duration ?: 0)
            .withEpisode(item.type == ItemSummary.TypeEnum.EPISODE)
            .withTrailer(item.type == ItemSummary.TypeEnum.TRAILER)
            .withLive(item.type == ItemSummary.TypeEnum.CHANNEL)
            .withSeasonNumber(item.seasonNumber ?: 0)
            .withEpisodeNumber(item.episodeNumber ?: 0)
            .withNextEpisodeItemId(nextItem?.id)
            .withPlaybackUrl(playbackUrl)
            .withMediaFormat(mediaFormat)
            .withBackgroundImage(checkPutImage(item.images, "wallpaper"))
            .withExpandedControllerImage(checkPutImage(item.images, "wallpaper"))
            .withMiniControllerImage(checkPutImage(item.images, "tile"))
        // Only an ItemDetail carries a show, and the season's show is preferred over the item's
        // own.
        val show = (item as? ItemDetail)?.season?.show ?: (item as? ItemDetail)?.show
        if (show != null) {
            // The show is mapped without a URL, format or next item, so only its descriptive
            // fields are kept.
            builder.withAssociatedShow(toPlaybackMediaMeta(show, null, null, null))
        }
        return builder.build()
    }
}
