package axis.android.sdk.client.page.episodes

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.ItemSummary

/**
 * View model of one episode row: entitlement and the item events of the episode.
 */
open class BaseEpisodeViewModel(
    protected val contentActions: ContentActions,
    val episodeUiModel: EpisodeUiModel,
    private val analyticsFactory: () -> AnalyticsUiModel
) {
    fun isItemEntitled(itemSummary: ItemSummary): Boolean =
        contentActions.accountActions.entitlementsService.isItemEntitled(itemSummary)

    fun triggerItemEvent(type: ItemEvent.Type) {
        contentActions.analyticsActions.createItemEvent(type, analyticsFactory().itemSummary(episodeUiModel.itemSummary))
    }
}
