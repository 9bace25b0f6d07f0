/*
 * Handles taps on sports list cards. execute always records an item-clicked analytics event and
 * then opens the item's page by its path. executeDRST1Route starts stream playback instead, but
 * only when the item has a non-empty watch path and passes the entitlement check. Otherwise it
 * falls back to execute, so either way exactly one click event is recorded.
 */
package axis.android.sdk.client.ui.page.sports

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.MediaFile
import javax.inject.Inject

/** Opens a card of a sports list: its page, or for DRST1 cards the player when the item may play. */
class OpenDetailsUseCase @Inject constructor(
    private val entitlementsService: EntitlementsService,
    private val playbackHelper: PlaybackHelper,
    private val pageNavigator: PageNavigator,
    private val analyticsActions: AnalyticsActions
) {
    fun execute(item: LargeListItemSummary) {
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, AnalyticsUiModel().itemSummary(item.itemSummary))
        pageNavigator.changePage(Screen.forPath(item.itemSummary.path))
    }

    fun executeDRST1Route(item: LargeListItemSummary) {
        val itemSummary = item.itemSummary
        if (!itemSummary.watchPath.isNullOrEmpty() && entitlementsService.isItemEntitledToStream(itemSummary)) {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, AnalyticsUiModel().itemSummary(itemSummary))
            // Only the item, its watch path and the stream delivery type are passed; the other
            // arguments are null.
            playbackHelper.validateContent(itemSummary, null, itemSummary.watchPath, null, MediaFile.DeliveryTypeEnum.STREAM)
        } else {
            execute(item)
        }
    }
}
