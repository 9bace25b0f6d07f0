/*
 * Backs a channel page entry by exposing state held in a shared PlayerViewModel and by routing
 * user actions through that model's navigator and account actions. Most properties are getters
 * that read the player model on every access, so they follow its current schedule instead of
 * caching it. The DR syn URI is the exception: it is computed once, from the page item, at
 * construction.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewmodel

import android.net.Uri

import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.ui.image.AppImageType
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.dr.shared.util.DataUtils
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.ScheduleItemSummary

class CH1ViewModel(val playerViewModel: PlayerViewModel, page:Page, pageEntry:PageEntry): BasePageEntryViewModel(page, pageEntry) {

    val dRSynUri: Uri = DataUtils.getDrSynUri(page.item)
    /**
     * Falls back to an empty string when there is no current schedule, no item or no rating.
     */
    val classificationRating: String
        get() = playerViewModel.currentItemSchedule?.item?.classificationRating ?: ""
    fun getImageType(): ImageType {
        return AppImageType.fromString("wallpaper") as ImageType
    }

    val currentItemSchedule: ItemSchedule? get() = playerViewModel.currentItemSchedule
    /**
     * True whenever the URI fixed at construction differs from Uri.EMPTY; it is never recomputed
     * later.
     */
    fun isDRSynAvailable(): Boolean = dRSynUri != Uri.EMPTY

    val currentVideoUri: Uri get() = playerViewModel.currentVideoUri
    val subtitlesUri: Uri get() = playerViewModel.subtitlesUri
    /**
     * With an empty route stack any path counts as current. Otherwise a null route gives false,
     * and the route's path must equal currentPagePath exactly.
     */
    fun isCurrentPage(currentPagePath:String?): Boolean {
       val pageModel: PageModel = playerViewModel.contentActions.pageNavigator.pageModel
       if (!pageModel.isPageRouteStackEmpty) {
           return pageModel.pageRoute != null && pageModel.pageRoute!!.path == currentPagePath
       }
        return true;
    }

    val isUnverifiedInEu: Boolean
        get() = playerViewModel.contentActions.accountActions.sessionManager.isUnverifiedInEu

    fun changePageEuPortability() {
        val pageNavigator = playerViewModel.contentActions.pageNavigator
        val pageRoute = pageNavigator.getPageRoute(
            Screen.forPageKey(
                PageKey.EDITORIAL_EU_PORTABILITY
            )
        )
        // Navigates only when a route is registered for the EU portability key; otherwise the call
        // does nothing.
        if (pageRoute != null) {
            pageNavigator.changePage(Screen.forPath(pageRoute.path, false))
        }
    }

    /**
     * When there is no current schedule or item, the path is null and goes to Screen.forPath
     * unchanged.
     */
    fun openLiveScheduleDetail() {
        playerViewModel.contentActions.pageNavigator
            .changePage(Screen.forPath(currentItemSchedule?.item?.path))
    }

    fun requestSignIn() = playerViewModel.contentActions.accountActions.requestSignIn()
    fun handleWatchButtonClick(itemSummary: ScheduleItemSummary, playbackHelper: PlaybackHelper) {

        // Converts the schedule summary to an item summary and asks the helper to validate it for
        // stream delivery.
        playbackHelper.validateContent(PlayerUtils.mapItemSummaryFromSchedule(itemSummary),
            MediaFile.DeliveryTypeEnum.STREAM, true)
    }
    val isMandatoryLogin get() = playerViewModel.showLoginButtonLive2VOD()

    /**
     * Reports the row as valid unconditionally, whatever the page entry contains.
     */
    override fun isRowEntryValid(): Boolean = true

    override fun init() {

    }
}
