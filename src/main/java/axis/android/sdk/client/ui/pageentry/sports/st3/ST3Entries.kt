/*
 * Entries of a staged results list: a heading, a stage picker and rows of event cards. Each is
 * bound to its page and page entry under its own large-list entry type.
 */
package axis.android.sdk.client.ui.pageentry.sports.st3

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.PaginationHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/** Heading of a staged results list (ST3). */
data class ST3TitleEntry(
    val title: String?, val tagline: String?, val link: String?, val hasTopMargin: Boolean,
    override val page: Page, override val pageEntry: PageEntry
) : LargeListEntry {
    override val type = LargeListEntryType.ST3_TITLE
}

/** A stage of the list. */
data class ST3Stage(val id: String, val title: String)

/** Picker of the stage shown. */
data class ST3StageSelectorEntry(
    val stages: List<ST3Stage>, val selectedStage: Int,
    override val page: Page, override val pageEntry: PageEntry
) : LargeListEntry {
    override val type = LargeListEntryType.ST3_STAGE_SELECTOR
}

/**
 * Carries only the newly picked stage, for a partial update of the picker.
 */
data class ST3StageSelectorPayload(val selectedStage: Int)

/** A row of event cards of the stage. */
data class ST3RowEntry(
    val items: List<LargeListItemSummary>, val columnsCount: Int, val paginationHelper: PaginationHelper,
    override val page: Page, override val pageEntry: PageEntry
) : LargeListEntry {
    /**
     * The row holds its own items and column count. Its pagination helper, as a data class field,
     * takes part in equality.
     */
    override val type = LargeListEntryType.ST3_ITEM
}
