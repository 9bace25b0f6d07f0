/*
 * Wraps an ItemSummary for display in a row and adds a mutable watched status. The id, type,
 * title, duration and images getters read the summary on every call.
 */
package axis.android.sdk.client.content.listentry

import androidx.core.util.Pair
import axis.android.sdk.service.model.ItemSummary

/**
 * An item shown in a row, with the profile's watched status of it (watched, position) if known.
 */
open class ListItemRowElement(val itemSummary: ItemSummary) {
    /**
     * Null until set; ListItemSummaryManager fills it on each bind.
     */
    var watchedStatus: Pair<Boolean, Int>? = null

    val id: String? get() = itemSummary.id
    val type: ItemSummary.TypeEnum? get() = itemSummary.type
    val title: String? get() = itemSummary.title
    val duration: Int? get() = itemSummary.duration
    val images: Map<String, String>? get() = itemSummary.images
}
