/*
 * Backs the guide's programme overlay. loadData fetches the schedule entry for the given
 * parameters, keeps its item, and publishes loading, then content or an error, on a BehaviorRelay
 * that replays the latest state to each new observer. The two button handlers read the kept item,
 * so before a load succeeds they do nothing. The extension functions format a duration in whole
 * minutes and join genres for display.
 */
package axis.android.sdk.client.ui.page.epg.overlay

import android.content.Context
import androidx.lifecycle.ViewModel
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemScheduleDetailItem
import axis.android.sdk.uicomponents.UIContent
import axis.android.sdk.uicomponents.UIError
import axis.android.sdk.uicomponents.UILoading
import axis.android.sdk.uicomponents.UIState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable

/** What the programme overlay of the guide shows. */
data class DialogViewState(
    val title: String?,
    val episodeDescription: String?,
    val classificationRating: String?,
    val duration: Int?,
    val genres: List<String>,
    val description: String?,
    val images: Map<String, String>?,
    val imageType: ImageType,
    val entitledToStream: Boolean
)

/** "45 min" from seconds; null without a duration. */
fun Context.getDuration(durationSeconds: Int?): String? = durationSeconds?.let { "${it / 60} min" }

/** The genres joined by commas; null without genres. */
fun List<String>.getGenres(context: Context): String? = takeIf { it.isNotEmpty() }?.joinToString(", ")

/** Loads a programme of the guide for its overlay, and plays it or opens its page. */
class ItemDetailOverlayDialogViewModel(
    private val entitlementsService: EntitlementsService,
    private val contentActions: ContentActions,
    private val playbackHelper: PlaybackHelper,
    private val itemDataHelper: ItemDataHelper,
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : ViewModel() {
    val dialogStateRelay: BehaviorRelay<UIState> = BehaviorRelay.create()
    private val disposables = CompositeDisposable()
    // Set on each successful load and read by the button handlers; a failed load leaves the
    // previous item in place.
    private var item: ItemScheduleDetailItem? = null

    fun loadData(itemParams: ItemParams) {
        dialogStateRelay.accept(UILoading)
        // Each call adds a new subscription without cancelling earlier ones, so when requests
        // overlap, the last to finish sets the state.
        disposables.add(scheduleRemoteDataSource.getSchedule(itemParams).subscribe({ schedule ->
            val detail = schedule.item
            item = detail
            // A missing item still gives content, with null fields and no genres. The description
            // falls back to the short description, the image type is always wallpaper, and the
            // last flag is true whenever the watch path is non-empty.
            dialogStateRelay.accept(UIContent(DialogViewState(
                detail?.title, detail?.episodeName, detail?.classification?.name, detail?.duration,
                detail?.genres.orEmpty(), detail?.description ?: detail?.shortDescription, detail?.images,
                ImageType.fromString(ImageType.WALLPAPER), !detail?.watchPath.isNullOrEmpty())))
        }, {
            AxisLogger.instance().e("Programme could not be loaded", it)
            dialogStateRelay.accept(UIError(it))
        }))
    }

    /** Opens the programme's watch path; the app plays watch paths. */
    fun onWatchNowClicked() {
        // Navigates to the screen for the watch path through the page navigator; the player is not
        // called here.
        item?.let { contentActions.pageNavigator.changePage(Screen.forPath(it.watchPath)) }
    }

    fun onMoreDetailsClicked() {
        item?.let { contentActions.pageNavigator.changePage(Screen.forPath(it.path)) }
    }

    override fun onCleared() {
        // Disposes the loads still running when the view model goes away.
        disposables.clear()
    }
}
