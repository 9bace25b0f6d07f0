/*
 * Runs an inline live-channel player inside a page entry. It loads player preferences and live
 * streams and hands the resulting live media file to the player view model. When the view model
 * reports the item prepared, it inflates the player view, starts playback and fills in schedule,
 * title, logo and rating details. Player events then move the UI between buffering, playing, retry
 * and geo-restriction states and drive Nielsen playhead ticks. Fragment lifecycle events, cast
 * state, connectivity changes and the LiveManager play-on-live flag all feed the same start and
 * stop paths. A main-thread Handler reruns the progress and watch-from-start checks on timers; the
 * shared flags isPlayerStopped and retryCount shape what each path does.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Ch1ViewholderLayoutBinding
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.templates.pageentry.channel.viewholder.dialog.DescriptionDialogFragment
import axis.android.sdk.app.templates.pageentry.channel.viewholder.dialog.IDescriptionDialogFragment
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.CH1ViewModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.util.ControlAssistance
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.dialog.DRSynDialogFragment
import axis.android.sdk.dr.dialog.DrSynDialogListener
import axis.android.sdk.dr.player.DebugOverlayToggleDetector
import axis.android.sdk.dr.player.exo.ExoPlayerSurface
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.player.DebugOverlayUI
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager
import axis.android.sdk.dr.shared.util.addTo
import axis.android.sdk.dr.ui.composable.createWatchButton
import axis.android.sdk.dr.util.DRAccessibilityUtil
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.LiveStream
import axis.android.sdk.uicomponents.ClassificationRatingUtils
import axis.android.sdk.uicomponents.ResUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.player.LiveManager

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Channel Entry for Live Streaming
 */
