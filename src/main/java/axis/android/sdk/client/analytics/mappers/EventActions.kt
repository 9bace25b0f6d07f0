/*
 * Builds one PayloadEventsItem per call and stores it in AnalyticsModel. Its contexts are
 * registered through AnalyticsDataMapper and referenced by their context ids.
 */
package axis.android.sdk.client.analytics.mappers

import axis.android.sdk.analytics.model.PayloadContextsItem.ContextTypeEnum
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.analytics.model.PayloadEventsItem
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.service.model.Page
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Registers the contexts of an event and hands the event, pointing at them, to the model.
 */
class EventActions(
    private val analyticsModel: AnalyticsModel,
    private val analyticsDataMapper: AnalyticsDataMapper
) {

    fun addEvent(type: PayloadEvent.TypeEnum, page: Page?, model: AnalyticsUiModel?, detail: Map<String, Any?>) {
        // Registration comes first. The four ids it returns, any of which may be null, feed the
        // getCid calls below for page, entry, list and item.
        val ids = analyticsDataMapper.addContexts(page, model)
        // timestamp is the current UTC time as an ISO-8601 string, as Joda-Time's
        // DateTime.toString prints it.
        analyticsModel.addEvent(
            PayloadEventsItem()
                .type(type)
                .timestamp(DateTime.now(DateTimeZone.UTC).toString())
                .pageCid(analyticsModel.getCid(ContextTypeEnum.PAGE, ids.item1))
                .entryCid(analyticsModel.getCid(ContextTypeEnum.ENTRY, ids.item2))
                .listCid(analyticsModel.getCid(ContextTypeEnum.LIST, ids.item3))
                .itemCid(analyticsModel.getCid(ContextTypeEnum.ITEM, ids.item4))
                .detail(detail)
        )
    }
}
