package axis.android.sdk.client.templates.pageentry.sports.drst1

import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.service.model.ItemSummary

/** Card of a DRST1 event row: the item and its live state. */
class DRST1ListItemRowElement(itemSummary: ItemSummary, val sportsEventStateProvider: EventStateProvider?) :
    ListItemRowElement(itemSummary)
