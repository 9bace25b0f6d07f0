package axis.android.sdk.client.templates.pageentry.sports.st1

import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.service.model.ItemSummary

/** Card of an ST1 event row: the item, its extra line, time label and live state. */
class ST1ListItemRowElement(
    itemSummary: ItemSummary,
    val additionalInfo: String?,
    val datetime: String?,
    val sportsEventStateProvider: EventStateProvider?
) : ListItemRowElement(itemSummary)