class CH1ViewHolder(
    itemView: View,
    fragment: Fragment,
    val ch1ViewModel: CH1ViewModel,
    private val chromecastHelper: ChromecastHelper,
    private val liveNielsenTracker: LiveNielsenTracker,
    @LayoutRes rowResourceId: Int,
    private val playerStatisticsManagerFactory: PlayerStatisticsManager.Factory,
    private val qoEPluginManager: QoEPluginManager
) :
    BasePageEntryViewHolder<CH1ViewModel>(itemView, fragment, rowResourceId, ch1ViewModel), LifecycleEventObserver {

    companion object {
        /**
         * Tag used when the error dialogs are shown on the parent fragment manager.
         */
        private const val MESSAGE_DIALOG_TAG = "message_dialog"
        /**
         * Tag used when the DRSyn selection dialog is shown.
         */
        private const val DRSYN_DIALOG_TAG = "drsyn_dialog"
        /**
         * Restart budget restored on every PLAYER_READY; the first start gets twice this (6) in
         * retryCount.
         */
        private const val RETRY_COUNT = 3
        /** Maximum length of the fallback synopsis shown when there are no schedules */
        private const val NO_SCHEDULES_FALLBACK_SYNOPSIS_LIMIT = 145

        /**
         * Width ratio of the wallpaper image on tablets in landscape
         */
        private const val PLAYER_WIDTH_LANDSCAPE = 0.75f
        /**
         * Applied through TextView.textSize, which is in scaled pixels, to the debug overlay texts
         * on phones only.
         */
        private const val SMALL_DEBUG_TEXT_SIZE = 7.0f
    }

    /**
     * Kept as one Runnable instance so handler.removeCallbacks can cancel a pending progress tick
     * before a new one is posted; a fresh lambda each time could not be removed.
     */
    private val updateProgressAction = Runnable { updateProgress() }
    /**
     * Same reuse rule as updateProgressAction, for the delayed watch-from-start poll.
     */
    private val updateWatchFromStartAction = Runnable { updateWatchFromStartForLive() }
    /**
     * Bound to the main looper so the posted progress and watch-from-start runnables touch views
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)
    /**
     * Fed every touch on the player view; it reports when the debug overlay gesture is complete.
     */
    private val debugOverlayToggleDetector =
        DebugOverlayToggleDetector()

    /**
     * Assigned in createViewBinding and set to null in onDestroy; every later access unwraps it
     * with !!.
     */
    private var binding: Ch1ViewholderLayoutBinding? = null

    /**
     * Looked up by id in setItemInfo; the layout may not contain it, so setPlaybackInfo uses it
     * null-safely.
     */
    private var txtTime: TextView? = null
    /**
     * Looked up alongside txtTime and loaded with the channel's logo image in setPlaybackInfo when
     * present.
     */
    private var ivInnerLogo: ImageView? = null

    /**
     * Created in initialize, but its player stays null until initializePlayer runs; "player ==
     * null" is the check used throughout for "not yet initialised".
     */
    private var exoPlayerSurface: ExoPlayerSurface? = null
    /**
     * Inflated from R.layout.player_view and added to videoParent the first time initializePlayer
     * finds videoParent empty.
     */
    private var playerView: PlayerView? = null
    /**
     * Created in processLiveStreams; setPlaybackInfo unwraps it with !!, so live streams must have
     * been processed before schedule info is shown.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * The control fields from here to playbackControlsContainer are found by id in
     * initializePlaybackControlViews, which runs only when the player view is first added.
     */
    private var btnVolume: ImageButton? = null
    private var btnSubtitle: ImageButton? = null
    private var btnDRSyn: ImageButton? = null
    private var watchFromStartComposeView: ComposeView? = null
    private var ivStartChromecast: ImageView? = null
    private var pbTabletLive: ProgressBar? = null
    private var playbackControlsContainer: ViewGroup? = null
    /**
     * Starts at 6 so the first playback gets extra restart attempts; restartPlayer decrements it
     * and readyProgressState resets it to RETRY_COUNT.
     */
    private var retryCount = RETRY_COUNT * 2

    /**
     * The same PlayerViewModel instance the CH1ViewModel holds; preferences, playback state and
     * tracking LiveData are all read through it.
     */
    private val playerViewModel: PlayerViewModel = ch1ViewModel.playerViewModel
    /**
     * Created once by initializeDebugOverlay. setItemInfo, postCastLiveEvent and checkDebugOverlay
     * unwrap it with !!, so they rely on initializePlayer having run.
     */
    private var debugOverlayUI: DebugOverlayUI? = null

    /**
     * Built in initialize and passed to handleWatchButtonClick by the watch-from-start button.
     */
    private var playbackHelper: PlaybackHelper? = null
    /**
     * Registered with the shared CastContext in initialiseChromecast and again in onResume, and
     * removed in onPause.
     */
    private var castStateListener: CastStateListener? = null
    /**
     * Held separately so processLiveStreams can drop the previous LiveManager.playOnLive
     * subscription before adding a new one.
     */
    private var playOnLiveDisposable: Disposable? = null
    /**
     * Held separately so subscribeOnPlayerEvents can replace, rather than stack, the player event
     * subscription on each resume.
     */
    private var playerEventsDisposable: Disposable? = null


    /**
     * Starts true, so the first CONNECTED or POOR_CONNECTIVITY update triggers restartPlayer.
     * Later connected updates are ignored until a DISCONNECTED update sets it true again.
     */
    private var hasDisconnected = true

    /**
     * Holds only the one-second Nielsen playhead timer; an empty container means the timer is not
     * running. It is cleared on pause and stop and nulled in onDestroy.
     */
    private var nielsenOnPlayingDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Set by stopPlayer and stopAndReleasePlayer, and cleared when onResume restarts playback
     * without cast. While true, isMenuVisible is false and live event tracking is not started from
     * setItemInfo or updateProgress.
     */
    private var isPlayerStopped = false

    /**
     * Wires the page's release signal and the fragment lifecycle before building the player
     * surface, so lifecycle events reach this holder from construction on.
     */
    init {
        (fragment as? PageFragment)?.let { pageFragment ->
            pageFragment.getPageViewModel().releasePlayer.observe(pageFragment.viewLifecycleOwner, Observer {
                // The page view model's releasePlayer event fully releases the player for this
                // entry.
                stopAndReleasePlayer()
                // Stops onStateChanged from running onResume or onPause against a released player.
                removeLifecycleObserver()
            })
        }

        // Lifecycle events are routed through onStateChanged to onResume, onPause, onStop and
        // onDestroy.
        fragment.lifecycle.addObserver(this)

        initialize()
    }

    /**
     * Initialize components for the ch1 viewholder playback.
     */
    private fun initialize() {
        // Event tracking is enabled only when the entry is visible, not stopped and its page is
        // the fragment's current page; otherwise it is explicitly disabled.
        playerViewModel.setCanTrackEvents(if (isMenuVisible())
            entryVm.isCurrentPage((pageFragment as PageFragment).getPageModel().currentPagePath) else false)

        // The surface wraps the player. Its player object is created later, in initializePlayer,
        // once the item is prepared.
        exoPlayerSurface = ExoPlayerSurface(playerViewModel, qoEPluginManager)
        playbackHelper = PlayerUtils.createPlaybackHelper(itemView.context, playerViewModel.getContentActions())

        // subscribe on essential player events
        subscribeOnPlayerEvents()

        // subscribe on playback state updates, errors are ignored
        addTo(playerViewModel.playbackStateRelay
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
            }, onNext = {
                playbackPrepared(it)
            }), compositeDisposable)
        // subscribe on connectivity updates, errors are ignored
        addTo(playerViewModel.connectivityUpdates
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
            }, onNext = {
                handleConnectionLoss(it)
            }), compositeDisposable)

        // Adds the cast listener now, so a cast state change can start or pause local playback.
        initialiseChromecast()
        // The tracking LiveData observers are tied to the fragment's view lifecycle owner.
        observeLiveEventTrackingEvent()
    }

    /**
     * Acts as the "this entry should be playing" gate. Fragment menu visibility counts only while
     * the player has not been explicitly stopped.
     */
    private fun isMenuVisible(): Boolean = pageFragment.isMenuVisible && !isPlayerStopped

    /**
     * Restarts the player once the connection is back after a disconnection.
     */
    @VisibleForTesting
    internal fun handleConnectionLoss(connectivityState: ConnectivityModel.State) {
        // A disconnect only arms the flag; nothing is stopped here, and the player's own error
        // events handle the outage.
        if (connectivityState == ConnectivityModel.State.DISCONNECTED) {
            // Arms the restart so the next CONNECTED or POOR_CONNECTIVITY update triggers
            // restartPlayer.
            hasDisconnected = true
        } else if ((connectivityState == ConnectivityModel.State.CONNECTED || connectivityState == ConnectivityModel.State.POOR_CONNECTIVITY)
            && hasDisconnected) {
            // Cleared before restarting, so repeated connected updates trigger one restart per
            // disconnection.
            hasDisconnected = false
            // Goes through restartPlayer, so reconnect restarts consume the same retry budget as
            // player errors.
            restartPlayer()
        }
    }

    /**
     * Creates the cast listener that switches the entry between local playback and the "start
     * casting" view.
     */
    private fun initialiseChromecast() {
        // Cast changes are ignored while the entry is hidden or the player is stopped.
        castStateListener = CastStateListener { state ->
            if (isMenuVisible()) {
                when (state) {
                    // With no cast session, local playback resumes and the normal controls replace
                    // the cast button; the controller does not pop up on its own.
                    CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED -> {
                        playerView?.controllerAutoShow = false
                        showStartChromecastView(false)
                        // Unwraps the surface with !!; it is set in initialize before this
                        // listener is created.
                        exoPlayerSurface!!.startPlaying(true)
                    }
                    // With a cast session, local playback is paused and the start-chromecast view
                    // is shown in place of the playback controls.
                    CastState.CONNECTED -> {
                        playerView?.controllerAutoShow = true
                        showStartChromecastView(true)
                        exoPlayerSurface!!.startPlaying(false)
                    }
                }
            }
        }

        // Registered on the shared CastContext for this context; onPause removes it and onResume
        // adds it back.
        CastContext.getSharedInstance(itemView.context).addCastStateListener(castStateListener!!)
    }

    /** Subscribes on essential player events and put these into compositeDisposable. */
    private fun subscribeOnPlayerEvents() {
        // CompositeDisposable.remove also disposes the old subscription, so each call leaves
        // exactly one player event handler.
        playerEventsDisposable?.let { compositeDisposable.remove(it) }
        // Stays null when the surface is not yet created; the add below is then skipped.
        playerEventsDisposable = exoPlayerSurface?.playerEvents?.subscribe { playerEvent ->
            updateProgressState(playerEvent)
        }
        playerEventsDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Adds nothing to the base implementation.
     */
    override fun registerViewItems() {
        super.registerViewItems()
    }

    /**
     * Creates the view binding for this view holder.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Keeps the binding so later methods can reach the layout's views.
        binding = Ch1ViewholderLayoutBinding.inflate(layoutInflater)
        return binding!!
    }

    /**
     * Setup and plays the playback if DRSyn is activated or regular.
     */
    private fun setupVideo(initializeStartButton: Boolean = true) {
        // DRSyn wins over subtitles: it plays only when the stored preference is on and this entry
        // offers it.
        if (playerViewModel.isDrSynEnabled && entryVm.isDRSynAvailable()) {
            activateDRSyn()
        } else {
            // Passes false because the normal or subtitled URI is prepared just below, so
            // unloadDRSyn must not load a stream itself.
            deactivateDRSyn(false, initializeStartButton)

            var uri: Uri?

            if (playerViewModel.isOpenSubtitle && playerViewModel.areSubtitlesPresent()) {
                // The subtitled stream is used only when the user turned subtitles on and the
                // current video has them.
                uri = entryVm.subtitlesUri
                btnSubtitle!!.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_subtitle_on))
                btnSubtitle!!.contentDescription = itemView.context.getString(R.string.player_subtitles_on_description)
            } else {
                // Covers subtitles off or absent; the subtitle button is shown in its off state.
                uri = entryVm.currentVideoUri
                setButtonSubtitlesDisabled()
            }
            // Prepares the chosen stream on the surface; playback start is decided separately by
            // startPlaying.
            playUri(uri)
        }
    }

    /**
     * Opens the current item and its media file in the fullscreen player.
     */
    private fun openFullScreen() {
        // Falls back to an ItemDetail carrying only the channel title when there is no current
        // schedule or scheduled item.
        val itemSchedule = entryVm.currentItemSchedule
        val itemDetail = itemSchedule?.item
            ?.let { PlayerUtils.mapItemSummaryFromSchedule(it) }
            ?.let { PlayerUtils.mapItemDetailFromItemSummary(it) }
            ?.let { it }
            ?: ItemDetail().title(entryVm.page.item.title) as ItemDetail

        // Whichever branch built it, the detail takes the channel's custom fields, id and paths,
        // so the full-screen player refers to the channel rather than the programme.
        itemDetail.customFields = entryVm.page.item.customFields
        itemDetail.seasonId = entryVm.page.item.id
        itemDetail.watchPath = playerViewModel.item.watchPath
        itemDetail.path = playerViewModel.item.path

        // The full-screen activity receives the same live media file the inline player is using.
        val mediaFile = playerViewModel.currentVideo

        // Passes the current play/pause state through LiveManager so full screen continues in the
        // same state.
        if (exoPlayerSurface!!.player != null) {
            LiveManager.getInstance().setPlayWhenReady(exoPlayerSurface!!.player.playWhenReady)
        }

        // open player in FS
        ActivityUtils.openPlayerActivity(
            pageFragment.requireActivity(),
            true,
            false,
            itemDetail,
            arrayListOf(mediaFile),
            null)

        // Records the fullscreen transition on the surface after the activity has been launched.
        exoPlayerSurface!!.trackFullscreenEntered()
    }

    /**
     * Gets the rating and inits the classification
     */
    private fun setupClassificationTxt() {
        // The same rating value feeds both the visible text and the accessibility announcement.
        val ratingValue = entryVm.classificationRating
        val ratingText = getRatingDescription(ratingValue)
        // setTextWithVisibility hides the view when the description for the rating is empty.
        UiUtils.setTextWithVisibility(binding!!
            .txtClassificationRating, ratingText)
        val ratingDesc = getRatingAnnouncement(ratingValue)
        binding!!.txtClassificationRating.contentDescription = ratingDesc
    }

    /**
     * Loads the player preferences and then the live streams of the entry.
     */
    override fun bindPageEntry() {
        // Preferences are reloaded before any stream request, so DRSyn and subtitle choices are
        // known when playback is set up.
        val disposable = playerViewModel.loadPreferences(true).subscribe {
            loadLiveStreams()
        }

        // The subscription lives in the base compositeDisposable.
        addTo(disposable, compositeDisposable)
    }

    /** Loads livestreams data from server.*/
    private fun loadLiveStreams() {
        // The stream list is requested by the page's item id.
        val listParams = ListParams(entryVm.getPage().getItem().id)
        val isDeviceInEU = playerViewModel.contentActions.accountActions.sessionManager.isDeviceInEu
        val hasSessionCountry = playerViewModel.contentActions.accountActions.sessionManager.isCountryVerified

        // Live streams are only requested when the device is in the EU and the country is verified
        if (isDeviceInEU && hasSessionCountry) {
            addTo(playerViewModel.contentActions
                .listActions
                .getLiveStream(listParams)
                .subscribeBy(onError = {
                    onLiveStreamsError(it)
                }, onSuccess = {
                    processLiveStreams(it)
                }), compositeDisposable)
        } else {
            // Without the EU and country conditions, a live media file is still built, with a null
            // stream list.
            processLiveStreams(null)
        }
    }

    /**
     * Callback when error loading livestream
     */
    @VisibleForTesting
    internal fun onLiveStreamsError(throwable: Throwable) {
        // parentFragmentManager is only reachable while the fragment is added, so the dialog is
        // skipped otherwise.
        if (pageFragment.isAdded) {
            DialogFactory.createErrorMessageDialog(
                getString(R.string.dlg_title_service_error),
                getString(R.string.dlg_btn_try_again),
                getString(R.string.dlg_btn_ok), null, null, null)
                .show(pageFragment.parentFragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    /**
     * Sets the live stream data on the playerViewModel.
     */
    @VisibleForTesting
    internal fun processLiveStreams(liveStreams: List<LiveStream>?) {
        // The view model receives the channel item and exactly one live media file built from it
        // and the streams.
        val page = entryVm.page
        val item = page.item
        playerViewModel.setData(item, listOf(EpgUtil.createLiveMediaFile(item, liveStreams)), true)
        // The image loader is created here, before schedules can call setPlaybackInfo.
        imageLoader = ImageLoader(itemView)

        // Each processLiveStreams call replaces the previous subscription to LiveManager.playOnLive.
        playOnLiveDisposable?.let { compositeDisposable.remove(it) }
        // playOnLive emissions pause or resume this entry's playback through playOnLiveChanged.
        val disposable = LiveManager.getInstance().playOnLive.subscribe {
            playOnLiveChanged(it)
        }
        // Kept so the next processLiveStreams call can remove this subscription.
        playOnLiveDisposable = disposable
        addTo(disposable, compositeDisposable)
    }

    /**
     * Resumes or stops the playback when the play-on-live flag changes.
     */
    private fun playOnLiveChanged(setPlayOnLive: Boolean) {
        // Resumes only when asked to play, visible and the fragment is not being removed;
        // otherwise it pauses.
        if (setPlayOnLive && isMenuVisible() && !pageFragment.isRemoving) {
            onResume()
        } else {
            // Both the view model's intent and the surface are set to paused.
            playerViewModel.setPlayWhenReady(false)
            exoPlayerSurface!!.startPlaying(false)

            // Hiding the video surface avoids showing a frozen frame while paused.
            playerView?.videoSurfaceView?.visibility = View.GONE
            // When play was requested but the entry cannot play now, the request is kept in
            // LiveManager so a later onResume reads it and plays.
            if (setPlayOnLive) {
                LiveManager.getInstance().setPlayWhenReady(true)
            }
        }
    }

    /**
     * Creates the Watch button
     */
    private fun setWatchButtonConfiguration(shouldWatchButtonDisplay: Boolean = false,
                                            shouldProgressBarDisplay: Boolean = false) {
        // Defaults to the watch-from-start texts; the login variants are used only when the button
        // is shown and login is mandatory.
        var hint = getString(R.string.axis_player_wfs_description)
        var watchText = getString(R.string.btn_wfs_content)
        if (shouldWatchButtonDisplay && ch1ViewModel.isMandatoryLogin){
            hint = getString(R.string.axis_player_wfs_description_login)
            watchText = getString(R.string.btn_login_to_play)
        }

        // The click action is fixed when the button is configured, so a later login-state change
        // needs a reconfiguration to take effect.
        val onPositiveAction: () -> Unit =
            if (shouldWatchButtonDisplay && ch1ViewModel.isMandatoryLogin) {
                {
                    // With mandatory login, the button only asks the view model to start sign-in.
                    ch1ViewModel.requestSignIn()
                }
            } else {
                {
                    // The inline player is stopped before the watch action runs, so two players do
                    // not play at once; if the schedule has no item, it is only stopped.
                    val item = entryVm.currentItemSchedule?.item
                    if (playbackHelper != null) {
                        stopPlayer()
                        item?.run { ch1ViewModel.handleWatchButtonClick(this, playbackHelper!!) }
                    }
                }
            }

        // Built with the Compose extension on the compose view; the view is set in
        // initializePlaybackControlViews, so the player controls must already exist.
        watchFromStartComposeView!!.createWatchButton(shouldWatchButtonDisplay,
            watchText, shouldProgressBarDisplay,
            UiUtils.isTablet(itemView.context),
            true,
            hint,
            onPositiveAction = onPositiveAction)
        // Shows the controller so a changed button becomes visible immediately.
        playerView?.showController()
    }

    /** Updates the data of the currently scheduled item. */
    private fun setItemInfo() {
        // Does nothing but show the no-schedule state when the view model has no current schedule.
        entryVm.currentItemSchedule?.let { itemSchedule->
            txtTime = itemView.findViewById(R.id.txt_time) as TextView?
            ivInnerLogo = itemView.findViewById(R.id.iv_inner_logo) as ImageView?
            binding!!.timeContainer.visibility = View.VISIBLE
            // The wallpaper loads whether or not the programme is currently on air.
            setWallpaperImage()
            // A schedule that is not on air now is treated like having none.
            if (EpgUtil.isCurrentlyPlaying(itemSchedule)) {
                setTxtDescriptionClickable(itemSchedule)
                initWatchFromStartButton()
                setPlaybackInfo(itemSchedule)
                // Resets the debug overlay with the programme title and the compliance profile of
                // the current video.
                debugOverlayUI!!.reset(itemSchedule.item.title, playerViewModel.currentVideo.complianceProfile)
                // Check the programme progress in order to react on programme ending
                handler.removeCallbacks(updateProgressAction)
                // Starts a fresh per-minute progress chain; the removeCallbacks above keeps chains
                // from stacking.
                handler.post(updateProgressAction)
                // Not started after an explicit stop, so a stopped player does not report live
                // tracking.
                if (!isPlayerStopped) playerViewModel.startLiveEventTracking(itemSchedule)
            } else
                showNoSchedule()
        } ?: run {
            // Also used when there is no current schedule at all.
            showNoSchedule()
        }

        // The more button and classification are refreshed on both branches.
        updateMoreBtnState()
        setupClassificationTxt()
    }

    /** Show the information when this item has not any scheduled program. */
    private fun showNoSchedule() {
        // The time and category rows are hidden because there is no programme to describe.
        binding!!.timeContainer.visibility = View.GONE
        binding!!.txtCategory.visibility = View.GONE
        val item = entryVm.page.item
        // EpgUtil fills the logo, title and progress bar from the channel item itself.
        EpgUtil.setNoScheduleData(imageLoader, item, binding!!.ivLogo, binding!!.txtTitle, binding!!.pbProgress)
        // The fallback synopsis comes from the channel item's custom field under this key.
        val synopsis = CustomFieldsUtils
            .getCustomFieldStringValue(item.customFields, "noScheduleText_max145char")
        // Longer texts are cut to 145 characters with an ellipsis; the view is hidden if the
        // result is empty.
        UiUtils.setTextWithVisibility(binding!!.txtDescription,
            StringUtils.subStringWithEllipsis(synopsis, NO_SCHEDULES_FALLBACK_SYNOPSIS_LIMIT))
    }

    /** Shows the more button only when the scheduled item has a path. */
    private fun updateMoreBtnState() {
        // A null schedule, null item or null path all hide the button.
        val path = entryVm.currentItemSchedule?.item?.path
        path?.let {
            // The listener opens the live schedule detail through the entry view model.
            binding!!.btnMore.visibility = View.VISIBLE
            binding!!.btnMore.setOnClickListener {
                entryVm.openLiveScheduleDetail()
            }
        } ?: run {
            binding!!.btnMore.visibility = View.GONE
        }
    }

    /** Sets description click listener to display more information, which are the title,
     * season/episode number, synopsis and rating.  */
    private fun setTxtDescriptionClickable(itemSchedule: ItemSchedule) {
        // The dialog reads title and description from the views at click time, so it shows what is
        // currently displayed.
        binding!!.txtDescription.setOnClickListener {
            val dialog: IDescriptionDialogFragment = DescriptionDialogFragment()
            dialog.setDescriptionDialogText(binding!!.txtTitle.text.toString(),
                getEpisodeNumber(itemSchedule), binding!!.txtDescription.text.toString(),
                getRatingDescription(entryVm.classificationRating),
                getRatingAnnouncement(entryVm.classificationRating))
            // Shown on the activity's fragment manager, not the parent fragment manager.
            dialog.showDialogFragment((pageFragment.requireActivity().supportFragmentManager))
        }
    }

    /** Sets the info of the playing item to reflect the given {@param itemSchedule}.  */
    private fun setPlaybackInfo(itemSchedule: ItemSchedule) {
        // Only written when the layout has a time view.
        txtTime?.let {
            // The R.string.ch1_time format receives the channel plus start and end as HH:mm, e.g.
            // 20:00 and 21:30.
            it.text = itemView.resources.getString(R.string.ch1_time,
                itemSchedule.item.broadcastChannel,
                itemSchedule.startDate.toString("HH:mm"),
                itemSchedule.endDate.toString("HH:mm"))

            // A separate time-frame text is given to accessibility services instead of the raw
            // clock string.
            it.contentDescription = ContentUtils.formatTimeFrameDesc(
                pageFragment.requireContext(), itemSchedule)
        }

        // Title, category, description and images are skipped when the schedule has no item.
        itemSchedule.item?.let { item ->
            binding!!.txtTitle.text = item.title
            // Empty category and description hide their views instead of showing blank rows.
            validateView(binding!!.txtCategory, item.category)
            validateView(binding!!.txtDescription, item.description)

            if (binding!!.ivLogo != null) {
                // The tile image comes from the programme item.
                imageLoader!!
                    .loadImage(binding!!.ivLogo!!, item.images, ImageType.fromString(ImageType.TILE), null)
            }

            ivInnerLogo?.let {
                // The inner logo comes from the channel (page item) images, not from the
                // programme.
                imageLoader!!
                    .loadImage(it, entryVm.page.item.images, ImageType.fromString(ImageType.LOGO), null)
            }
        }
    }

    /**
     * Loads the live schedules and sets up the playback once the item is prepared.
     */
    @VisibleForTesting
    internal fun playbackPrepared(playbackLookupState: PlayerViewModel.PlaybackLoadState) {
        // Runs only on ITEM_PREPARED and only once per preparation; setupPlayback sets
        // isPlaybackPrepared, so repeats are ignored.
        if (playbackLookupState == PlayerViewModel.PlaybackLoadState.ITEM_PREPARED
            && !playerViewModel.isPlaybackPrepared) {
            val page = pageFragment as PageFragment

            // Entries that do not belong to the current page wait until onResume.
            if (entryVm.isCurrentPage(page.pageModel.currentPagePath)) {
                // Schedules load asynchronously; setItemInfo runs when they are ready and receives
                // the player's analytics data.
                playerViewModel.loadLiveItemSchedules(Action { setItemInfo() },
                    exoPlayerSurface!!.playerAnalyticsData)
                // Passes false so setupVideo leaves the watch-from-start button alone; setItemInfo
                // configures it once schedules arrive.
                setupPlayback(false)
            }
        }
    }

    /**
     * Initializes the player if needed and starts the playback.
     */
    private fun setupPlayback(initializeStartButton: Boolean = true) {
        // Does nothing until the view model has prepared the item.
        if (playerViewModel.isItemPrepared) {
            if (exoPlayerSurface!!.player == null) {
                // The player object is created lazily on the first prepared setup.
                initializePlayer()
            }
            if (isMenuVisible()) {
                // Plays only if play-when-ready is on and no cast session is connected; otherwise
                // the player is created paused.
                exoPlayerSurface?.startPlaying(playerViewModel.isPlayWhenReady && !chromecastHelper.isConnected()
                        || false)
            } else {
                exoPlayerSurface?.startPlaying(false)
            }
            // The stream is prepared after startPlaying has set the play intent.
            setupVideo(initializeStartButton)
            // Marks preparation done so playbackPrepared ignores later ITEM_PREPARED states.
            playerViewModel.setPlaybackPrepared(true)
        }
    }

    /** Initializes the player.  */
    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {

        // An empty videoParent means no PlayerView yet; later calls reuse the existing view and
        // controls.
        if (binding!!.videoParent.childCount == 0) {
            playerView = layoutInflater.inflate(R.layout.player_view,
                binding!!.videoParent, false) as PlayerView
            binding!!.videoParent.addView(playerView)
            // Control lookups rely on the inflated player view, so they run right after it is
            // added.
            initializePlaybackControlViews()
        }
        // Creates the surface's player against the current activity.
        exoPlayerSurface!!.initialize((pageFragment.requireActivity()))

        // The controller stays hidden until the user touches the player or cast connects.
        playerView!!.controllerAutoShow = false
        // The PlayerView renders the newly created player.
        playerView!!.player = exoPlayerSurface!!.player
        setPlayerListener()
        // The callback keeps the volume icon in step with the music stream level.
        exoPlayerSurface!!.linkToSoundMediaChannel(itemView.context) { streamVolume, streamMaxVolume ->
            updateVolumeIcon(streamVolume, streamMaxVolume)
        }
        PlayerUtils.setControllerShowTimeoutMs(playerView!!)

        // The debug overlay needs the player for its statistics, so it is built after the player
        // exists.
        initializeDebugOverlay()
    }

    /**
     * Initializes the playback control views.
     */
    private fun initializePlaybackControlViews() {

        playbackControlsContainer = itemView.findViewById(R.id.exo_playback_controls_container)
        btnVolume = itemView.findViewById(R.id.button_volume)
        btnSubtitle = itemView.findViewById(R.id.button_subtitle)
        btnDRSyn = itemView.findViewById(R.id.button_drsyn)
        watchFromStartComposeView = itemView.findViewById(R.id.watch_from_start_compose_view)
        ivStartChromecast = itemView.findViewById(R.id.start_chromecast)
        pbTabletLive = itemView.findViewById(R.id.pb_live_progress)

        // ADJUST_SAME with FLAG_SHOW_UI shows the system volume panel without changing the level.
        btnVolume?.setOnClickListener {
            if (exoPlayerSurface!!.audioManager != null) {
                exoPlayerSurface!!.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI)
            }
        }

        // The subtitle, DRSyn and fullscreen buttons are wired only after the control views have
        // been found.
        initSubtitleButton()
        initDRSynButton()
        initFullscreenButton()

        // Tapping the cast view sends the current programme to the cast session, if connected and
        // scheduled.
        ivStartChromecast?.setOnClickListener {
            if (chromecastHelper.isConnected() && entryVm.currentItemSchedule != null) {
                postCastLiveEvent()
            }
        }

        // The cast view and the local controls start in the state that matches the current cast
        // connection.
        showStartChromecastView(chromecastHelper.isConnected())
    }

    /** Initializes the debug overlay. */
    private fun initializeDebugOverlay() {
        // Built once; later player initialisations reuse the overlay and its statistics manager.
        if (debugOverlayUI != null) {
            return
        }
        val debugInfoView = itemView.findViewById<TextView>(R.id.debug_info)
        val debugOverlayLayout = itemView.findViewById<View>(R.id.debug_overlay)
        // Phones get smaller overlay text and no top or bottom padding.
        if (!UiUtils.isTablet(pageFragment.requireContext())) {
            debugInfoView.textSize = SMALL_DEBUG_TEXT_SIZE
            itemView.findViewById<TextView>(R.id.debug_warning).textSize = SMALL_DEBUG_TEXT_SIZE
            itemView.findViewById<TextView>(R.id.debug_title).textSize = SMALL_DEBUG_TEXT_SIZE
            debugOverlayLayout.setPadding(debugOverlayLayout.paddingLeft, 0,
                debugOverlayLayout.paddingRight, 0)
        }
        // The statistics manager is created from the player that exists at this moment.
        debugOverlayUI = DebugOverlayUI(
            debugInfoView,
            debugOverlayLayout,
            playerStatisticsManagerFactory.create(exoPlayerSurface!!.player))
        // The overlay follows the fragment lifecycle on its own.
        pageFragment.lifecycle.addObserver(debugOverlayUI!!)
    }

    /**
     * The cast button and the playback controls are mutually exclusive: one is shown, the other is
     * gone.
     */
    private fun showStartChromecastView(show: Boolean) {
        if (show) {
            UiUtils.setViewVisibility(ivStartChromecast, View.VISIBLE)
            UiUtils.setViewVisibility(playbackControlsContainer, View.GONE)
        } else {
            UiUtils.setViewVisibility(ivStartChromecast, View.GONE)
            UiUtils.setViewVisibility(playbackControlsContainer, View.VISIBLE)
        }
    }

    private fun postCastLiveEvent() {
        // The cast item is mapped from the current schedule item, then given the channel's paths
        // and id as in openFullScreen.
        val itemDetail = PlayerUtils.mapItemDetailFromItemSummary(
            PlayerUtils.mapItemSummaryFromSchedule(entryVm.currentItemSchedule?.item))
        itemDetail.watchPath = playerViewModel.item.watchPath
        itemDetail.seasonId = entryVm.page.item.id
        itemDetail.path = playerViewModel.item.path

        // The debug overlay's visibility is sent along with the item.
        chromecastHelper.postCastLiveEvent(
            Pair.create(itemDetail, debugOverlayUI!!.isVisible))
    }

    /**
     * Setup the subtitles button and plays the player setupVideo.
     */
    private fun initSubtitleButton() {
        // The button is hidden when the view model says subtitles should not be offered.
        if (playerViewModel.shouldDisplaySubtitlesButton()) {
            btnSubtitle!!.visibility = View.VISIBLE
        } else {
            btnSubtitle!!.visibility = View.GONE
        }
        btnSubtitle!!.setOnClickListener {
            // Turning on subtitles leaves DRSyn; false means the normal stream is not loaded here.
            deactivateDRSyn(false)
            // The preference is flipped and saved asynchronously, and setupVideo then prepares the
            // matching stream.
            val subtitlesCompletable = playerViewModel.toggleSubtitles(
                !playerViewModel.isOpenSubtitle)
            handleSavePreferences(subtitlesCompletable)
            setupVideo()
        }
    }

    /** Initializes the watchFromStartComposeView button.  */
    private fun initWatchFromStartButton() {
        // The button is shown only when the current programme has a non-empty watch path.
        val itemSchedule = entryVm.currentItemSchedule
        if (itemSchedule?.item != null && !TextUtils.isEmpty(itemSchedule.item.watchPath)) {
            setWatchButtonConfiguration(true, false)
            // Once a watch path exists, polling stops.
            handler.removeCallbacks(updateWatchFromStartAction)
        } else {
            // Without a watch path, the button is configured as not displayed.
            setWatchButtonConfiguration(false, false)

            // Live programmes are polled: after getPingLiveItemInterval,
            // updateWatchFromStartForLive reloads and calls this method again, until a watch path
            // appears or the schedule is no longer live.
            if (itemSchedule?.live == true) {
                handler.removeCallbacks(updateWatchFromStartAction)
                handler.postDelayed(updateWatchFromStartAction,
                    playerViewModel.getPingLiveItemInterval())
            }
        }
    }

    /**
     * Initialize the buttonfullscreen.
     */
    private fun initFullscreenButton() {
        // Live tracking is ended before the full-screen player opens.
        itemView.findViewById<View>(R.id.button_fullscreen).setOnClickListener {
            playerViewModel.endLiveTrackingLiveData.value = true
            openFullScreen()
        }
    }

    /** Tracks player interactions and checks the debug overlay gesture without consuming the touch.  */
    private fun setPlayerListener() {
        // The touch is counted as a player interaction and passed to the debug gesture detector.
        playerView!!.setOnTouchListener { v, event ->
            exoPlayerSurface!!.trackPlayerInteraction()
            checkDebugOverlay(event)
            // Returning false leaves the touch to PlayerView, so tapping still shows the
            // controller.
            false
        }
    }

    /**
     * Toggles the debug overlay when the detector recognizes the toggle gesture.
     */
    private fun checkDebugOverlay(event: MotionEvent) {
        // Each touch is handed to the detector; when it reports a match, the overlay flips between
        // shown and hidden.
        if (debugOverlayToggleDetector.check(event)) {
            debugOverlayUI!!.toggle()
        }
    }

    /**
     * Check the volume level and sets the volume icon to use.
     */
    private fun updateVolumeIcon(streamVolume: Int, streamMaxVolume: Int) {
        // ResUtils maps the level pair, e.g. 0 of 15 or 15 of 15, to the icon and its spoken
        // description.
        btnVolume!!.setImageResource(ResUtils.getVolumeImageId(streamVolume,
            streamMaxVolume))
        btnVolume!!.contentDescription = itemView.context.getString(ResUtils.getVolumeDescStringId(
            streamVolume,
            streamMaxVolume))
    }

    /**
     * Only the timers are cancelled; playback stops through the lifecycle or releasePlayer paths.
     */
    override fun unbind() {
        handler.removeCallbacks(updateProgressAction)
        handler.removeCallbacks(updateWatchFromStartAction)
    }

    /**
     * Update the progress for video regarding playbackstate.
     */
    @VisibleForTesting
    internal fun updateProgressState(playerEvent: AnalyticsEventAction) {
        // Player events drive the spinner, retries, overlays and tracking; unlisted events are
        // ignored.
        when (playerEvent) {
            // The spinner shows while buffering and is hidden by showPlayer.
            AnalyticsEventAction.PLAYER_BUFFERING -> binding!!.progressBar.visibility = View.VISIBLE
            AnalyticsEventAction.PLAYER_READY -> {
                // Ready starts live tracking, resets the controller timeout and the retry budget,
                // and restarts the progress chain.
                playerViewModel.startLiveEventTracking(entryVm.currentItemSchedule)
                PlayerUtils.setControllerShowTimeoutMs(playerView!!)
                readyProgressState()
            }
            // Geo-restriction stops tracking; the overlay and geo dialog appear only while the
            // entry is visible.
            AnalyticsEventAction.PLAYER_ERROR_GEO_RESTRICTED -> {
                playerViewModel.stopLiveTrackingLiveData.value = true
                if (isMenuVisible()) {
                    binding!!.progressBar.visibility = View.GONE
                    showFallbackImage(true)
                }
            }
            // Errors stop tracking. With no network, a dialog is shown without restarting; the
            // reconnect path restarts later.
            AnalyticsEventAction.PLAYER_ERROR -> {
                playerViewModel.stopLiveTrackingLiveData.value = true
                if (!ControlAssistance.isNetworkAvailable(pageFragment.requireContext())) {
                    showErrorDialog(Pair(
                        getString(R.string.dlg_title_network_error),
                        getString(R.string.dlg_message_network_error)))
                } else
                    restartPlayer()
            }
            // PLAYER_PLAYING_CHANGED starts the Nielsen timer when playing. When paused without
            // buffering, tracking stops; buffering is skipped so a stall does not end the session.
            AnalyticsEventAction.PLAYER_PLAYING_CHANGED -> {
                if (exoPlayerSurface!!.player.isPlaying) {
                    startNielsenPlayheadTracking()
                }
                else if (exoPlayerSurface!!.player.playbackState != Player.STATE_BUFFERING) {
                    playerViewModel.stopLiveTrackingLiveData.value = true
                }
            }
            // A stopped player is still made visible with the normal controller timeout.
            AnalyticsEventAction.PLAYER_STOPPED -> {
                showPlayer()
                PlayerUtils.setControllerShowTimeoutMs(playerView!!)
            }
            // Completion sends end tracking rather than stop tracking.
            AnalyticsEventAction.PLAYER_COMPLETE -> {
                playerViewModel.endLiveTrackingLiveData.value = true
            }
            else -> { //IGNORE

            }
        }
    }

    /**
     * Starts the playhead timer at most once. It also does nothing once onDestroy has nulled the
     * container, since a null size does not equal 0.
     */
    private fun startNielsenPlayheadTracking() {
        // Each second on the main thread, while the surface reports playing, live tracking is
        // refreshed and a Nielsen playhead event is sent.
        if (nielsenOnPlayingDisposable?.size() == 0) {
            // errors of the playhead timer are ignored
            addTo(Flowable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                }, onNext = {
                    if (exoPlayerSurface?.isPlaying == true) {
                        playerViewModel.startLiveEventTracking(entryVm.currentItemSchedule)
                        liveNielsenTracker.sendPlayHeadTracking()
                    }
                }), nielsenOnPlayingDisposable!!)
        }
    }

    /**
     * Show a message error dialog.
     */
    private fun showErrorDialog(errorTitleAndMessage: Pair<String, String>) {
        // The dialog is shown only while the fragment is added; the Pair carries title then
        // message.
        if (pageFragment.isAdded) {
            DialogFactory.createErrorMessageDialog(
                errorTitleAndMessage.first, errorTitleAndMessage.second,
                getString(R.string.dlg_btn_ok), null, null, null)
                .show(pageFragment.parentFragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    /**
     * Removes the previous georestricted layout if any and adds a new fallback overlay.
     *
     * @param setLastScheduleImage whether the geo-restriction dialog is shown on the overlay
     */
    private fun showFallbackImage(setLastScheduleImage: Boolean) {
        // The overlay is only built while the fragment is added.
        if (pageFragment.isAdded) {
            val vFallbackOverlay = layoutInflater
                .inflate(R.layout.georestriction_overlay_live, binding!!.videoParent, false)
            // An earlier overlay is removed first so repeated errors do not stack overlays in
            // videoParent.
            val prevView = binding
                ?.videoParent
                ?.findViewById<View>(R.id.georestricted_overlay)
            if (prevView != null) {
                binding?.videoParent?.removeView(prevView)
            }

            // True shows the in-overlay geo dialog; false (used by restartPlayer) leaves only the
            // image.
            if (setLastScheduleImage) {
                vFallbackOverlay.findViewById<View>(R.id.georestricted_dialog)
                    .visibility = View.VISIBLE

                val dialogTitle = vFallbackOverlay
                    .findViewById<TextView>(R.id.dialog_title)
                val dialogMsg = vFallbackOverlay
                    .findViewById<TextView>(R.id.dialog_msg)

                // Unverified EU users get EU wording and a change-country button, placed START on
                // tablets and CENTER on phones.
                if (entryVm.isUnverifiedInEu) {
                    dialogTitle.setText(R.string.error_global_geo_restricted_eu_title)
                    dialogMsg.setText(R.string.error_player_geo_restricted_eu)
                    val btnChangeCountry = vFallbackOverlay.findViewById<View>(R.id.dialog_btn)
                    btnChangeCountry.visibility = View.VISIBLE
                    val btnCountryParams = btnChangeCountry.layoutParams as LinearLayout.LayoutParams
                    btnCountryParams.gravity = if (UiUtils.isTablet(pageFragment.requireContext()))
                        Gravity.START else Gravity.CENTER
                    btnChangeCountry.layoutParams = btnCountryParams

                    // The button asks the entry view model to switch the page's EU portability.
                    btnChangeCountry.setOnClickListener {
                        entryVm.changePageEuPortability()
                    }
                } else {
                    // Other users get the generic geo-restriction title and message, with no
                    // button.
                    dialogTitle.setText(R.string.error_player_geo_restricted_title)
                    dialogMsg.setText(R.string.error_player_geo_restricted)
                }
            }

            // The overlay is added on top of the player view inside videoParent.
            binding!!.videoParent.addView(vFallbackOverlay)
            // Runs after adding so the overlay's wallpaper ImageContainer can be found and filled.
            setWallpaperImage()
        }
    }

    /**
     * Loads the wallpaper image with a width based on the screen width and device configuration.
     */
    private fun setWallpaperImage() {
        // Does nothing when videoParent has no wallpaper view, for example before an overlay is
        // added.
        binding?.videoParent?.findViewById<ImageContainer>(R.id.wallpaper)
            ?.loadImage(playerViewModel.item.images, ImageType.fromString("wallpaper"),
                getWallpaperWidth())
    }

    /**
     * A landscape tablet uses 75% of the screen width, e.g. 2000 px gives 1500 px; every other
     * case uses the full width.
     */
    private fun getWallpaperWidth() = if (UiUtils.isTablet(itemView.context) &&
        DeviceUtils.getCurrentOrientation(
            itemView.context) == Configuration.ORIENTATION_LANDSCAPE) {
        (UiUtils.getScreenWidth(itemView.context) * PLAYER_WIDTH_LANDSCAPE).toInt()
    } else {
        UiUtils.getScreenWidth(itemView.context)
    }


    /** Updates video progress in accordance with current item schedule.
     * @see .setItemInfo
     */
    private fun updateProgress() {
        // A null player or detached activity ends the progress chain here, because nothing is
        // reposted.
        val activity = pageFragment.activity
        if (exoPlayerSurface!!.player == null || activity == null) {
            return
        }

        // With a schedule, progress is updated and the next tick is scheduled; without one,
        // schedules are reloaded.
        if (entryVm.currentItemSchedule != null) {
            // The progress bar is set from the schedule; the callback reloads schedules and reruns
            // setItemInfo.
            EpgUtil.setLiveProgress(binding!!.pbProgress,
                entryVm.currentItemSchedule!!) {
                playerViewModel.loadLiveItemSchedules(Action { setItemInfo() },
                    exoPlayerSurface!!.playerAnalyticsData)
            }

            // Consumption is reported from the bar's progress and max, with the app's foreground
            // state.
            playerViewModel.trackPlayerItemConsumed(
                binding!!.pbProgress.progress.toLong(), binding!!.pbProgress.max.toLong(),
                (activity.application as MainApplication).isAppForeground,
                exoPlayerSurface!!.playerAnalyticsData)

            // Tracking is refreshed on each tick unless the player was explicitly stopped.
            if (!isPlayerStopped) playerViewModel.startLiveEventTracking(entryVm.currentItemSchedule)
            // The tablet bar mirrors the main bar only in landscape and is hidden in portrait.
            pbTabletLive?.run {
                if (DeviceUtils.getCurrentOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
                    visibility = binding!!.pbProgress.visibility
                    max = binding!!.pbProgress.max
                    setProgress(binding!!.pbProgress.progress)
                } else {
                    visibility = View.GONE
                }
            }
            // The next tick lands on the next minute boundary, so progress updates once a minute
            // in step with the clock.
            handler.postDelayed(updateProgressAction,
                TimeUtils.getMillsToNextMin())
        } else {
            // No tick is posted here; setItemInfo restarts the chain when it finds a programme on
            // air.
            playerViewModel.loadLiveItemSchedules(Action { setItemInfo() },
                exoPlayerSurface!!.playerAnalyticsData)
        }
    }

    /**
     * Shows the playback view and do an updateProgress.
     */
    private fun readyProgressState() {
        // A successful start restores the full restart budget of three.
        retryCount = RETRY_COUNT
        showPlayer()
        // Restarts the progress chain without leaving a duplicate pending tick.
        handler.removeCallbacks(updateProgressAction)
        handler.post(updateProgressAction)
    }

    /**
     * Show the player view and the video.
     */
    private fun showPlayer() {
        // The buffering spinner is hidden and the player and its video surface are shown.
        binding!!.progressBar.visibility = View.GONE
        playerView!!.visibility = View.VISIBLE
        playerView!!.videoSurfaceView?.visibility = View.VISIBLE
    }

    /** Checks the next item schedules for currently ending program and loads it. */
    private fun updateWatchFromStartForLive() {
        // Reloads the live programme's video and reruns initWatchFromStartButton, which decides
        // whether to keep polling.
        playerViewModel.loadVideoForLiveProgram(Action { this.initWatchFromStartButton() })
    }

    /** Setups player with respect to device connectivity.  */
    private fun onResume() {
        // The cast listener is re-added because onPause removes it.
        if (castStateListener != null) {
            showStartChromecastView(chromecastHelper.isConnected())
            CastContext.getSharedInstance(itemView.context).addCastStateListener(castStateListener!!)
        }
        // While isPlayerStopped is true, isMenuVisible is false, so this block is skipped and the
        // stopped case below handles resume.
        if (isMenuVisible()) {
            if (entryVm.isCurrentPage((pageFragment as PageFragment).pageModel.currentPagePath)) {
                if (exoPlayerSurface != null) {
                    playerViewModel.setCanTrackEvents(true)
                    // The ready flag is reset so the coming ready event counts as new.
                    playerViewModel.setPlayerReadyFired(false)
                    playerView?.videoSurfaceView?.visibility = View.VISIBLE
                    // The play intent comes from LiveManager, which onPause and openFullScreen
                    // keep up to date.
                    playerViewModel.setPlayWhenReady(LiveManager.getInstance().isPlayWhenReady)
                    // Preferences are reloaded before resuming so DRSyn and subtitle choices
                    // apply.
                    val disposable = playerViewModel.loadPreferences(true).subscribe {
                        continueOnResume()
                    }
                    addTo(disposable, compositeDisposable)
                }
            }
        }
        // Resuming after an explicit stop restarts local playback only when not casting, then
        // clears the stopped flag.
        if (isPlayerStopped && !chromecastHelper.isConnected()) {
            playerViewModel.setPlayWhenReady(true)
            exoPlayerSurface!!.startPlaying(true)
            playerViewModel.startLiveEventTracking(entryVm.currentItemSchedule)
            showStartChromecastView(false)
            startNielsenPlayheadTracking()
            isPlayerStopped = false
        }
    }

    /**
     * With no player yet, full setup runs; with one, the stream is reprepared and the play intent
     * applied.
     */
    private fun continueOnResume() {
        if (exoPlayerSurface!!.player == null) {
            setupPlayback()
        } else {
            setupVideo()
            // Plays only if play-when-ready is on and no cast session is connected.
            exoPlayerSurface?.startPlaying(if (!playerViewModel.isPlayWhenReady
                    || chromecastHelper.isConnected()) false else true)

        }
        // Restarts the per-minute progress chain.
        handler.removeCallbacks(updateProgressAction)
        handler.post(updateProgressAction)
        // Replaces the player event subscription with a fresh one on the current surface.
        subscribeOnPlayerEvents()
    }

    /** Updates playback position and stops playing.  */
    private fun onPause() {
        // The Nielsen timer is stopped on every pause.
        nielsenOnPlayingDisposable!!.clear()
        // A visible, initialised player only records its play state into LiveManager and is not
        // stopped here; otherwise it is stopped.
        if (exoPlayerSurface!!.player != null && isMenuVisible()) {
            LiveManager.getInstance()
                .setPlayWhenReady(exoPlayerSurface!!.player.playWhenReady)
        } else stopPlayer()

        // Removes the cast listener; onResume adds it back.
        CastContext.getSharedInstance(itemView.context).removeCastStateListener(castStateListener!!)
    }

    private fun onStop() {
        // Stopping happens on ON_STOP even if onPause left the player running.
        stopPlayer()
    }

    /** Stops the player. */
    private fun stopPlayer() {
        // Does nothing beyond clearing the timer when no player has been created.
        nielsenOnPlayingDisposable!!.clear()
        exoPlayerSurface?.let {
            if(it.player != null) {
                playerViewModel.stopLiveTrackingLiveData.value = true
                // Setting this makes isMenuVisible false until onResume restarts playback.
                isPlayerStopped = true
                playerViewModel.setPlayWhenReady(false)
                exoPlayerSurface?.startPlaying(false)
                playerViewModel.endLiveTrackingLiveData.value = true
            }
        }
    }

    /**
     * Stops the player an release it
     */
    private fun stopAndReleasePlayer() {
        // Stop and end tracking are signalled even if no player exists.
        nielsenOnPlayingDisposable!!.clear()
        playerViewModel.stopLiveTrackingLiveData.value = true
        playerViewModel.endLiveTrackingLiveData.value = true

        exoPlayerSurface?.let {
            // Release and surface teardown run only when a player was created.
            if(it.player != null) {
                isPlayerStopped = true
                playerViewModel.setPlayWhenReady(false)
                exoPlayerSurface?.startPlaying(false)
                exoPlayerSurface?.releasePlayer()
                exoPlayerSurface?.onDestroy(itemView.context)
            }
        }
    }

    /**
     * Remove the lifecycle observer before the fragment is destroyed
     */
    private fun removeLifecycleObserver() {
        // After this, onStateChanged no longer receives fragment lifecycle events.
        pageFragment.lifecycle.removeObserver(this)
    }

    /**
     * Restarts the playback while retries are left, otherwise shows the fallback image and an
     * error dialog.
     */
    private fun restartPlayer() {
        // Each failure spends one retry, e.g. 6 failures from a fresh start with no ready event in
        // between exhaust it.
        if (retryCount > 0) {
            setupPlayback()
            retryCount--
        } else if (pageFragment.isAdded) {
            showFallbackImage(false)
            binding!!.progressBar.visibility = View.GONE
            setItemInfo()
            DialogFactory.createErrorMessageDialog(
                getString(R.string.dlg_title_service_error),
                getString(R.string.dlg_btn_try_again),
                getString(R.string.dlg_btn_ok), null, null, null)
                .show(pageFragment.parentFragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    /**
     * Gets the season and episode text of the scheduled item.
     */
    private fun getEpisodeNumber(itemSchedule: ItemSchedule): String {
        // Season and episode give the long form; episode alone gives the episode-only form; any
        // other case, including season only, gives an empty string.
        val nowPlaying = itemSchedule.item
        when {
            nowPlaying.seasonNumber != null && nowPlaying.episodeNumber != null ->
                return itemView.resources.getString(R.string.show_summary_long, nowPlaying.seasonNumber,
                    nowPlaying.episodeNumber)
            nowPlaying.seasonNumber == null && nowPlaying.episodeNumber != null ->
                return itemView.resources.getString(R.string.show_summary_long_episode_only, nowPlaying.episodeNumber)
            else -> return ""
        }
    }

    /**
     * Validates if the view has content using isNullOrEmpty method and sets the values , on the view
     */
    private fun validateView(textView: TextView?, info: String?) {
        // A null view is ignored; empty or null text hides the view, otherwise it is shown with
        // the text.
        if (textView != null) {
            if (info.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = info
            }
        }
    }

    private fun initDRSynButton() {
        // The button is visible only when this entry offers DRSyn.
        btnDRSyn!!.visibility = if (entryVm.isDRSynAvailable())View.VISIBLE else View.GONE
        btnDRSyn!!.setOnClickListener { showDRSynDialog() }

        // The default accessibility hints of the button are turned off.
        DRAccessibilityUtil.disableDefaultVoiceHints(btnDRSyn!!)

        // Dialog results come through the parent fragment manager, keyed to this page fragment.
        DRSynDialogFragment.setDialogResultListener(
            pageFragment.parentFragmentManager, pageFragment, object : DrSynDialogListener {
                override fun onSelect() {
                    // Selecting in the dialog toggles DRSyn through onDRSynDialogAction.
                    onDRSynDialogAction()
                }

                override fun onDismiss() {
                    // When the dialog closes, accessibility focus returns to the DRSyn button.
                    DRAccessibilityUtil.requestAccessibilityFocus(btnDRSyn!!)
                }
            })
    }

    private fun showDRSynDialog() {
        // The dialog opens with the current DRSyn state.
        val drsynDialog = DRSynDialogFragment.newInstance(playerViewModel.isDrSynEnabled)
        drsynDialog.show(pageFragment.parentFragmentManager, DRSYN_DIALOG_TAG)
    }

    private fun onDRSynDialogAction() {
        // The stream switch reads the state before the toggle: enabled means go back to the normal
        // stream.
        if (playerViewModel.isDrSynEnabled) {
            deactivateDRSyn(true)
        } else {
            activateDRSyn()
        }
        // The negated value is saved as the new preference, asynchronously.
        val drSynCompletable = playerViewModel.toggleDrSyn(!playerViewModel.isDrSynEnabled)
        handleSavePreferences(drSynCompletable)
    }

    private fun activateDRSyn() {
        // The watch button is reconfigured, the DRSyn stream prepared and the subtitle button
        // shown as off.
        initWatchFromStartButton()
        playUri(ch1ViewModel.dRSynUri)
        setButtonSubtitlesDisabled()
        btnDRSyn!!.setImageResource(R.drawable.ic_generic_accessibility_on)
        btnDRSyn!!.contentDescription = getString(R.string.drsyn_icon_active_content_desc)
    }

    /**
     * The stream reload is optional; callers that prepare a stream themselves pass false.
     */
    private fun deactivateDRSyn(loadNormalStream: Boolean, initializeStartButton: Boolean = true) {
        unloadDRSyn(loadNormalStream)
        btnDRSyn!!.setImageResource(R.drawable.ic_generic_accessibility_off)
        btnDRSyn!!.contentDescription = getString(R.string.drsyn_icon_inactive_content_desc)
        // The watch button is reconfigured unless the caller passed false.
        if(initializeStartButton == true){
            initWatchFromStartButton()
        }
    }

    private fun unloadDRSyn(loadNormalStream: Boolean) {
        // Loads the normal stream only when asked; otherwise nothing changes here.
        if (loadNormalStream) {
            playUri(entryVm.currentVideoUri)
        }
    }

    private fun playUri(uri: Uri?) {
        // Every stream change goes through the surface with the current activity.
        exoPlayerSurface!!.preparePlayerAndMediaSource((pageFragment.requireActivity()), uri, true)
    }

    private fun setButtonSubtitlesDisabled() {
        // Shows the subtitle-off icon and its spoken description.
        btnSubtitle!!.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_subtitle_off))
        btnSubtitle!!.contentDescription = itemView.context.getString(R.string.player_subtitles_off_description)
    }

    /**
     * Maps the rating to the visible description text.
     */
    private fun getRatingDescription(rating: String?): String? {
        return ClassificationRatingUtils.getDescriptionForRating(
            pageFragment.requireContext(),
            rating)
    }

    /**
     * Maps the rating to the text read by accessibility services.
     */
    private fun getRatingAnnouncement(rating: String?): String? {
        return ClassificationRatingUtils
            .getAccessibilityValueForRating(pageFragment.requireContext(), rating)
    }

    /**
     * Subscribes to the given preference saving completable; errors are ignored.
     */
    private fun handleSavePreferences(completable: Completable) {
        // The save runs when subscribed; its errors are swallowed and the subscription lives in
        // compositeDisposable.
        val disposable = completable
            .doOnError { }
            .subscribeBy(onError = { })
        addTo(disposable, compositeDisposable)
    }

    /**
     * Releases references when the fragment is destroyed.
     */
    private fun onDestroy() {
        // Releases the timer container and the binding; later calls that unwrap them with !! would
        // throw.
        nielsenOnPlayingDisposable = null
        binding = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each lifecycle event is handled by the matching private method; other events are
        // ignored.
        if (event === Lifecycle.Event.ON_RESUME) {
            onResume()
        } else if (event === Lifecycle.Event.ON_PAUSE) {
            onPause()
        } else if (event === Lifecycle.Event.ON_STOP) {
            onStop()
        } else if (event === Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    private fun observeLiveEventTrackingEvent() {
        // Stop and end signals each clear the scheduled Nielsen stop, send the matching Nielsen
        // call and clear the pending stop disposable.
        playerViewModel.stopLiveTrackingLiveData.observe(pageFragment.viewLifecycleOwner, Observer {
            playerViewModel.setScheduleStopNielsenTrack(false)
            liveNielsenTracker.sendStopTracking()
            playerViewModel.clearStopLiveTrackingDisposable()
        })

        // End tracking differs from stop only in sending sendEndTracking.
        playerViewModel.endLiveTrackingLiveData.observe(pageFragment.viewLifecycleOwner, Observer {
            playerViewModel.setScheduleStopNielsenTrack(false)
            liveNielsenTracker.sendEndTracking()
            playerViewModel.clearStopLiveTrackingDisposable()
        })
    }
}
