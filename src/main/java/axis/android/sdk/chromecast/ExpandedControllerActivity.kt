package axis.android.sdk.chromecast

import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import axis.android.sdk.chromecast.extensions.ChromecastUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.ExpandedControllerViewModel
import axis.android.sdk.dr.expandedcontrols.LiveAccessibilityState
import axis.android.sdk.dr.expandedcontrols.VodAccessibilityState
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import com.bumptech.glide.Glide
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

/**
 * The expanded cast controls: what plays on the cast device, play/pause, 15 s skips and seeking,
 * subtitles and the accessibility versions (VOD) or DR Syn (live). A changed version is cast again
 * from the current position and the choice is stored in the player preferences.
 */
class ExpandedControllerActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: Provider<ExpandedControllerViewModel>

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var chromecastMediaContext: ChromecastMediaContext

    private lateinit var views: Views
    private lateinit var viewModel: ExpandedControllerViewModel
    private var uiMediaController: UIMediaController? = null
    private val disposables = CompositeDisposable()
    private var accessibilityOptions: List<String> = emptyList()
    private var liveAccessibility: LiveAccessibilityState.Result? = null

    private val remoteMediaClient: RemoteMediaClient?
        get() = CastContext.getSharedInstance(applicationContext).sessionManager.currentCastSession
            ?.takeIf { it.isConnected }?.remoteMediaClient

    private val isLive: Boolean
        get() = ChromecastUtils.isLinearStream(remoteMediaClient)

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = updateControls()

        override fun onMetadataUpdated() = updateMetadata()
    }

    private val progressListener = RemoteMediaClient.ProgressListener { progress, duration ->
        views.timeRemaining.text = getString(R.string.time_remaining_txt,
            TimeUtils.getStringForTime(progress), TimeUtils.getStringForTime(duration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_expanded_controller)
        views = Views()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
        }).get(ExpandedControllerViewModel::class.java)

        if (remoteMediaClient == null || !chromecastMediaContext.isExpandedControlsAbleToStart) {
            finish()
            return
        }
        chromecastHelper.initialiseChromecast(views.mediaRouteButton)
        remoteMediaClient?.let { chromecastHelper.setRemoteMediaClient(it) }
        uiMediaController = UIMediaController(this).apply { bindSeekBar(views.seekBar) }
        setupButtons()
        observeAccessibility()
        chromecastHelper.chromeCastEventRelay
            .filter { it == ChromecastHelper.ChromecastEvent.INVALIDATE && remoteMediaClient == null }
            .subscribe { finish() }
            .addTo(disposables)
    }

    private fun setupButtons() {
        views.back.setOnClickListener { finish() }
        views.playPause.setOnClickListener {
            remoteMediaClient?.let { client -> if (client.isPlaying) client.pause() else client.play() }
        }
        views.backFifteen.setOnClickListener { seekBy(-SKIP_MS) }
        views.nextFifteen.setOnClickListener { seekBy(SKIP_MS) }
        views.ccButton.setOnClickListener { toggleSubtitles() }
        views.accButton.setOnClickListener { if (isLive) toggleDrSyn() else showAccessibilityOptions() }
    }

    private fun seekBy(offsetMs: Long) {
        remoteMediaClient?.let { client ->
            client.seek(MediaSeekOptions.Builder().setPosition(client.approximateStreamPosition + offsetMs).build())
        }
    }

    private fun toggleSubtitles() {
        val enabled = !views.ccButton.isSelected
        views.ccButton.isSelected = enabled
        views.ccButton.contentDescription = getString(
            if (enabled) R.string.cast_subtitles_on_description else R.string.cast_subtitles_off_description)
        savePreferences { it.toggleSubtitles(enabled, isLive) }
        if (isLive) {
            viewModel.updateCastItem(remoteMediaClient,
                if (enabled) AccessibilityTypeEnum.HARDCODED_SUBTITLE else AccessibilityTypeEnum.STANDARD_VIDEO, true)
        } else {
            viewModel.toggleSubtitles(remoteMediaClient, enabled)
        }
    }

    private fun toggleDrSyn() {
        val enabled = !views.accButton.isSelected
        views.accButton.isSelected = enabled
        savePreferences { it.toggleDrSyn(enabled) }
        viewModel.updateCastItem(remoteMediaClient,
            if (enabled) AccessibilityTypeEnum.DR_SYN else AccessibilityTypeEnum.STANDARD_VIDEO, true)
    }

    private fun showAccessibilityOptions() {
        val options = accessibilityOptions
        AlertDialog.Builder(this)
            .setTitle(R.string.accessibility_options_header)
            .setItems(options.toTypedArray()) { _, which ->
                val accessibility = AccessibilityTypeEnum.fromString(options[which]) ?: AccessibilityTypeEnum.STANDARD_VIDEO
                views.accButton.isSelected = accessibility != AccessibilityTypeEnum.STANDARD_VIDEO
                savePreferences { it.toggleVodAccessibility(accessibility.accessibilityType) }
                viewModel.updateCastItem(remoteMediaClient, accessibility, false)
            }
            .show()
    }

    private fun savePreferences(toggle: (ChromecastMediaContext.PlayerPreferencesHandler) -> io.reactivex.Completable) {
        chromecastMediaContext.playerPreferencesHandler
            .flatMapCompletable { toggle(it) }
            .let { viewModel.handleSavePreferences(it) }
    }

    private fun observeAccessibility() {
        lifecycleScope.launch {
            viewModel.vodAccessibilityState.collect { state ->
                if (state is VodAccessibilityState.Result) {
                    accessibilityOptions = state.mediaFiles.mapNotNull { it.accessService }.distinct()
                    updateControls()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.liveAccessibilityState.collect { state ->
                liveAccessibility = state as? LiveAccessibilityState.Result
                updateControls()
            }
        }
    }

    private fun updateMetadata() {
        val client = remoteMediaClient ?: return
        val mediaInfo = client.mediaInfo ?: return
        val metadata = mediaInfo.metadata
        views.txtTitle.text = metadata?.getString(MediaMetadata.KEY_TITLE)
        val description = metadata?.getString(MediaMetadata.KEY_SUBTITLE)
        views.txtDescription.text = description
        views.txtDescription.contentDescription = MetadataUtils.formatDescriptionDesc(this, description)
        metadata?.images?.let { images ->
            images.getOrNull(1)?.let { Glide.with(applicationContext).load(it.url).into(views.mainImage) }
                ?: images.firstOrNull()?.let { Glide.with(applicationContext).load(it.url).into(views.mainImage) }
        }
        if (isLive) viewModel.checkLiveAccessibility(mediaInfo) else viewModel.checkVodAccessibility(client, mediaInfo)
        updateControls()
    }

    private fun updateControls() {
        val client = remoteMediaClient ?: return
        val routeName = chromecastHelper.selectedRouteName
        views.txtCasting.text = if (routeName == null) getString(R.string.connecting) else getString(R.string.connected_to, routeName)
        views.progressBar.visibility = if (client.isBuffering) android.view.View.VISIBLE else android.view.View.GONE
        views.playPause.setImageResource(if (client.isPlaying) (if (isLive) R.drawable.ic_stop else R.drawable.ic_pause) else R.drawable.ic_play)
        views.playPause.contentDescription = getString(if (client.isPlaying) R.string.cast_pause_btn_desc else R.string.cast_play_btn_desc)
        val skipVisibility = if (isLive) android.view.View.GONE else android.view.View.VISIBLE
        views.backFifteen.visibility = skipVisibility
        views.nextFifteen.visibility = skipVisibility
        views.seekBar.isEnabled = !isLive
        val mediaInfo = client.mediaInfo
        val hasSubtitles = if (isLive) liveAccessibility?.hasSubtitles == true
            else mediaInfo != null && viewModel.hasVodSubtitles(mediaInfo)
        views.ccButton.visibility = if (hasSubtitles) android.view.View.VISIBLE else android.view.View.GONE
        if (!isLive) views.ccButton.isSelected = viewModel.isVodSubtitlesActive(client)
        val hasAccessibility = if (isLive) liveAccessibility?.hasDrSyn == true else accessibilityOptions.size > 1
        views.accButton.visibility = if (hasAccessibility) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun onResume() {
        super.onResume()
        chromecastHelper.resume()
        remoteMediaClient?.let {
            it.registerCallback(statusCallback)
            it.addProgressListener(progressListener, PROGRESS_INTERVAL_MS)
        } ?: finish()
        updateMetadata()
    }

    override fun onPause() {
        remoteMediaClient?.let {
            if (!isLive) viewModel.setResumePoint(it)
            it.unregisterCallback(statusCallback)
            it.removeProgressListener(progressListener)
        }
        chromecastHelper.pause()
        super.onPause()
    }

    override fun onDestroy() {
        disposables.dispose()
        uiMediaController?.dispose()
        super.onDestroy()
    }

    /**
     * The views of custom_expanded_controller.
     */
    private inner class Views {
        val accButton: ImageButton = findViewById(R.id.acc_button)!!
        val back: ImageButton = findViewById(R.id.back)!!
        val backFifteen: ImageButton = findViewById(R.id.back_fifteen)!!
        val ccButton: ImageButton = findViewById(R.id.cc_button)!!
        val mainImage: ImageView = findViewById(R.id.main_image)!!
        val mediaRouteButton: MediaRouteButton = findViewById(R.id.media_route_button)!!
        val nextFifteen: ImageButton = findViewById(R.id.next_fifteen)!!
        val playPause: ImageButton = findViewById(R.id.play_pause)!!
        val progressBar: ProgressBar = findViewById(R.id.progress_bar)!!
        val seekBar: SeekBar = findViewById(R.id.seek_bar)!!
        val timeRemaining: TextView = findViewById(R.id.time_remaining)!!
        val txtCasting: TextView = findViewById(R.id.txt_casting)!!
        val txtDescription: TextView = findViewById(R.id.txt_description)!!
        val txtTitle: TextView = findViewById(R.id.txt_title)!!
    }

    companion object {
        private const val SKIP_MS = 15_000L
        private const val PROGRESS_INTERVAL_MS = 1000L
    }
}
