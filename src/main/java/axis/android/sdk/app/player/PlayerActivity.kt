/*
 * Hosts the video player fragment: it reads the item to play from intent extras and passes it to a
 * view model once preferences have loaded. It also connects Chromecast. A cast state listener
 * starts casting and closes the screen when a device connects. Event relays show or hide the route
 * button and raise error dialogs, and a forbidden response is handled as a geo restriction.
 * Picture-in-picture is entered when the user leaves during playback, and the custom controls come
 * back when it ends. A partial wake lock is created in onStart, acquired in onResume and released
 * in onPause, and all Rx subscriptions go into one disposables container that is cleared in
 * onDestroy.
 */
package axis.android.sdk.app.player

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.app.MediaRouteButton
import axis.android.sdk.app.R
import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.state.AppStateHelper
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.chromecast.ChromecastHelper.ChromecastEvent
import axis.android.sdk.chromecast.event.ChromecastErrorEvent
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.chromecast.CastUseCase
import axis.android.sdk.dr.login.usecases.DoLoginUseCase
import axis.android.sdk.dr.player.PipHelper
import axis.android.sdk.player.BasePlayerActivity
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named

class PlayerActivity : BasePlayerActivity() {

    companion object {
        /**
         * All three error dialogs are shown under this one fragment tag.
         */
        private const val MESSAGE_DIALOG_TAG = "message_dialog"
        private val WAKELOCK_TAG = "PlayerActivity"
    }

    @Inject
    @Named("PlayerViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var appChromecastMediaContext: AppChromecastMediaContext

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var profileModel: ProfileModel

    @Inject
    lateinit var appStateHelper: AppStateHelper

    @Inject
    lateinit var doLoginUseCase: DoLoginUseCase

    @Inject
    lateinit var castUseCase: CastUseCase

    /**
     * Assigned in initialiseChromecast, which runs from onStart, so onResume and onPause rely on
     * onStart having run first.
     */
    private lateinit var castStateListener: CastStateListener

    /**
     * Set on entering picture-in-picture and never reset here, so every later back press also
     * brings MainActivity's task forward.
     */
    private var isFromPiP: Boolean = false
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Created on the first picture-in-picture entry on Android O and above and null otherwise,
     * which the exit branch in onPictureInPictureModeChanged checks.
     */
    private var pipHelper: PipHelper? = null

    /**
     * A new lock is built on each onStart, then acquired in onResume and released in onPause, so
     * each visible cycle pairs one acquire with one release.
     */
    private lateinit var wakeLock: PowerManager.WakeLock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns early when the helper reports it relaunched the app, leaving the rest of setup
        // undone.
        if (appStateHelper.relaunchAppIfNotInitialized(this)) {
            return
        }

        AndroidInjection.inject(this)
        playerViewModel = ViewModelProvider(this, viewModelFactory).get(PlayerViewModel::class.java)

        // Without a profile the user is sent to the startup screen and this activity closes before
        // any playback setup.
        if (!profileModel.hasProfile()) {
            ActivityUtils.openStartupActivity(this, true)
            finish()
            return
        }

        // The video_item extra is required: when it is absent the check below throws, after the
        // optional page entry item has already been handed to the view model.
        val itemSummary: ItemSummary? = intent.getParcelableExtra("video_item")
        val pageEntryItem: ItemSummary? = intent.getParcelableExtra("page_entry_item")
        if (pageEntryItem != null) {
            playerViewModel.setPageEntryItem(pageEntryItem)
        }
        val isLive = intent.getBooleanExtra("is_live", false)
        val isLiveToVod = intent.getBooleanExtra("is_live_to_vod", false)

        if (itemSummary == null) {
            throw IllegalStateException("Video Player Activity created without ItemSummary information")
        }

        // Playback setup waits until preferences for the live or VOD case have loaded; the
        // subscription sits in disposables, so it is dropped if the activity is destroyed first.
        disposables.add(playerViewModel.loadPreferences(isLive).subscribe {
            init(itemSummary, isLive, isLiveToVod)
        })

        closePiP()
        listenChromecastEvents()
    }

    private fun closePiP() {
        val name = PlayerActivity::class.java.name
        val task = findTask(name)
        task?.let {
            it.finishAndRemoveTask()
        }
    }

    /**
     * Walks the app's tasks in order and returns the first one whose base activity's short class
     * name equals the given name, or null when none matches.
     */
    private fun findTask(name: String): ActivityManager.AppTask? {
        val activityManager = this.getSystemService(
                Context.ACTIVITY_SERVICE
        ) as ActivityManager

        for (task in activityManager.appTasks) {
            if (name.equals(task.taskInfo.baseIntent.component!!.shortClassName)) {
                return task
            }
        }
        return null
    }

