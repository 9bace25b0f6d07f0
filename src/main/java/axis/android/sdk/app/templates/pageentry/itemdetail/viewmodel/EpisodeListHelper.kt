/*
 * Adapts the shared episode list helper so that the user cannot change season while the device is
 * offline. When online, a requested season position is accepted. When offline, the change is
 * refused, a no-connection dialog is shown if the position differs from the current one, and the
 * current selection is sent again so the season picker returns to it.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import androidx.core.util.Pair

import axis.android.sdk.app.R
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.episodes.BaseEpisodeListHelper
import axis.android.sdk.client.page.episodes.EpisodeUiModel
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.service.model.ItemList

class EpisodeListHelper(
    positionToSelect: Int,
    episodes: ItemList?,
    seasons: ItemList,
    pageEntryPropertiesKey: String?,
    contentActions: ContentActions,
    modelConverter: (EpisodeUiModel) -> EpisodeViewModel
) : BaseEpisodeListHelper<EpisodeViewModel>(
        positionToSelect,
        episodes,
        seasons.items,
        pageEntryPropertiesKey,
        contentActions,
        modelConverter
) {

    /**
     * For example, offline with season 1 selected and season 3 requested, the dialog is shown, 1
     * is emitted again and false is returned; requesting 1 again emits 1 without a dialog.
     */
    override fun checkPosition(position: Int): Boolean {
        if (!isOnline) {
            if (position != selectedSeasonPosition) {
                showNoConnectionError()
            }

            // Keep the current season selected while offline
            positionsSubject.onNext(selectedSeasonPosition)
            return false
        }

        return true
    }

    private fun showNoConnectionError() {
        val dialogInfo: Pair<Int, Int> = Pair(
                R.string.dlg_title_offline_no_connection,
                R.string.dlg_msg_offline_limited_browsing
        )
        // The dialog is raised through the app-wide event bus as a title and message string
        // resource pair, not shown directly.
        RxEventBus.getInstance().postShowErrorMessageResDialogEvent(dialogInfo)
    }
}
