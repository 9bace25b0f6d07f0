/*
 * Builds the player screen: it inflates the layout, gets the PlayerViewModel scoped to the host
 * activity, and wires a PlayerManager, an ExoPlayerSurface and a DrEndboardManager around that
 * model. onCreateView must create them in order: bindings, then the view model, then
 * PlayerManager, then the endboard manager, which takes the player manager. The skip-button, touch
 * and subtitle listeners are attached after that. The dialog methods route their button taps to
 * login, the editorial page or finishPlayerActivity, which subclasses supply along with the
 * subtitle listener.
 */
package axis.android.sdk.dr.player.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.app.databinding.ExoPlayerControlViewBinding
import axis.android.sdk.app.databinding.FragmentPlayerBinding
import axis.android.sdk.app.player.PlayerActivity
import axis.android.sdk.app.player.endboard.DrEndboardManager
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.player.DebugOverlayToggleDetector
import axis.android.sdk.dr.player.PlayerUI
import axis.android.sdk.dr.player.exo.ExoPlayerSurface
import axis.android.sdk.dr.player.manager.PlayerManager
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager
import axis.android.sdk.dr.shared.player.DebugOverlayUI
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.isGone
import dk.dr.webplayer.R
import java.util.Formatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Base player fragment that sets up the player, the endboard and the player dialogs.
 */
abstract class BasePlayerFragment : BaseFragment(), PlayerUI {

    protected lateinit var fragmentPlayerBinding: FragmentPlayerBinding
    protected lateinit var controlsBinding: ExoPlayerControlViewBinding
    protected lateinit var endboardManager: DrEndboardManager

    /**
     * Formatter appends every formatted result to formatBuilder, so the builder has to be cleared
     * before each use or the output piles up.
     */
    protected val formatBuilder = StringBuilder()
    protected val formatter = Formatter(formatBuilder, StringUtils.DANISH_LOCALE)

    /**
     * The injected fields must be filled before onCreateView, because that method passes all of
     * them straight into PlayerManager and ExoPlayerSurface.
     */
    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker

    @Inject
    lateinit var nielsenUtilManager: NielsenUtilManager

    @Inject
    lateinit var playerStatisticsManagerFactory: PlayerStatisticsManager.Factory

    @Inject
    @Named("PlayerViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var qoePluginManager: QoEPluginManager

    /**
     * Assigned only in onCreateView, so code that can run earlier should check
     * isPlayerManagerIsInitialized first.
     */
    lateinit var playerManager: PlayerManager
    protected lateinit var imageLoader: ImageLoader
    lateinit var viewModel: PlayerViewModel

    /**
     * Read by the skip button; while it is null, a tap only hides the button and logs analytics,
     * with no seek.
     */
    protected var activeTimeCode: TimeCodeWrapper? = null
    protected var maximizeDisabled = false

    protected val debugOverlayToggleDetector = DebugOverlayToggleDetector()
    protected lateinit var debugOverlayUI: DebugOverlayUI

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentPlayerBinding = FragmentPlayerBinding.inflate(inflater, container, false)
        // The control view is looked up inside the inflated layout, and the !! throws if that id
        // is missing from it.
        controlsBinding = ExoPlayerControlViewBinding.bind(
            fragmentPlayerBinding.root.findViewById<View>(R.id.exo_playback_control_view)!!
        )

        imageLoader = ImageLoader(this)
        // The view model is scoped to the activity rather than the fragment, so other fragments of
        // the same PlayerActivity get the same instance.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[PlayerViewModel::class.java]

        playerManager = PlayerManager(
            viewModel,
            this,
            ExoPlayerSurface(viewModel, qoePluginManager),
            nielsenUtilManager,
            liveNielsenTracker,
            playerStatisticsManagerFactory
        )
        playerManager.initVodNielsenTracker()

        endboardManager = DrEndboardManager(
            fragmentPlayerBinding.endBoard,
            viewModel,
            playerManager,
            imageLoader
        )

        setSkipButtonListener()
        setOnTouchListener()
        setSubtitleButtonListener()

        // The first callback leaves the player through back navigation, and the second restarts
        // playback from the endboard.
        endboardManager.setupEndboard(
            { requireActivity().onBackPressed() },
            { resetPlayerFromEndboard() }
        )
        endboardManager.chainplayManager.setupChainplay()

        return fragmentPlayerBinding.root
    }

    @Suppress("DEPRECATION")
    protected fun hideSystemUi() {
        val decorView = requireActivity().window.decorView
        UiUtils.hideSystemUi(decorView)
    }

