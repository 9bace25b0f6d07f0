package axis.android.sdk.client.ui.pageentry.sports.st3

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.PaginationHelper
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.service.model.ItemSummary

/** Heading of a staged results list (ST3). */
data class ST3TitleEntry(val title: String?, val tagline: String?, val link: String?, val hasTopMargin: Boolean) : LargeListEntry

/** A stage of the list. */
data class ST3Stage(val id: String, val title: String)

/** Picker of the stage shown. */
data class ST3StageSelectorEntry(val stages: List<ST3Stage>, val selectedStage: Int) : LargeListEntry

data class ST3StageSelectorPayload(val selectedStage: Int)

/** One event card of a row. */
data class ST3Item(val itemSummary: ItemSummary, val eventState: EventState?)

/** A row of event cards of the stage. */
data class ST3RowEntry(val items: List<ST3Item>, val columnsCount: Int, val paginationHelper: PaginationHelper?) : LargeListEntry
