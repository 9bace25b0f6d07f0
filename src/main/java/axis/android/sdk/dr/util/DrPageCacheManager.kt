/*
 * Process-wide memory shared through synchronized static methods. PageModel.updatePage feeds it on
 * every page load, which also prunes empty-row records of rows that left the page.
 * clearPageEntryMaps resets both maps.
 */
package axis.android.sdk.dr.util

import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.service.model.Page

/**
 * Per page path: the ids of the page's rows as last loaded, and the rows found empty (entry id,
 * adapter position), so a page shown again knows which of its rows were empty.
 */
object DrPageCacheManager {
    private val pageEntryMap = mutableMapOf<String, List<String>>()
    private val emptyEntryMap = mutableMapOf<String, MutableList<Tuple2<String, Int>>>()

    @JvmStatic
    @Synchronized
    fun updatePageEntryMap(page: Page) {
        val path = page.path ?: return
        // Rows without an id are dropped. For example, a reload with rows [a, c] after [a, b, c]
        // removes an empty record (b, 3).
        val entryIds = page.entries.orEmpty().mapNotNull { it.id }
        pageEntryMap[path] = entryIds
        emptyEntryMap[path]?.removeAll { it.item1 !in entryIds }
    }

    @JvmStatic
    @Synchronized
    fun addEntryToEmpty(pagePath: String?, entry: Tuple2<String, Int>) {
        val path = pagePath ?: return
        val entries = emptyEntryMap.getOrPut(path) { mutableListOf() }
        // Keeps one record per entry id: an earlier position for the same row is replaced, and the
        // new record goes to the end.
        entries.removeAll { it.item1 == entry.item1 }
        entries.add(entry)
    }

    @JvmStatic
    @Synchronized
    fun removeEntryFromEmpty(pagePath: String?, entryId: String?) {
        // A null or unknown path leaves the maps unchanged.
        emptyEntryMap[pagePath]?.removeAll { it.item1 == entryId }
    }

    @JvmStatic
    @Synchronized
    fun clearPageEntryMaps() {
        pageEntryMap.clear()
        emptyEntryMap.clear()
    }
}
