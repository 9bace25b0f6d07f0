/*
 * Lists the places a download button can appear. fromInteger maps the widget attribute's integer
 * to these values by position, so reordering them changes the mapping.
 */
package axis.android.sdk.app.downloads

/**
 * Where a download button sits; the values are those of the widget's downloadComponentType
 * attribute.
 */
enum class DownloadComponentType {
    MY_DOWNLOADS,
    DOWNLOAD_PANEL,
    ITEM_DETAIL_EPISODE,
    ITEM_DETAIL_HERO;

    companion object {
        /**
         * 0..3 in declaration order; any other value gives null.
         */
        @JvmStatic
        fun fromInteger(value: Int): DownloadComponentType? = values().getOrNull(value)
    }
}
