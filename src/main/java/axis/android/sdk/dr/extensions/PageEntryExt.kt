/*
 * For each item in a page entry's list, collects the first stage relation. Items without stages
 * are skipped, so the result can be shorter than the list.
 */
package axis.android.sdk.dr.extensions

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry

fun PageEntry.getListStages(): List<ItemSummary> {
    val result = mutableListOf<ItemSummary>()
    list.items.forEach { item ->
        val stages = item.getStages()
        if (stages.isNotEmpty()) {
            result.add(stages.first())
        }
    }
    return result
}
