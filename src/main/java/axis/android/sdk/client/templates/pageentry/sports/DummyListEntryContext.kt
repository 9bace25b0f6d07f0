/*
 * Gives sports rows on ordinary pages a list context whose click and focus handlers do nothing;
 * subclasses override the ones they need.
 */
package axis.android.sdk.client.templates.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.service.model.ItemSummary

/** List context of the sports rows shown on ordinary pages; only clicks and focus matter there. */
abstract class DummyListEntryContext : LargeListEntryContext {
    override fun onItemClick(item: LargeListItemSummary) {}

    override fun onItemFocus(entry: LargeListEntry, item: ItemSummary) {}
}