    private fun init(itemSummary: ItemSummary, isLive: Boolean, isLiveToVod: Boolean) {
        // The offline flag wins over a supplied list, and a null or empty list falls through to
        // the single-item setData call.
        val itemSummaryList: List<MediaFile>? =  intent.getParcelableArrayListExtra("videos")
        if (intent.getBooleanExtra("is_offline", false)) {
            playerViewModel.loadDownloaded(itemSummary.id)
        } else if (!itemSummaryList.isNullOrEmpty()) {
            playerViewModel.setData(itemSummary, itemSummaryList, isLive, isLiveToVod)
        } else {
            playerViewModel.setData(itemSummary, isLive, isLiveToVod)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            isFromPiP = true
        }

        // On leaving picture-in-picture on O and above, the controls hidden in onUserLeaveHint are
        // shown again and the helper is told to stop.
        if (!isInPictureInPictureMode && pipHelper != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getPlayerFragment()?.showCustomPlayerControls()
            pipHelper?.stopPip()
        }

    }

    override fun onStart() {
        super.onStart()
        initialiseChromecast()
        applyWakeLock()
    }

    override fun onResume() {
        // Landscape is requested before super.onResume on Android 8.1 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        super.onResume()
        chromecastHelper.resume()
        val castContext = CastContext.getSharedInstance(applicationContext)
        // Re-registers the listener that onPause removes, so cast state changes are only handled
        // while the activity is resumed.
        castContext.addCastStateListener(castStateListener)
        wakeLock.acquire()
    }

    override fun onPause() {
        chromecastHelper.pause()
        chromecastHelper.castContext.removeCastStateListener(castStateListener)
        wakeLock.release()
        super.onPause()
    }

    override fun createPlayerFragment(): Fragment {
        return PlayerFragment.newInstance()
    }

    private fun initialiseChromecast() {
        // The route button is looked up in the layout and must be a MediaRouteButton, or the cast
        // throws.
        chromecastHelper.initialiseChromecast(findViewById<View>(R.id.media_route_button) as MediaRouteButton)
        chromecastHelper.setChromecastMediaContext(appChromecastMediaContext)
        // Once a cast device is connected, playback moves there and this screen closes
        castStateListener = CastStateListener { newState ->
            if (newState == CastState.CONNECTED) {
                startCasting()
                finish()
            }
        }
        chromecastHelper.castContext.addCastStateListener(castStateListener)
    }

    private fun listenChromecastEvents() {
        chromecastHelper
                .chromeCastEventRelay
                .subscribeBy(
                        onError = { logCommonError(it) },
                        onNext = { processChromecastEvent(it) }
                ).addTo(disposables)

        chromecastHelper
                .chromecastErrorEventRelay
                .subscribeBy(
                        onError = { logCommonError(it) },
                        onNext = { processChromecastErrorEvent(it) }
                ).addTo(disposables)

    }

    private fun startCasting() {
        // Casting sends the current item, resume point, live flag and debug overlay visibility;
        // errors from the completable are swallowed by the doNothingOnError subscriber.
        if (playerViewModel.item != null) {
            this@PlayerActivity.castUseCase
                    .cast(this, playerViewModel.item, playerViewModel.resumePoint, playerViewModel.isLive, getPlayerFragment()?.isDebugOverlayVisible ?: false)
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
                    .addTo(disposables)
        } else {
            AxisLogger.instance().e("Error occurred", "Can't cast because ItemDetail is null.")
        }
    }

    private fun applyWakeLock() {
        // The keep-screen-on window flag is set separately from the wake lock, which is only
        // created here.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG)
    }

    override fun onBackPressed() {
        // For VOD the fragment opens the item details before normal back handling finishes this
        // activity.
        if (playerViewModel.isVod) {
            getPlayerFragment()?.openItemDetails()
        }

        if (isFromPiP) {
            handlePIPBackPress(this)
        }
        super.onBackPressed()
    }

    private fun getPlayerFragment(): PlayerFragment? {
        val playerFragment =
                supportFragmentManager.findFragmentByTag("player_fragment")
        // The as? cast yields null when no fragment has the tag or it has another type, which is
        // why callers use ?.
        return playerFragment as? PlayerFragment
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    fun openEditorialPage() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("extra_editorial_page", true)
        // Returns RESULT_OK to the caller with extra_editorial_page set, then closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun processChromecastEvent(event: ChromecastEvent?) {
        when (event) {
            ChromecastEvent.INVALIDATE -> invalidateOptionsMenu()
            // The route button appears or disappears as Chromecast availability changes; a generic
            // ERROR event shows the error dialog without a code.
            ChromecastEvent.AVAILABLE -> findViewById<View>(R.id.media_route_button)?.show()
            ChromecastEvent.UNAVAILABLE -> findViewById<View>(R.id.media_route_button)?.hide()
            ChromecastEvent.ERROR -> showChromecastError(null)
            else -> {
            }
        }
    }

