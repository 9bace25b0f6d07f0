package axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate

import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.service.model.ItemSummary

/** A programme card of a channel schedule row. */
data class Ch2ScheduleItem(val linearUiModel: LinearUiModel)

/** A programme card of a programme guide row. */
data class Epg3ScheduleItem(val linearUiModel: LinearUiModel)

/** The card opening the channel's full schedule. */
data class ViewFullScheduleItem(val itemSummary: ItemSummary?)
