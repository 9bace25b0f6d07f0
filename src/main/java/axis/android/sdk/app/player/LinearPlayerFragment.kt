/*
 * Hosts a fullscreen player for a linear channel on top of BasePlayerFragment, handing it the
 * views from the linear control layout and leaving out audio, subtitle and endboard parts.
 * FullscreenParams come from the arguments; onViewCreated binds the views, builds the metadata
 * controllers, creates two view models and then the presenter and player manager, so these steps
 * must run in that order. The channel item fetched in setUiMetaData goes to the linear view model,
 * and its schedule updates come back through bindSchedules to the metadata rows and channel logo.
 * View-model live data drives click listeners, channel loading and the autoplay-pause and casting
 * events; every Rx subscription shares compositeDisposable until onDestroy.
 */
package axis.android.sdk.app.player

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.app.R
import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.app.databinding.ExoPlaybackControlViewLinearBinding
import axis.android.sdk.app.databinding.FragmentLinearPlayerBinding
import axis.android.sdk.app.databinding.PlayerImagesOverlayBinding
import axis.android.sdk.app.player.dto.FullscreenParams
import axis.android.sdk.app.templates.pageentry.hero.viewholder.LinearMetadataViewController
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.player.BasePlayerFragment
import axis.android.sdk.player.PlayerManager
import axis.android.sdk.player.ui.EndboardUI
import axis.android.sdk.player.viewmodel.PlayerViewModel
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.observe
import axis.android.sdk.uicomponents.extension.show
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider

class LinearPlayerFragment : BasePlayerFragment() {

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var chromecastMediaContext: AppChromecastMediaContext

    @Inject
    lateinit var linearPlayerViewModelFactory: Provider<AppLinearPlayerViewModel>

    @Inject
    lateinit var itemActions: ItemActions

    @Inject
    lateinit var itemDataHelper: ItemDataHelper

    @Inject
    lateinit var contentActions: ContentActions

    /**
     * Stays null until initViewModels runs, and callers use safe calls, so pause-overlay,
     * elapsed-time and channel-load requests made before then do nothing.
     */
    private var linearPlayerPresenter: FullscreenLinearPlayerPresenter? = null

    /**
     * Set only by bindSchedules, from the first schedule model of each non-empty update.
     */
    private var currentSchedule: ItemSchedule? = null

    private var channelItemSummary: ItemSummary? = null

    /**
     * The first controller shows the current schedule; the second exists only on tablets and shows
     * the next one.
     */
    private lateinit var metadata1ViewController: LinearMetadataViewController
    private var metadata2ViewController: LinearMetadataViewController? = null
    /**
     * lastViewFocused follows focus among the control views; this copy is taken when the
     * controller hides, so focus can be put back when it is shown again.
     */
    private var saveLastViewFocused: View? = null
    private var lastViewFocused: View? = null
    private var rootView: View? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set in onCreateView; the non-null accessor throws if a view is reached before that.
     */
    private var _binding: FragmentLinearPlayerBinding? = null
    private val binding: FragmentLinearPlayerBinding
        get() = _binding!!

    private var _controlsBinding: ExoPlaybackControlViewLinearBinding? = null
    private val controlsBinding: ExoPlaybackControlViewLinearBinding
        get() = _controlsBinding!!

    private var _playerImagesOverlayBinding: PlayerImagesOverlayBinding? = null
    private val playerImagesOverlayBinding: PlayerImagesOverlayBinding
        get() = _playerImagesOverlayBinding!!

    private lateinit var actionOverlay: View

    /**
     * Read lazily from the arguments that newInstance stores; a fragment made without them throws
     * on first access.
     */
    private val params: FullscreenParams by lazy {
        requireArguments().getParcelable<FullscreenParams>(ARG_PARAMS)!!
    }

    /**
     * Registered by setOnFocusChangeListenerToViews; only gaining focus is recorded, so losing
     * focus leaves the last focused view in place.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            lastViewFocused = view
        }
    }

    private lateinit var linearPlayerViewModel: AppLinearPlayerViewModel

    companion object {
        private const val ARG_PARAMS = "fullscreen_params"

        fun newInstance(params: FullscreenParams): LinearPlayerFragment {
            val arguments = Bundle().apply {
                putParcelable(ARG_PARAMS, params)
            }
            return LinearPlayerFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun getPlayerView(): PlayerView = binding.playerView

    override fun getControlsLayout(): View = controlsBinding.exoPlaybackControlView

    override fun getAudioButton(): View? = null

    override fun getSubtitlesButton(): View? = null

    override fun getPauseButton(): View = controlsBinding.exoPause

    override fun getPlayButton(): View = controlsBinding.exoPlay

    override fun getEndboardManager(): EndboardUI? = null

    override fun getTimeBarProgress(): DefaultTimeBar = controlsBinding.exoProgressPassive

    override fun getAudioListLayout(): View? = null

    override fun getAudioListView(): ListView? = null

    override fun getSubtitleListLayout(): View? = null

    override fun getSubtitleListView(): ListView? = null

    /**
     * Track selection is off, which fits the null audio and subtitle buttons and lists returned
     * above.
     */
    override fun supportsTrackSelection(): Boolean = false

