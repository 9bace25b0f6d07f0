/*
 * Subclasses supply renderLoading and renderCastingOverlay and may extend renderPinNeeded, and
 * renderState picks among them for each new view state. The presenter subscribes into the
 * CompositeDisposable it is given, so the volume subscription lives until the owner clears or
 * disposes it. ActionOverlayController owns the overlay's three child views and shows one mode at
 * a time: the spinner alone, or a message with a button. loadChannelMedia shows the spinner before
 * asking the player view model for the channel, and the spinner then stays until a later render
 * hides or replaces the overlay.
 */
package axis.android.sdk.app.player

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ExoPlaybackControlViewLinearBinding
import axis.android.sdk.app.databinding.PlayerImagesOverlayBinding
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewState
import axis.android.sdk.client.ui.pageentry.linear.PinRequestType
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.player.PlayerManager
import axis.android.sdk.player.viewmodel.PlayerViewModel
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.ResUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Draws the linear player from the linear view model's state: the action overlay (loading, PIN,
 * cast), the pause overlay, the programme progress and the volume button. Subclasses decide how
 * loading, PIN and casting look on their screen.
 */
abstract class BaseLinearPlayerPresenter<VM : LinearPlayerViewModel>(
    protected val viewWrapper: ViewWrapper,
    actionOverlay: View,
    protected val playerManager: PlayerManager,
    protected val linearPlayerViewModel: VM,
    protected val playerViewModel: PlayerViewModel,
    protected val chromecastHelper: ChromecastHelper,
    protected val disposables: CompositeDisposable
) {

    /**
     * Groups the player view and the two bindings so the constructor takes one argument; context
     * is read from its player view.
     */
    class ViewWrapper(
        val playerView: PlayerView,
        val controlsBinding: ExoPlaybackControlViewLinearBinding,
        val imagesOverlayBinding: PlayerImagesOverlayBinding
    )

    protected val context: Context
        get() = viewWrapper.playerView.context

    /**
     * Created with the presenter and reused for every render, so each overlay mode replaces the
     * previous one in the same views.
     */
    protected val actionOverlayController = ActionOverlayController(actionOverlay)

    /**
     * Casting wins over a PIN request, which wins over loading; otherwise the overlay goes and the
     * player follows the playing state.
     */
    open fun renderState(viewState: LinearPlayerViewState) {
        when {
            isConnected(viewState.castingStatus) -> renderCastingOverlay(viewState)
            viewState.lastPinRequestType != null -> renderPinNeeded(viewState)
            // With casting and PIN clear but no schedule yet, there is nothing to play, so the
            // loading view is shown.
            viewState.itemSchedule == null -> renderLoading()
            else -> {
                // From here playback can go ahead: the overlay is removed, and the view model's
                // isPlaying flag, not the view state, decides between play and pause.
                actionOverlayController.hide()
                if (linearPlayerViewModel.isPlaying) {
                    hidePauseOverlay()
                    playerManager.play()
                } else {
                    playerManager.onPlayerPause()
                    showPauseOverlay()
                }
            }
        }
    }

    abstract fun renderLoading()

    /**
     * Playback stops while the PIN is asked for.
     */
    open fun renderPinNeeded(viewState: LinearPlayerViewState) {
        // Overrides that draw a PIN overlay should still call this, so playback stays paused
        // behind it.
        playerManager.onPlayerPause()
    }

    abstract fun renderCastingOverlay(viewState: LinearPlayerViewState)

    fun loadChannelMedia(channelId: String?, pin: String?, pagePath: String?) {
        // A null channel id does nothing: no spinner is shown and no load is requested.
        channelId?.let {
            actionOverlayController.showLoading()
            playerViewModel.loadChannelMedia(it, pin, pagePath)
        }
    }

    fun showPauseOverlay() {
        viewWrapper.imagesOverlayBinding.mainPause.show()
    }

    fun hidePauseOverlay() {
        viewWrapper.imagesOverlayBinding.mainPause.hide()
    }

    /**
     * The passive time bar shows how far the current programme has run, e.g. 45 of 60 minutes.
     */
    fun updateElapsedTime() {
        // A missing schedule, start or end returns early and leaves the bar as it was.
        val itemSchedule: ItemSchedule = linearPlayerViewModel.viewState.itemSchedule ?: return
        val start = itemSchedule.startDate?.millis ?: return
        val end = itemSchedule.endDate?.millis ?: return
        val now = TimeUtils.currentTime().millis
        with(viewWrapper.controlsBinding.exoProgressPassive) {
            setDuration(end - start)
            // On a 10:00 to 11:00 programme, now 11:20 gives 80 minutes, clamped to 60, and now
            // 9:50 gives minus 10, clamped to 0. An end before the start makes the range empty,
            // and coerceIn then throws IllegalArgumentException.
            setPosition((now - start).coerceIn(0, end - start))
        }
    }

    /**
     * Clears both overlays without touching playback.
     */
    fun resetPlayerViewUI() {
        hidePauseOverlay()
        actionOverlayController.hide()
    }

    /**
     * The volume button shows the stream volume, or none while muted.
     */
    fun observeLinearAudio(audioManager: AudioManager, volumeButton: ImageButton) {
        // Only mute emissions reach this block, so within this method the button is refreshed when
        // the mute state changes, not on a volume change alone.
        playerManager.mutedObservable()
            .subscribe { muted ->
                val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Muted forces volume 0, so the icon and description show the lowest level;
                // unmuted at 7 of 15 passes 7 and 15 to ResUtils.
                val volume = if (muted) 0 else audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                volumeButton.setImageResource(ResUtils.getVolumeImageId(volume, max))
                // The description uses the same volume and max as the icon, so the spoken level
                // matches the shown one.
                volumeButton.contentDescription = context.getString(ResUtils.getVolumeDescStringId(volume, max))
            }
            .addTo(disposables)
    }

    /**
     * Null, NotConnected and Connecting all count as not connected, so a device still connecting
     * falls through to the PIN, loading or play branches.
     */
    private fun isConnected(castingStatus: CastingStatus?) =
        castingStatus != null && castingStatus != CastingStatus.NotConnected && castingStatus != CastingStatus.Connecting

    /**
     * The overlay over the video: a spinner, or a message with a button.
     */
    class ActionOverlayController(private val overlay: View) {
        /**
         * The !! lookups make construction throw at once if the overlay layout lacks any of the
         * three views.
         */
        private val progress: ProgressBar = overlay.findViewById(R.id.action_overlay_progress)!!
        private val message: TextView = overlay.findViewById(R.id.action_overlay_message)!!
        private val button: Button = overlay.findViewById(R.id.action_overlay_button)!!

        fun showLoading() {
            overlay.show()
            progress.show()
            message.hide()
            button.hide()
        }

        /**
         * Shows the programme title above the enter-PIN prompt; a schedule with no item drops the
         * title line.
         */
        fun showPinOverlay(itemSchedule: ItemSchedule, requestType: PinRequestType, onClick: () -> Unit) {
            showMessage(itemSchedule.item?.title, overlay.context.getString(R.string.dlg_enter_pin_message),
                overlay.context.getString(R.string.dlg_pin), onClick)
        }

        fun showCastOverlay(castingStatus: CastingStatus?, itemSchedule: ItemSchedule, routeName: String?, onClick: () -> Unit) {
            // The route name replaces the touch-to-cast prompt only when the device already casts
            // this same item; a null route name then leaves just the title.
            val text = if (castingStatus == CastingStatus.ConnectedCastingTheSameItem) routeName
            else overlay.context.getString(R.string.touch_to_cast)
            showMessage(itemSchedule.item?.title, text,
                overlay.context.getString(R.string.btn_cast_content_description), onClick)
        }

        fun hide() {
            overlay.hide()
        }

        private fun showMessage(title: String?, text: String?, buttonText: String, onClick: () -> Unit) {
            overlay.show()
            progress.hide()
            message.show()
            // Null parts are dropped before joining, so title A and text B become two lines, and
            // with both null the message is empty.
            message.text = listOfNotNull(title, text).joinToString("\n")
            button.show()
            button.text = buttonText
            // Each call replaces the earlier click listener, so only the most recent overlay's
            // action runs.
            button.setOnClickListener { onClick() }
        }
    }
}
