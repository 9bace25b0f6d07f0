/*
 * Two in-memory maps let a later screen find data by key. Item summaries are keyed by their own
 * id, and row configurations by a string the caller picks. Adding under an existing key replaces
 * the entry, and looking up a null or unknown key returns null.
 */
package axis.android.sdk.client.content.itementry

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemSummary

/**
 * Items and their row configuration kept for screens opened with only an id or a template name.
 */
class ItemModel {
    private val items = mutableMapOf<String, ItemSummary>()
    private val itemConfigHelpers = mutableMapOf<String, ListItemConfigHelper>()

    fun addItem(item: ItemSummary) {
        items[item.id] = item
    }

    fun getItem(id: String?): ItemSummary? = items[id]

    fun addItemConfigHelper(key: String, helper: ListItemConfigHelper) {
        itemConfigHelpers[key] = helper
    }

    fun getItemConfigHelper(key: String?): ListItemConfigHelper? = itemConfigHelpers[key]
}
