/*
 * Abstract page fragment that shows a live-channel player above a page's list and drives it from
 * AppLinearPlayerViewModel. Nothing player-related is built until the first requirePlayer call,
 * which creates a PlayerManager around an anonymous PlaybackUIAdapter and an
 * EmbeddedLinearPlayerPresenter that renders view-model state into the bindings. Lifecycle
 * callbacks are forwarded to the linear view model, and the mute flag is saved per page id in
 * SoundStateStore on pause and read back when the player is built. Full-screen playback runs in a
 * separate activity, and its result restores autoplay and mute here. Key events passed in by the
 * host are routed to volume control or to focus moves toward the play/pause button.
 */
package axis.android.sdk.app.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.app.databinding.EmbeddedPlayerBinding
import axis.android.sdk.app.databinding.ExoPlaybackControlViewLinearBinding
import axis.android.sdk.app.databinding.PlayerImagesOverlayBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.player.dto.FullscreenAnalyticsContext
import axis.android.sdk.app.player.dto.FullscreenCallback
import axis.android.sdk.app.player.dto.FullscreenParams
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.pageentry.base.viewholder.StatefulViewHolder
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.app.AppLifecycleEvent
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.PlayerConstants
import axis.android.sdk.player.PlaybackEnabled
import axis.android.sdk.player.PlayerManager
import axis.android.sdk.player.PlayerSize
import axis.android.sdk.player.ui.PlaybackUIAdapter
import axis.android.sdk.player.viewmodel.PlayerViewModel
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.getChildren
import axis.android.sdk.uicomponents.extension.getScreenWidth
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.observe

import com.google.android.exoplayer2.ExoPlayer

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import javax.inject.Provider

/**
 * Subclasses supply the player binding and the recycler view. Most player calls go through
 * nullable fields, so they do nothing until requirePlayer has run.
 */
abstract class EmbeddedPlaybackFragment : PageFragment(), PlaybackEnabled, ChromecastEnabled {

    companion object {
        /**
         * Saved-state key for whether the linear view model was playing.
         */
        private const val KEY_PLAYING = "playback_is_playing"
    }

    protected abstract val playerBinding: EmbeddedPlayerBinding
    abstract override fun getRecyclerView(): RecyclerView?
    protected val playerControlsBinding by lazy(LazyThreadSafetyMode.NONE) { ExoPlaybackControlViewLinearBinding.bind(playerBinding.root) }
    private val playerImagesBinding by lazy(LazyThreadSafetyMode.NONE) { PlayerImagesOverlayBinding.bind(playerBinding.root) }

    @Inject
    lateinit var linearPlayerViewModel: AppLinearPlayerViewModel

    @Inject
    lateinit var linearPlayerViewModelFactory: Provider<AppLinearPlayerViewModel>

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var playerViewModelFactory: Provider<PlayerViewModel>

    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var chromecastMediaContext: AppChromecastMediaContext

    @Inject
    lateinit var soundStateStore: SoundStateStore

    /**
     * Makes requirePlayer run its setup only once, however often it is called.
     */
    private var initialized = false

    /**
     * Both stay null until initManagers runs from requirePlayer.
     */
    private var playerManager: PlayerManager? = null
    private var linearPlayerPresenter: EmbeddedLinearPlayerPresenter? = null