    override fun getTimeRemainingView(): TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLinearPlayerBinding.inflate(inflater, container, false)
        return binding.root.also { rootView = it }.also {
            // The action overlay is looked up by id in the inflated layout; the !! throws if the
            // layout lacks it.
            actionOverlay = it.findViewById<View>(R.id.actionOverlay)!!
        }
    }

    /**
     * The linear view model is paused before the base fragment pauses, and resumed only after the
     * base fragment resumes.
     */
    override fun onPause() {
        linearPlayerViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        linearPlayerViewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings are made on the whole root view, so the control layout and the image
        // overlay must be part of the fragment layout.
        _controlsBinding = ExoPlaybackControlViewLinearBinding.bind(view)
        _playerImagesOverlayBinding = PlayerImagesOverlayBinding.bind(view)
        setupLayout()
        setupViewModels()
        initViewModels()
        setPlayerListener()
        setOnFocusChangeListenerToViews()
    }

    /**
     * Runs on each viewStateLiveData emission and sets the listeners again; an AutoPlayPause event
     * later replaces the mainPause and exoPlay listeners with ones that load the channel.
     */
    fun setClickListeners() {

        playerImagesOverlayBinding.mainPause.setOnClickListener {
            linearPlayerViewModel.onIsPlayingChanged(true)
        }

        controlsBinding.exoPause.setOnClickListener {
            linearPlayerViewModel.onIsPlayingChanged(false)
        }
        controlsBinding.exoPlay.setOnClickListener {
            linearPlayerViewModel.onIsPlayingChanged(true)
        }
        showUseControlsWhenIsPlaying()
    }

    private fun showUseControlsWhenIsPlaying() {
        // The controller stays off until playback starts, and stays on if the player already plays.
        // The listener's guard means only the first isPlaying=true turns it on and shows the channel
        // logo.
        binding.playerView.useController = binding.playerView.player?.isPlaying == true
        binding.playerView.player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && !binding.playerView.useController) {
                    binding.playerView.useController = true
                    binding.channelLogoWidget.show()
                }
            }
        })
    }

    /**
     * These are the views whose focus is recorded, so that focus can be restored when the
     * controller is shown again.
     */
    private fun setOnFocusChangeListenerToViews() {
        val viewsToListen = arrayOf(
            playerImagesOverlayBinding.mainPause,
            controlsBinding.exoPause,
            controlsBinding.exoPlay,
            controlsBinding.buttonVolume,
            controlsBinding.buttonFullScreen,
            controlsBinding.exoProgressPassive
        )
        for (view in viewsToListen) {
            view.onFocusChangeListener = onFocusChangeListener
        }
    }

    /**
     * Reports playing only when the view model says so and the manager holds a player.
     */
    public fun isPlaying(): Boolean {
        return linearPlayerViewModel.isPlaying() && playerManager.getPlayer() != null
    }

    /**
     * Falls back to false when no player manager exists yet.
     */
    fun isMuted(): Boolean = playerManager?.isMuted() ?: false

    private fun setPlayerListener() {
        // When the controller hides, the focused control is saved so that showPlayerUIControllers
        // can focus it again.
        binding.playerView.setControllerVisibilityListener { visibility ->
            if (visibility == View.GONE) {
                saveLastViewFocused = lastViewFocused
            }
        }
    }

    private fun setupLayout() {
        controlsBinding.buttonVolume.setOnClickListener { playerManager.audioClicked() }
        // Each touch on the controls reports the position and duration for tracking; returning
        // false lets the touch still reach the controls.
        controlsBinding.exoPlaybackControlView.setOnTouchListener { _, _ ->
            playerManager.getPlayer()?.run {
                playerViewModel.trackPlayerInteraction(currentPosition, duration)
            }
            false
        }
        controlsBinding.buttonFullScreen.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The progress bar consumes every touch, so it cannot be scrubbed by touch.
        controlsBinding.exoProgressPassive.setOnTouchListener { _, _ -> true }
        setupMetadataControllers()
        requestFocus()
    }

    /**
     * Returns true in every case so that key handling treats the event as consumed.
     */
    private fun showPlayerUIControllers() : Boolean {
        binding.playerView.showController()
        saveLastViewFocused.let { it?.requestFocus() }
        return true
    }

    /**
     * While the controller is hidden, any key only reveals it and is consumed. With the controller
     * shown and the volume button focused, a DPAD_UP key-down raises the volume and returns true,
     * while a key-up returns false.
     */
    fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean {
        if (!binding.playerView.isControllerVisible) {
            showPlayerUIControllers()
            return true
        } else if (keyEvent?.action == KeyEvent.ACTION_DOWN && controlsBinding.buttonVolume.isFocused) {
            return handleVolumeOnKeyboardEvent(keyEvent.keyCode)
        }
        return false
    }
    private fun handleVolumeOnKeyboardEvent(keyCode: Int) : Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                playerManager.decreaseVolume()
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                playerManager.increaseVolume()
                return true
            }
            else -> return false
        }
    }

    /**
     * On tablets the first row shows a description and a second row shows the next programme. On
     * phones the first row has no description, there is no second controller, and the "next" label
     * is hidden.
     */
    private fun setupMetadataControllers() {
        val isTablet = requireContext().isTablet()
        metadata1ViewController = LinearMetadataViewController(
                scheduleTimeTextView = controlsBinding.scheduleTimeTextView1,
                titleTextView = controlsBinding.titleTextView1,
                episodeMetaTextView = controlsBinding.episodeMetaTextView1,
                descriptionTextView = if (isTablet) controlsBinding.descriptionTextView1 else null
        )
        if (isTablet) {
            metadata2ViewController = LinearMetadataViewController(
                    scheduleTimeTextView = controlsBinding.scheduleTimeTextView2,
                    titleTextView = controlsBinding.titleTextView2,
                    episodeMetaTextView = controlsBinding.episodeMetaTextView2,
                    descriptionTextView = null
            )
        } else {
           controlsBinding.nextTextView.hide()
        }
    }

    /**
     * PlayerViewModel comes from the base factory, while the linear view model comes from the
     * injected provider through a small factory.
     */
    private fun setupViewModels() {

        playerViewModel = ViewModelProvider(this, viewModelFactory)
                .get(PlayerViewModel::class.java)

        // Serves the injected provider's instance to the ViewModelProvider
        val linearViewModelFactory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns whatever the provider gives;
            // ViewModelProvider keeps that instance for this fragment, so the provider is used
            // only when no stored instance exists.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    linearPlayerViewModelFactory.get() as T
        }

        linearPlayerViewModel = ViewModelProvider(this, linearViewModelFactory)
                .get(AppLinearPlayerViewModel::class.java)
                .also {
                    // Any view state emission reinstalls the click listeners, and channel loads
                    // arrive as an id and PIN pair.
                    observe(it.viewStateLiveData) { setClickListeners() }
                    observe(it.loadChannelLiveData) { channelPin -> loadChannel(channelPin.first, channelPin.second) }
                    observe(it.appLinearEventsLiveData) { event -> handleAppLinearEvent(event) }
                }
        // The autoplay flag is copied from the params after the observers are attached.
        linearPlayerViewModel.autoPlay = params.autoPlayOnStart
    }

    private fun requestFocus() {
        // With a hardware keyboard, the progress bar is made non-focusable and focus starts on the
        // pause button.
        if (AccessibilityUtils.hasKeyboard(resources)) {
            controlsBinding.exoProgressPassive.isFocusable = false
            controlsBinding.exoPause.requestFocus()
        }
    }

    /**
     * The page route from the analytics context travels with the load request; the PIN defaults to
     * null, as in the autoplay-pause retry.
     */
    private fun loadChannel(channelId: String?, pin: String? = null) {
        linearPlayerPresenter?.loadChannelMedia(channelId, pin, params.analyticsContext?.pageRoute)
    }

    private fun handleAppLinearEvent(event: AppLinearEvent) {
        when (event) {
            is AppLinearEvent.AutoPlayPause -> {
                show()
                showPauseOverlay()
                val clickListener = View.OnClickListener {
                    loadChannel(event.channelId)
                    hidePauseOverlay()
                }
                playerImagesOverlayBinding.mainPause.setOnClickListener(clickListener)
                controlsBinding.exoPlay.setOnClickListener(clickListener)
            }
            // Once casting begins, the fullscreen player is left through the activity's back
            // handling.
            AppLinearEvent.CastingStarted -> {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initViewModels() {
        // The player manager is built here, so nothing before this point in onViewCreated may use
        // it.
        playerManager = PlayerManager(playerViewModel, this)
        linearPlayerPresenter = FullscreenLinearPlayerPresenter(
                BaseLinearPlayerPresenter.ViewWrapper(
                        binding.playerView, controlsBinding, playerImagesOverlayBinding),
                actionOverlay,
                playerManager,
                linearPlayerViewModel,
                playerViewModel,
                chromecastHelper,
                this,
                compositeDisposable
        ).also {
            it.observeLinearAudio(
                audioManager,
                controlsBinding.buttonVolume
            )
        }

        // The view model is initialised before its schedule stream is subscribed, and schedule
        // updates are then bound to the metadata views.
        linearPlayerViewModel.init()
        linearPlayerViewModel.updateSchedules
                .subscribe { bindSchedules(it) }
                .addTo(compositeDisposable)

        // The mute state requested in the params is applied once the manager exists.
        playerManager.setMuted(params.isMuted)
        observePlaybackLookupStateErrors()

        setUiMetaData()
    }

    override fun setUiMetaData() {
        // The channel item is fetched with every expansion and passed as an ItemSummary to
        // refreshSchedules.
        itemActions.getItem(ItemParams(params.channelId).apply { expandType = ExpandType.ALL })
            .subscribeBy(onSuccess = { linearPlayerViewModel.refreshSchedules(it as ItemSummary) })
            .addTo(compositeDisposable)
        // Because this runs after setupLayout, it replaces the earlier volume listener: a click
        // now shows the controller and unmutes.
        controlsBinding.buttonVolume.setOnClickListener {
            showPlayerUIControllers()
            playerManager.setMuted(false)
        }
    }

    /**
     * Position 0 is the current programme and position 1 the next. A one-element list gives the
     * second row null, an empty list gives both rows null, and the stored schedule and summary
     * then stay as they were.
     */
    private fun bindSchedules(linearUiModels: List<LinearUiModel>) {
        metadata1ViewController.bindSchedule(linearUiModels.getOrNull(0)?.itemSchedule)
        metadata2ViewController?.bindSchedule(linearUiModels.getOrNull(1)?.itemSchedule)

        if (linearUiModels.isNotEmpty()) {
            val updatedUiModel = linearUiModels.first()
            currentSchedule = updatedUiModel.itemSchedule
            channelItemSummary = updatedUiModel.itemSummary

            updatedUiModel.itemSummary.let {
                binding.channelLogoWidget?.setChannelItemSummary(it)
            }
        }
    }

    /**
     * Playback lookup errors from the base player view model are passed on to the linear view
     * model.
     */
    private fun observePlaybackLookupStateErrors() {
        playerViewModel.playbackErrorStateRelay
            .subscribe { linearPlayerViewModel.onPlaybackLookupStateError(it) }
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // The subscriptions are disposed in onDestroy, not when the view is destroyed, so they
        // last as long as the fragment.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Hands the current media metadata, and whether playback follows a PIN entry, to the linear
     * view model.
     */
    override fun postInitialize(isAfterPin: Boolean) {
        linearPlayerViewModel.onPlaybackStarted(
                playerViewModel.playbackMediaMeta,
                isAfterPin,
                requireContext())
    }

    override fun showPauseOverlay() {
        linearPlayerPresenter?.showPauseOverlay()
    }

    override fun hidePauseOverlay() {
        linearPlayerPresenter?.hidePauseOverlay()
    }

    /**
     * The milliseconds argument is not used; the presenter works out the elapsed time itself.
     */
    override fun updateTimeRemaining(milliseconds: Long) {
        linearPlayerPresenter?.updateElapsedTime()
    }

    override fun toggleProgress(show: Boolean) {
        if (show) {
            showProgress()
        } else {
            clearProgress()
        }
    }

    override fun showProgress() {
        binding.progressBar.show()
    }

    override fun clearProgress() {
        binding.progressBar.hide()
    }

    /**
     * Playback errors are handed to the linear view model rather than shown here.
     */
    override fun showPlaybackError() {
        linearPlayerViewModel.onPlaybackError()
    }

    override fun onBackPressed(): Boolean {
        // The exit from fullscreen is reported with the playback info before the base fragment
        // handles back.
        playerManager.onPlayerExitFullScreen(params.analyticsContext?.playbackInfo)
        return super.onBackPressed()
    }
}