    private fun processChromecastErrorEvent(errorEvent: ChromecastErrorEvent?) {
        if (errorEvent != null) {
            // A request status equal to HTTP 403 is treated as a geo restriction, and any other
            // error shows the generic dialog with the event's code.
            val isForbidden = (errorEvent.chromecastError !=  null &&
                    errorEvent.chromecastError?.requestStatus?.status ==  HttpResponseCode.FORBIDDEN.value)
            if ( isForbidden) {
                showChromecastGeoRestrictionError()
            } else {
                showChromecastError(errorEvent.code)
            }
        }
    }

    private fun showChromecastError(code: String?) {
        onPostResume()
        val dialog = DialogFactory.createErrorMessageDialog(
                getString(R.string.error_title),
                getString(R.string.chromecast_error_text) + if (!StringUtils.isNullOrEmpty(code)) """ $code
     """.trimIndent() else "",
                getString(R.string.chromecast_error_button), null, null
        )
        dialog.show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }


    private fun showChromecastGeoRestrictionError() {
        // Devices neither in the EU nor abroad get the plain dialog with an OK button, and all
        // others get the EU variant, whose button leads to the editorial page.
        if (!sessionManager.isDeviceInEu && !sessionManager.isDeviceAbroad) {
            showChromecastGeoRestrictionDialog()
        } else {
            showChromecastGeoRestrictionEuDialog()
        }
    }

    private fun showChromecastGeoRestrictionDialog() {
        val dialog = DialogFactory.createErrorMessageDialog(
                getString(R.string.error_player_geo_restricted_title),
                getString(R.string.error_player_geo_restricted),
                getString(R.string.dlg_btn_ok),
                null,
                null)
        dialog.show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }

    private fun showChromecastGeoRestrictionEuDialog() {
        val dialog = DialogFactory.createErrorMessageDialog(
                getString(R.string.error_global_geo_restricted_eu_title),
                getString(R.string.error_player_geo_restricted_eu),
                getString(R.string.dlg_btn_login),
                null,
                Action1<ButtonAction> { openEditorialPage() }
        )
        dialog.show(supportFragmentManager, MESSAGE_DIALOG_TAG)
    }


    private fun logCommonError(throwable: Throwable) {
        AxisLogger.instance().e("Error occurred", throwable.message)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            UiUtils.hideSystemUi(window.getDecorView())
        }
    }

    override fun onUserLeaveHint() {
        // Picture-in-picture is entered only on Android N and above, when the device has the
        // feature and the video is not paused; the custom controls are hidden first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && this.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                        && !isVideoPaused()) {
            getPlayerFragment()?.hideCustomPlayerControls()
            // On O and above the helper enters picture-in-picture with the live flag, and on N to
            // N_MR1 the plain platform call is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if( pipHelper == null) {
                    pipHelper = PipHelper(this)
                }
                pipHelper?.enterPiP(playerViewModel.isLive)
            } else {
                enterPictureInPictureMode()
            }
        }
    }

    private fun handlePIPBackPress(appContext: Context) {
        val activityManager = (appContext.getSystemService(
                Context.ACTIVITY_SERVICE)) as ActivityManager
        // Brings forward only the first task whose base activity matches MainActivity's class
        // name, then stops searching.
        for (appTask in activityManager.appTasks) {
            if (MainActivity::class.java.name.equals(
                            appTask.taskInfo.baseIntent.component?.shortClassName)) {
                appTask.moveToFront()
                break
            }
        }
    }

    fun pause() {
        getPlayerFragment()?.pause()
    }

    fun play() {
        getPlayerFragment()?.play()
    }

    fun hideControls() {
        getPlayerFragment()?.hideControls()
    }

    val playerView: PlayerView?
        get() = getPlayerFragment()?.playerView

    private fun isVideoPaused(): Boolean {
        // When no player fragment is found, the video counts as not paused, so leaving the app can
        // still enter picture-in-picture.
        return getPlayerFragment()?.isPaused ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a launched activity returns result code 2001 with data, the same code goes to this
        // activity's caller with oidc_access_token_success set, and the player closes.
        if (resultCode == 2001 && data != null) {
            val intent = Intent()
            intent.putExtra("oidc_access_token_success", true)
            setResult(2001, intent)
            finish()
        }
    }
}