    override fun providePlayerViewModel(): PlayerViewModel = playerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerViewModel.setLinearPlayback(true)
        // Registered in onCreate, before the presenter exists. A state delivered while
        // linearPlayerPresenter is null is not rendered by this callback.
        observe(linearPlayerViewModel.viewStateLiveData) { linearPlayerPresenter?.renderState(it) }
        observe(linearPlayerViewModel.loadChannelLiveData) {
            linearPlayerPresenter?.loadChannelMedia(it.first, it.second, pagePath)
        }
        observe(linearPlayerViewModel.pinErrorRelay) { showInvalidPinError() }
        observe(linearPlayerViewModel.fullScreenLiveData, ::openFullScreenPlayer)
        // Sends the current hint because setUserVisibleHint may have run before injection, when it
        // skipped forwarding.
        linearPlayerViewModel.onTabVisibilityChanged(userVisibleHint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pageToolBar?.let {
            setPageToolbarExtensions(
                    AppPageToolbarExtensions(
                            requireContext().applicationContext,
                            it,
                            providePageViewModel()))
        }
        // Toolbar extensions and the entry tracker are installed before the base class finishes
        // its view setup.
        recyclerView?.let { installPageEventEntryTrackerOn(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getPageId(): String? = pageViewModel.page?.id

    /**
     * Reports unmuted when the player has not been built yet.
     */
    private fun isMuted(): Boolean = playerManager?.isMuted ?: false

    override fun onPause() {
        // Stores the mute flag under the page id before pausing, so initManagers can restore it
        // the next time the player is built.
        soundStateStore.put(getPageId(), isMuted())
        linearPlayerViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        linearPlayerViewModel.onResume()
    }

    override fun onDestroy() {
        // The player manager is destroyed before the view model is destroyed and reset. Clearing
        // the adapter detaches the list's view holders.
        playerManager?.onDestroy()
        linearPlayerViewModel.onDestroy()
        linearPlayerViewModel.reset()
        recyclerView?.adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, while recyclerView is still readable
        // here.
        storeData()
    }

    private fun storeData() {
        // Only attached children are visited. Each StatefulViewHolder writes its own state into
        // pageViewModel.store.
        recyclerView?.let { rv ->
            rv.getChildren()
                    .map { rv.getChildViewHolder(it) }
                    .filterIsInstance(StatefulViewHolder::class.java)
                    .forEach { it.onSaveViewHolderState(pageViewModel.store) }
        }
    }

    override fun requirePlayer() {
        // Order matters: views and listeners first, then initManagers, which creates the
        // playerManager that initAnalytics needs. If playerManager were null, analytics would be
        // skipped.
        if (!initialized) {
            initialized = true
            initializeViews()
            initManagers()
            observePlaybackLookupStateErrors()
            observeAppLifecycleEvents()
            linearPlayerViewModel.init()
            playerManager?.let {
                linearPlayerViewModel.initAnalytics(pageViewModel.page,
                        requireContext(), it.playerState())
            }
            observeVisibilityChanges()
        }
    }

    private fun observeVisibilityChanges() {
        // Only changes to visible update the player's page context. Hide events are ignored.
        linearPlayerViewModel.visibilityChangedRelay
                .filter { isVisible -> isVisible }
                .subscribe { playerViewModel.updatePageContext(pagePath) }
                .addTo(disposables)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_PLAYING, linearPlayerViewModel.isPlaying)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // A missing key counts as playing. Nothing is restored when there is no saved bundle.
            linearPlayerViewModel.onIsPlayingChanged(it.getBoolean(KEY_PLAYING, true), false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The local value shadows the initialized field and refers only to injection. The hint can
        // arrive before onCreate, and reading an uninjected lateinit would throw.
        val initialized = ::linearPlayerViewModel.isInitialized
        if (initialized) {
            linearPlayerViewModel.onTabVisibilityChanged(isVisibleToUser)
        }
    }

    override fun getAppChromecastMediaContext(): AppChromecastMediaContext {
        return chromecastMediaContext
    }

    fun getUpdateSchedulesRelay(): Observable<List<LinearUiModel>> {
        return linearPlayerViewModel.updateSchedules
    }

    /**
     * Null until requirePlayer has built the player manager.
     */
    fun getPlayerSize(): Observable<PlayerSize>? {
        return playerManager?.playerSize()
    }

    fun refreshSchedules(channel: ItemSummary) {
        linearPlayerViewModel.refreshSchedules(channel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the full-screen linear player
        if (resultCode == Activity.RESULT_OK && requestCode == PlayerConstants.REQUEST_CODE_FULL_SCREEN_PLAYER && data != null) {
            // Throws if the extra is absent. The callback splits into the autoplay and mute flags
            // chosen in full screen.
            val (autoPlay, isMuted) = data.getParcelableExtra<FullscreenCallback>("callback_auto_play")!!
            linearPlayerViewModel.onFullScreenPlayerMinimized(autoPlay)
            playerManager?.setMuted(isMuted)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun destroyAssociatedViewModels() {
        linearPlayerViewModel.onCleared()
        playerViewModel.onCleared()
    }

    /**
     * The height is derived from the current screen width through the wallpaper image type's
     * aspect, so it scales with the device width.
     */
    fun calculatePlayerHeight(): Int {
        val targetWidth = playerBinding.root.context.getScreenWidth()
        return PageUiUtils.getAspectHeight(ImageType.fromString(ImageType.WALLPAPER), targetWidth)
    }

    private fun initializeViews() {
        adjustPlayerHeight()
        with(playerImagesBinding) {
            // The pause-image overlay resumes playback when tapped.
            mainPause.setOnClickListener { linearPlayerViewModel.onIsPlayingChanged(true) }
        }
        with(playerControlsBinding) {
            exoPause.setOnClickListener { linearPlayerViewModel.onIsPlayingChanged(false) }
            exoPlay.setOnClickListener { linearPlayerViewModel.onIsPlayingChanged(true) }
            buttonFullScreen.setOnClickListener { linearPlayerViewModel.onFullScreenClicked() }
            // Consuming every touch makes the passive progress bar display-only.
            exoProgressPassive.setOnTouchListener { _, _ -> true }
            playerMediaRouteButton.hide()
            metaDataContainer.hide()
        }
    }

    /**
     * Open so subclasses can size the player differently.
     */
    protected open fun adjustPlayerHeight() {
        val screenWidth = requireContext().getScreenWidth()
        val playerHeight = calculatePlayerHeight()
        // A single LayoutParams instance is shared by the player view and the action overlay, so
        // both get the same width and height.
        val containerParams = RelativeLayout.LayoutParams(screenWidth, playerHeight)
        with(playerBinding) {
            playerView.layoutParams = containerParams
            actionOverlay.root.layoutParams = containerParams
            with(root) {
                // Keeps the root's existing params type and changes only its height.
                layoutParams = layoutParams.apply { height = playerHeight }
            }
        }
    }

    private fun initManagers() {
        playerViewModel.setAutoResumeOnReconnected(false)
        val ui = object : PlaybackUIAdapter() {
            override fun isUiReadyForPlayback(): Boolean {
                // Playback counts as ready only while the fragment is resumed.
                return isResumed
            }

            override fun getPlaybackContext(): Context {
                return requireContext()
            }

            override fun initializeUI(player: ExoPlayer) {
                playerBinding.playerView.player = player
                playerBinding.playerView.setOnClickListener {
                    linearPlayerViewModel.onPlayerViewClicked()
                }
                // Does nothing if this runs before linearPlayerPresenter is assigned below.
                linearPlayerPresenter?.resetPlayerViewUI()
            }

            override fun postInitialize(isAfterPin: Boolean) {
                linearPlayerViewModel.onPlaybackStarted(playerViewModel.playbackMediaMeta, isAfterPin,
                        requireContext())
            }

            override fun showPlaybackError() {
                linearPlayerViewModel.onPlaybackError()
            }

            // The ms value is not used. The presenter works out the elapsed time itself.
            override fun updateTimeRemaining(ms: Long) {
                linearPlayerPresenter?.updateElapsedTime()
            }

            override fun showPauseOverlay() {
                linearPlayerPresenter?.showPauseOverlay()
            }

            override fun hidePauseOverlay() {
                linearPlayerPresenter?.hidePauseOverlay()
            }
        }
        // The manager must exist before the presenter is made, because it is passed with a
        // non-null assertion.
        playerManager = PlayerManager(playerViewModel, ui)
        linearPlayerPresenter = EmbeddedLinearPlayerPresenter(
                BaseLinearPlayerPresenter.ViewWrapper(playerBinding.playerView, playerControlsBinding, playerImagesBinding),
                playerBinding.actionOverlay.root, playerManager!!, linearPlayerViewModel,
                playerViewModel, chromecastHelper, disposables).apply {
            // Links the device audio state to the volume button.
            observeLinearAudio(audioManager, playerControlsBinding.buttonVolume)
        }
        playerManager?.let {
            val isMuted = soundStateStore.get(getPageId())
            // With no saved entry for this page, the mute state falls back to the subclass
            // default.
            it.setMuted(isMuted ?: isMutedByDefault)
        }
        // A tap always unmutes rather than toggling, and it shows the controls.
        playerControlsBinding.buttonVolume.setOnClickListener {
            playerBinding.playerView.showController()
            playerManager?.setMuted(false)
        }
    }

    /**
     * Also applied on every RESTORE lifecycle event, see observeAppLifecycleEvents.
     */
    open val isMutedByDefault: Boolean
        get() = false

    /**
     * Handles only key-down events, and each one shows the controls. When the volume button has
     * focus, the volume handler decides whether the event is consumed. Otherwise focus may be
     * moved and false is returned, so the event keeps propagating.
     */
    fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            playerBinding.playerView.showController()
            if (playerControlsBinding.buttonVolume.isFocused) {
                return handleVolumeOnKeyboardEvent(event.keyCode)
            }
            handleIconFocusOnKeyboardEvent(event)
        }
        return false
    }

    /**
     * Space or Enter unmutes, and D-pad up or down changes the volume. All other keys are left
     * unconsumed.
     */
    private fun handleVolumeOnKeyboardEvent(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER -> {
                playerManager?.setMuted(false)
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                playerManager?.increaseVolume()
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                playerManager?.decreaseVolume()
                return true
            }
        }
        return false
    }

    /**
     * D-pad down jumps from either toolbar icon, but Tab only from the hamburger icon.
     */
    private fun handleIconFocusOnKeyboardEvent(event: KeyEvent?) {
        when (event?.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Force focus to go from hamburger icon or the back icon directly to
                // the playPause button as nothing else in the app framework is selectable
                if (isHamburgerNavDrawerFocused || isBackButtonFocused) {
                    playerControlsBinding.exoPause.requestFocus()
                }
            }

            KeyEvent.KEYCODE_TAB -> {
                // Force focus to go from hamburger icon to the playPause button
                if (isHamburgerNavDrawerFocused) {
                    playerControlsBinding.exoPause.requestFocus()
                }
            }
        }
    }

    /**
     * False when there is no toolbar or no drawer action in it.
     */
    private val isHamburgerNavDrawerFocused: Boolean
        get() = pageToolBar?.findViewById<View>(R.id.action_drawer)?.run { hasFocus() } ?: false

    /**
     * The toolbar's first child is treated as the back button.
     */
    private val isBackButtonFocused: Boolean
        get() = pageToolBar?.getChildAt(0)?.run { hasFocus() } ?: false

    private fun showInvalidPinError() {
        RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                R.string.dlg_title_invalid_pin_error, R.string.dlg_msg_invalid_pin_error)
    }

    /**
     * Errors that arrive while the fragment is not resumed are dropped.
     */
    private fun observePlaybackLookupStateErrors() {
        playerViewModel.playbackErrorStateRelay
                .subscribe {
                    if (isResumed) linearPlayerViewModel.onPlaybackLookupStateError(it)
                }
                .addTo(disposables)
    }

    /**
     * On RESTORE the mute flag is reset to the default, overriding any state loaded from
     * SoundStateStore.
     */
    private fun observeAppLifecycleEvents() {
        RxEventBus.getInstance().appLifecycleEvents
                .filter { it == AppLifecycleEvent.RESTORE }
                .subscribe { playerManager?.setMuted(isMutedByDefault) }
                .addTo(disposables)
    }

    /**
     * The player is told it is entering full screen before the activity starts. The channel id,
     * the in-progress flag, the current mute state, the playback position and the page path are
     * passed along, and the result returns through onActivityResult.
     */
    private fun openFullScreenPlayer(channelScheduleToIsInProgress: Pair<ItemSchedule, Boolean>) {
        playerManager?.onPlayerEnterFullScreen()
        val (channelSchedule, isInProgress) = channelScheduleToIsInProgress
        ActivityUtils.openLinearPlayerActivity(this, FullscreenParams(
                channelSchedule.channelId, isInProgress, isMuted(),
                FullscreenAnalyticsContext(playerManager?.buildPlaybackPositionInfo(),
                        pagePath)))
    }

    /**
     * Hands touches received elsewhere to the player's root view.
     */
    fun handleTouchEventByPlayer(event: MotionEvent): Boolean {
        return playerBinding.root.dispatchTouchEvent(event)
    }

    /**
     * Navigation is tracked only when the host is MainActivity. Otherwise nothing is recorded.
     */
    override fun trackPageNavigation() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(pageViewModel.page)
        }
    }
}
