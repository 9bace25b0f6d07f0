/*
 * Called by EventActions with a page and a screen's AnalyticsUiModel. It registers their contexts
 * through AnalyticsContextMapper and returns the ids that EventActions turns into context ids.
 */
package axis.android.sdk.client.analytics.mappers

import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.service.model.Page

/**
 * Turns what a screen reports (an [AnalyticsUiModel]) into registered analytics contexts.
 */
class AnalyticsDataMapper(
    private val analyticsContextMapper: AnalyticsContextMapper,
    private val configModel: ConfigModel
) {

    /**
     * Registers the contexts of the page, entry, list and item the model names (the entry's own
     * list when no list is given) and gives their ids in that order; missing parts stay null.
     */
    fun addContexts(page: Page?, model: AnalyticsUiModel?): Tuple4<String?, String?, String?, String?> {
        val entry = model?.pageEntry
        // An explicit itemList takes precedence over the entry's own list.
        val list = model?.itemList ?: entry?.list
        val item = model?.itemSummary
        if (page != null) {
            // Without a page, neither the page nor the entry context is stored, yet the entry id
            // is still returned.
            if (entry != null) analyticsContextMapper.addContext(page, entry) else analyticsContextMapper.addContext(page)
        }
        when {
            // An item with a list gets a list position, while an item alone is stored without one.
            list != null && item != null -> analyticsContextMapper.addContext(list, item)
            list != null -> analyticsContextMapper.addContext(list)
            item != null -> analyticsContextMapper.addContext(item)
        }
        return Tuple4.create(page?.id, entry?.id, list?.id, item?.id)
    }
}
