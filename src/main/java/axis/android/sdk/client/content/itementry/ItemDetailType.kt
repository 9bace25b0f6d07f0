/*
 * Sitemap keys for the item detail pages, with lookups from a key string.
 */
package axis.android.sdk.client.content.itementry

/**
 * Sitemap keys of the item detail pages.
 */
enum class ItemDetailType(private val value: String) {
    MOVIE_DETAIL("MovieDetail"),
    SHOW_DETAIL("ShowDetail"),
    SEASON_DETAIL("SeasonDetail"),
    EPISODE_DETAIL("EpisodeDetail"),
    PROGRAM_DETAIL("ProgramDetail");

    override fun toString() = value

    companion object {
        /**
         * Matches the key string, not the constant name. A null or unknown key gives null, for
         * example "ShowDetail" gives SHOW_DETAIL.
         */
        @JvmStatic
        fun fromString(key: String?): ItemDetailType? = values().firstOrNull { it.value == key }

        /**
         * Exact, case-sensitive comparison; a null key gives false.
         */
        @JvmStatic
        fun isShowDetail(key: String?): Boolean = key == SHOW_DETAIL.value
    }
}
