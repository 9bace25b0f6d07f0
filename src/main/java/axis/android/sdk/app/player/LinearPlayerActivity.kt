/*
 * Hosts a full-screen linear player fragment and ties Chromecast and wake-lock handling to the
 * activity lifecycle. onStart wires the cast button and creates a partial wake lock, which
 * onResume acquires and onPause releases, along with resuming and pausing the cast helper. Key
 * events go to the player fragment before default handling. On back, the fragment's playing and
 * muted state is returned to the caller as the activity result.
 */
package axis.android.sdk.app.player

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Parcelable
import android.os.PowerManager
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.mediarouter.app.MediaRouteButton
import axis.android.sdk.app.R
import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.app.player.dto.FullscreenCallback
import axis.android.sdk.app.player.dto.FullscreenParams
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.player.BasePlayerActivity
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.show
import com.google.android.gms.cast.framework.CastState
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class LinearPlayerActivity : BasePlayerActivity() {
    companion object {
        val TAG = LinearPlayerActivity::class.java.simpleName
        const val ARG_PARAMS = "fullscreen_params"
    }

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var chromecastMediaContext: AppChromecastMediaContext

    /**
     * Read once, on first use, from the launching intent; the launching intent must carry
     * ARG_PARAMS, because createPlayerFragment unwraps it with !! and throws otherwise.
     */
    private val params by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<FullscreenParams>(ARG_PARAMS) }

    /**
     * Created in onStart, so it exists by the time onResume acquires it; acquired without a
     * timeout, so it stays held until the matching release in onPause.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    override fun createPlayerFragment(): Fragment {
        return LinearPlayerFragment.newInstance(params!!)
    }

    override fun shouldAutoLoad(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        initialiseChromeCast()
        applyWakeLock()
    }

    override fun onResume() {
        super.onResume()
        chromecastHelper.resume()
        if (wakeLock != null) wakeLock!!.acquire()
    }

    override fun onPause() {
        chromecastHelper.pause()
        if (wakeLock != null) wakeLock!!.release()
        super.onPause()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the first LinearPlayerFragment found gets the event; if it returns false, the
        // activity's default handling runs instead.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is LinearPlayerFragment) {
                return if (!fragment.dispatchKeyEvent(event)) {
                    super.dispatchKeyEvent(event)
                } else true
            }
        }
        // Reached only when no LinearPlayerFragment is attached.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Initialise Chromecast and show route media picker button
     */
    private fun initialiseChromeCast() {
        // setup chromecast
        chromecastHelper.setChromecastMediaContext(chromecastMediaContext)
        // May be null if the layout lacks the button, which is why both the helper and show
        // receive it through a safe call or as nullable.
        val mediaRouteButton = findViewById<MediaRouteButton>(R.id.player_media_route_button)
        chromecastHelper.initialiseChromecast(mediaRouteButton)
        // The button is shown for any cast state except NO_DEVICES_AVAILABLE, so it also appears
        // when devices are found but none is connected.
        val isCasting = chromecastHelper.getCastState() != CastState.NO_DEVICES_AVAILABLE
        mediaRouteButton?.show(isCasting)
    }

    /**
     * 1. Prevent screen locking.
     * 2. Prevent CPU from entering sleep mode.
     */
    private fun applyWakeLock() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG)
    }

    override fun onBackPressed() {
        // The cast tolerates the tag resolving to nothing, and then no result is set.
        val fragment = supportFragmentManager.findFragmentByTag("player_fragment") as LinearPlayerFragment?

        if (fragment != null) {
            // Sets RESULT_OK with a FullscreenCallback holding whether playback was running and
            // muted, so the caller can continue in the same state; this is set before the fragment
            // may consume the back press.
            val bundle = Intent()
            bundle.putExtra(
                "callback_auto_play",
                FullscreenCallback(fragment.isPlaying(), fragment.isMuted()) as Parcelable
            )
            setResult(Activity.RESULT_OK, bundle)
        }
        // A null fragment, or one that does not handle back, lets the activity finish; on
        // non-tablets the orientation is fixed to NOSENSOR first.
        if (fragment?.onBackPressed() != true) {
            if (!UiUtils.isTablet(this)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            }
            super.onBackPressed()
        }
    }
}
