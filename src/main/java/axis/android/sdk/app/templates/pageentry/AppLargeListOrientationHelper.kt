/*
 * Rebuilds the flat large-list entry list after an orientation change. Entries are grouped by type
 * and page entry id. ST3 item groups are replaced by rows recomputed by their pagination helper
 * for the new UI context, and all other groups pass through unchanged.
 */
package axis.android.sdk.app.templates.pageentry

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListOrientationHelper
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLargeListOrientationHelper @Inject constructor() : LargeListOrientationHelper {
    override fun recalculateOnOrientationChange(
        entries: List<LargeListEntry>,
        uiContext: UiContext
    ): List<LargeListEntry> {
        // groupBy keeps keys in order of first appearance, so rows of one key that other entries
        // had split apart end up adjacent. For example, [A1, B1, A2] becomes [A1, A2, B1].
        return entries.groupBy { it.type to it.pageEntry.id }
            .map { (key, rows) ->
                when (key.first) {
                    LargeListEntryType.ST3_ITEM -> {
                        // ST3_ITEM rows that are not ST3RowEntry are dropped by this filter.
                        val items = rows.filterIsInstance<ST3RowEntry>()
                        return@map recalculateST3(items, uiContext)
                    }
                    else -> {
                        return@map rows
                    }
                }
            }
            .flatten()
    }

    private fun recalculateST3(
        entries: List<ST3RowEntry>,
        uiContext: UiContext
    ): List<LargeListEntry> {
        // Totals items across the rows; rows holding 4, 4 and 2 ask the cache for 10.
        val itemCount = entries.sumOf { it.items.size }
        // first() throws if the filter above left no ST3RowEntry in the group.
        val paginationHelper = entries.first().paginationHelper
        // This sets the context on the first row's helper, which keeps it after the call returns.
        paginationHelper.uiContext = uiContext
        val values = paginationHelper.getCachedItems(itemCount)
        return values.items
    }
}
