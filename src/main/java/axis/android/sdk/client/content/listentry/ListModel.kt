/*
 * Two in-memory maps: item lists keyed by each list's own id, and row properties keyed by a string
 * the caller picks. Adding under an existing key replaces the entry. A null or unknown key returns
 * null. Nothing is ever removed, so entries last as long as this object.
 */
package axis.android.sdk.client.content.listentry

import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.service.model.ItemList

/**
 * Lists and row properties kept by id for screens opened with only the id.
 */
class ListModel {
    private val itemLists = mutableMapOf<String, ItemList>()
    private val entryProperties = mutableMapOf<String, PageEntryProperties>()

    fun addItemList(itemList: ItemList) {
        itemLists[itemList.id] = itemList
    }

    fun getItemList(id: String?): ItemList? = itemLists[id]

    fun addEntryProperties(key: String, properties: PageEntryProperties) {
        entryProperties[key] = properties
    }

    fun getEntryProperties(key: String?): PageEntryProperties? = entryProperties[key]
}