    /**
     * Matches the skip button's visible text against the localized titles; any other text records
     * no event.
     */
    private fun captureAnalytics(title: String) {
        when (title) {
            resources.getString(R.string.tv_skip_intro_title) -> {
                playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_SKIP_INTRO_CLICKED)
            }

            resources.getString(R.string.tv_skip_summary_title) -> {
                playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_SKIP_RESUME_CLICKED)
            }
        }
    }

    private fun setSkipButtonListener() {
        fragmentPlayerBinding.skipButton.setOnClickListener {
            UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.GONE)
            captureAnalytics(fragmentPlayerBinding.skipButton.text.toString())
            activeTimeCode?.let {
                // Seeks one second past the end of the marked segment: an endTime of 42 gives 43
                // seconds, which is 43000 ms.
                val seekMillis = (it.timeCode.endTime.toInt() + 1)
                    .toLong()
                    .run {
                        TimeUnit.SECONDS.toMillis(this)
                    }
                playerManager.seekTo(seekMillis)
            }
        }
    }

    private fun setOnTouchListener() {
        val binding = fragmentPlayerBinding

        // Each event hides the system bars and records an interaction. Returning true claims the
        // gesture, so the listener still receives the ACTION_UP that follows a down.
        binding.root.setOnTouchListener { _, event ->
            hideSystemUi()
            playerManager.trackPlayerInteraction()
            if (event.action == MotionEvent.ACTION_UP) {
                // On lift, a touch inside the rating layout is forwarded to that layout. A touch
                // outside it fades out a rating that is visible and currently shown.
                if (UiUtils.wasTouchInView(
                        binding.endBoard.ratingLayout,
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    binding.endBoard.ratingLayout.dispatchTouchEvent(event)
                } else if (!binding.endBoard.ratingLayout.isGone &&
                    !endboardManager.chainplayManager.isRatingNotShowing
                ) {
                    endboardManager.chainplayManager.fadeOutRating()
                }
            }
            true
        }
    }

    /**
     * Every button tap closes the player, and the dialog shares ERROR_DIALOG_TAG with the other
     * error dialogs.
     */
    override fun showPlayerErrorDialog() {
        DialogFactory.createErrorMessageDialog(
            title = getString(R.string.dlg_title_network_error),
            message = getString(R.string.dlg_message_network_error),
            positiveButtonText = getString(R.string.dlg_btn_ok),
            buttonAction = Action1 { finishPlayerActivity() }
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Sets up the listener of the subtitle button; implemented by the subclasses.
     */
    abstract fun setSubtitleButtonListener()

    override fun showNotFoundErrorDialog() {
        DialogFactory.createErrorMessageDialog(
            title = getString(R.string.error_title),
            message = getString(R.string.error_dialog_message),
            positiveButtonText = getString(R.string.dlg_btn_ok),
            buttonAction = Action1 { finishPlayerActivity() }
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Positive stops playback and opens the editorial page. Negative goes to the mandatory login
     * dialog only when the flag is set and otherwise closes the player. Cancelling always closes
     * it.
     */
    fun showGeoRestrictionEuDialog(shouldMandatoryLoginDialogEnable: Boolean) {
        DialogFactory.createErrorMessageDialog(
            title = getString(R.string.error_global_geo_restricted_eu_title),
            message = getString(R.string.error_player_geo_restricted_eu),
            positiveButtonText = getString(R.string.dlg_btn_login),
            buttonAction = Action1 {
                when (it) {
                    ButtonAction.POSITIVE -> openEditorialPage()
                    ButtonAction.NEGATIVE -> if (shouldMandatoryLoginDialogEnable) showMandatoryLoginDialog() else finishPlayerActivity()
                    else -> null
                }
            },
            cancelButtonAction = Action1 { finishPlayerActivity() }
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Whichever button reports, the outcome depends only on the flag: the login dialog if it is
     * set, otherwise the player closes.
     */
    fun showGeoRestrictionAbroadDialog(shouldMandatoryLoginDialogEnable: Boolean) {
        DialogFactory.createErrorMessageDialog(
            title = getString(R.string.error_player_geo_restricted_title),
            message = getString(R.string.error_player_geo_restricted),
            positiveButtonText = getString(R.string.dlg_btn_ok),
            buttonAction = Action1 {
                if (shouldMandatoryLoginDialogEnable) showMandatoryLoginDialog() else finishPlayerActivity()
            }
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Positive navigates back and negative runs the caller's login action. Spreading
     * booleanArrayOf(false) into the vararg makes the dialog non-cancelable, and it uses its own
     * tag instead of ERROR_DIALOG_TAG.
     */
    fun showMandatoryLoginAlertDialog(loginButtonAction: () -> Unit) {
        DialogFactory.createMandatoryLoginDialog(
            title = getString(R.string.login_hero_play_now),
            message = getString(R.string.mandatory_login_alert_message),
            positiveButtonText = getString(R.string.redirect_program_page),
            negativeButtonText = getString(R.string.txt_sign_in_title),
            buttonAction = Action1 {
                when (it) {
                    ButtonAction.POSITIVE -> requireActivity().onBackPressed()
                    ButtonAction.NEGATIVE -> loginButtonAction()
                    else -> null
                }
            },
            cancelable = *booleanArrayOf(false)
        ).show(parentFragmentManager, "message_dialog")
    }

    private fun openEditorialPage() {
        // Playback is stopped before the activity switches to the editorial page. The cast needs
        // the host activity to be a PlayerActivity.
        playerManager.stopPlayer(true)
        val activity: PlayerActivity? = requireActivity() as PlayerActivity
        activity?.openEditorialPage()
    }

    abstract fun finishPlayerActivity()

    /**
     * Reports whether onCreateView has already assigned playerManager, so outside code can avoid
     * an UninitializedPropertyAccessException.
     */
    val isPlayerManagerIsInitialized: Boolean
        get() = ::playerManager.isInitialized

    fun showErrorDialog(errorCode: String, errorMessage: String, buttonAction: () -> Unit) {
        // Each label is joined to its value with no separator, and the two parts are then joined
        // by a single space.
        val errorCodeText = getString(R.string.error_code) + errorCode
        val errorMessageText = getString(R.string.error_message) + errorMessage

        DialogFactory.createErrorMessageDialog(
            title = getString(R.string.error_title),
            message = "$errorCodeText $errorMessageText",
            positiveButtonText = getString(R.string.dlg_btn_cancel),
            buttonAction = Action1 {
                // The caller's callback runs before the activity is finished, so it still sees the
                // player in place.
                buttonAction()
                finishPlayerActivity()
            }
        ).show(parentFragmentManager, ERROR_DIALOG_TAG)
    }

    companion object {
        /**
         * One tag for all error dialogs shown through parentFragmentManager.
         */
        private const val ERROR_DIALOG_TAG = "player_error_dialog"
    }
}
