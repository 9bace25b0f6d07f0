package axis.android.sdk.dr.player

import android.app.Activity
import android.net.Uri
import android.widget.ImageButton

import axis.android.sdk.dr.shared.player.PlayerStatisticsManager
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner

import com.google.android.exoplayer2.ui.PlayerView

/**
 * Contract for the player screen's views, controls and dialogs; callers reach its widgets through
 * the properties declared below.
 */
interface PlayerUI {

    fun finishActivity()

    fun showProgressBar()

    fun hideProgressBar()

    fun showSubtitleButton()

    fun hideSubtitleButton()

    fun showSubtitleOnUI()

    fun showSubtitleOffUI()

    fun loadBackgroundImage(images: Map<String, String>)

    /**
     * Volume is given as the current level alongside the stream maximum.
     */
    fun updateVolumeIcon(streamVolume: Int, streamMaxVolume: Int)

    fun setControllerShowTimeout()

    fun hideCustomPlayerControls()

    fun showCustomPlayerControls()

    fun resetPlayerFromEndboard()

    fun playerViewControllerAutoShow(show: Boolean)

    fun showGeoRestrictionDialog(shouldMandatoryLoginDialogEnable: Boolean)

    fun showPlayerErrorDialog()

    /**
     * Shows the given code and message; buttonAction runs from the dialog's button.
     */
    fun showPlayerErrorDialog(
        errorCode: String,
        errorMessage: String,
        buttonAction: () -> Unit
    )

    fun setupPlayback(fromChainplay: Boolean)

    fun updateProgress()

    fun showNotFoundErrorDialog()

    fun onEndPlayback()

    fun loadNext()

    fun setLiveItemInfo()

    fun showWatchFromStart(show: Boolean)

    fun showDRSynDialog()

    /**
     * The flag selects whether the regular stream is loaded again.
     */
    fun deactivateDRSyn(loadNormalStream: Boolean)

    fun activateDRSyn(drSynUri: Uri)

    fun onPlayerControllerVisible()

    fun onPlayerControllerNotVisible()

    fun setDRSynDialog(drSynUri: Uri)

    fun showMandatoryLoginDialog()

    fun initialiseDebugOverlayUI(playerStatisticsManager: PlayerStatisticsManager)

    fun resetDebugOverlay()

    val subtitleButton: ImageButton

    val buttonAccessibility: CustomOverlaySpinner

    val activityContext: Activity

    val playerView: PlayerView

    val rewindButton: ImageButton

    val fFButton: ImageButton

    val dRSynButton: ImageButton
}
