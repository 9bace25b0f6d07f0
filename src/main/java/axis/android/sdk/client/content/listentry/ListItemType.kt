/*
 * The profile's own list ids, with a lookup from an id string.
 */
package axis.android.sdk.client.content.listentry

/**
 * The profile's own lists, by list id; any other id is a DEFAULT_LIST.
 */
enum class ListItemType(private val value: String) {
    DEFAULT_LIST("DefaultList"),
    CONTINUE_WATCHING("ContinueWatching"),
    BOOKMARKS("Bookmarks"),
    WATCHED("Watched"),
    RATED("Rated"),
    LIBRARY("Library"),
    ENTITLEMENTS("Entitlements");

    override fun toString() = value

    companion object {
        /**
         * Exact, case-sensitive match, never null. "Bookmarks" gives BOOKMARKS, while "bookmarks",
         * null or any other id gives DEFAULT_LIST.
         */
        @JvmStatic
        fun fromString(listId: String?): ListItemType = values().firstOrNull { it.value == listId } ?: DEFAULT_LIST
    }
}
