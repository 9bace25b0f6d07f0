/*
 * Presents the linear player embedded in a page by overriding the render hooks of
 * BaseLinearPlayerPresenter. Surface visibility follows the view state, and loading uses the
 * action overlay. A PIN overlay opens a confirm dialog through RxEventBus and forwards an accepted
 * entry to the view model. The cast overlay pauses local playback and lets the user start casting.
 */
package axis.android.sdk.app.player

import android.view.View

import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewState
import axis.android.sdk.client.ui.pageentry.linear.PinRequestType
import axis.android.sdk.player.PlayerManager
import axis.android.sdk.player.viewmodel.PlayerViewModel
import axis.android.sdk.uicomponents.extension.show

import io.reactivex.disposables.CompositeDisposable

class EmbeddedLinearPlayerPresenter(viewWrapper: BaseLinearPlayerPresenter.ViewWrapper,
                                    actionOverlay: View,
                                    playerManager: PlayerManager,
                                    linearPlayerViewModel: AppLinearPlayerViewModel,
                                    playerViewModel: PlayerViewModel,
                                    chromecastHelper: ChromecastHelper,
                                    disposables: CompositeDisposable)
    : BaseLinearPlayerPresenter<AppLinearPlayerViewModel>(viewWrapper, actionOverlay, playerManager, linearPlayerViewModel, playerViewModel, chromecastHelper, disposables) {

    /**
     * The base rendering runs first, and the surface visibility is applied after it.
     */
    override fun renderState(viewState: LinearPlayerViewState) {
        super.renderState(viewState)

        // Show or hide the video surface according to the view state's visibility.
        viewWrapper.playerView.videoSurfaceView?.show(viewState.isVisible)
    }

    override fun renderLoading() {
        actionOverlayController.showLoading()
    }

    /**
     * The PIN overlay is shown only when the view state carries an itemSchedule.
     */
    override fun renderPinNeeded(viewState: LinearPlayerViewState) {
        super.renderPinNeeded(viewState)

        // With no recorded request type, the overlay treats the request as SCHEDULE.
        val requestType = viewState.lastPinRequestType ?: PinRequestType.SCHEDULE
        viewState.itemSchedule?.let { itemSchedule ->
            actionOverlayController.showPinOverlay(itemSchedule, requestType) {
                // The overlay's click handler opens the confirm dialog. The dialog result's first
                // value is the button pressed, and its second is passed on as the entered PIN.
                RxEventBus.getInstance().postShowConfirmPinDialog({
                    // Only a positive button forwards the entry. Any other button closes the
                    // dialog without notifying the view model.
                    if (it.first === ButtonAction.POSITIVE) {
                        linearPlayerViewModel.onPinEntered(it.second, itemSchedule)
                    }
                })
            }
        }
    }

    /**
     * Pausing first stops local playback from continuing behind the overlay. The overlay shows the
     * casting status and the selected route name, and it appears only when an itemSchedule is
     * present.
     */
    override fun renderCastingOverlay(viewState: LinearPlayerViewState) {
        // pause player
        playerManager.onPlayerPause()
        viewState.itemSchedule?.let { itemSchedule ->
            actionOverlayController.showCastOverlay(viewState.castingStatus, itemSchedule, chromecastHelper.selectedRouteName) {
                // Tapping the overlay hands the cast action to the view model with this
                // presenter's context.
                linearPlayerViewModel.onCastButtonClicked(context)
            }
        }
    }
}
