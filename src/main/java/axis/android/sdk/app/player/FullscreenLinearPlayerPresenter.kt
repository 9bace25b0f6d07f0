/*
 * Presents the linear player in fullscreen, where loading has no display. A PIN request closes the
 * hosting activity, since PIN entry isn't offered here. Instead of drawing a cast overlay, this
 * presenter starts casting through the view model automatically. It does so once, the first time
 * the view state reports a connected Chromecast.
 */
package axis.android.sdk.app.player

import android.view.View

import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewState
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.player.PlayerManager
import axis.android.sdk.player.viewmodel.PlayerViewModel

import io.reactivex.disposables.CompositeDisposable

class FullscreenLinearPlayerPresenter(viewWrapper: BaseLinearPlayerPresenter.ViewWrapper,
                                      actionOverlay: View,
                                      playerManager: PlayerManager,
                                      linearPlayerViewModel: AppLinearPlayerViewModel,
                                      playerViewModel: PlayerViewModel,
                                      chromecastHelper: ChromecastHelper,
                                      private val fragment: LinearPlayerFragment,
                                      disposables: CompositeDisposable)
    : BaseLinearPlayerPresenter<AppLinearPlayerViewModel>(viewWrapper, actionOverlay, playerManager, linearPlayerViewModel, playerViewModel, chromecastHelper, disposables) {

    /**
     * Set after the first automatic cast and never reset, so each presenter instance triggers
     * casting at most once.
     */
    private var castClicked = false

    override fun renderLoading() {
        //no loading support
    }

    /**
     * Finishing the activity leaves fullscreen whenever a PIN would be required.
     */
    override fun renderPinNeeded(viewState: LinearPlayerViewState) {
        //pinning not supported
        fragment.requireActivity().finish()
    }

    /**
     * Triggers the cast button once when connected to a Chromecast.
     */
    override fun renderCastingOverlay(viewState: LinearPlayerViewState) {
        // For example, Connecting returns early. The first ConnectedNotCasting calls the view
        // model and sets the flag, and later connected states then return here.
        if (!isConnectedToChromecast(viewState.castingStatus) || castClicked)
            return  //invoke cast only once
        linearPlayerViewModel.onCastButtonClicked(context)
        castClicked = true
    }

    /**
     * Only the three connected statuses count. Null, Connecting and NotConnected give false.
     */
    private fun isConnectedToChromecast(status: CastingStatus?) = when(status) {
        CastingStatus.ConnectedNotCasting,
        CastingStatus.ConnectedCastingTheSameItem,
        CastingStatus.ConnectedCastingDifferentItem -> true
        else -> false
    }
}
