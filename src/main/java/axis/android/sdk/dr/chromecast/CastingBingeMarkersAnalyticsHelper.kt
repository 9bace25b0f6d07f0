/*
 * Drives the skip intro/summary button in the main activity layout while casting, using the
 * receiver's playback progress. Tapping the button seeks the receiver past the binge marker, and
 * both showing and tapping the button are reported to analytics. The expected sequence is: init
 * binds the views and click listener, startRemoteMediaClient captures the client,
 * checkSkipButtonHideThresholdValidity enables the checks, and add/removeProgressListener start
 * and stop the once-per-second progress callbacks. currentTimeCode and currentTimeInSecond are
 * shared between the progress callback, the click handler and the analytics payload.
 */
package axis.android.sdk.dr.chromecast

import android.view.View

import axis.android.sdk.app.databinding.ActivityMainBinding
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.chromecast.event.ChromecastAnalyticalEvent
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import dk.dr.webplayer.R

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastingBingeMarkersAnalyticsHelper @Inject constructor(
    private val chromecastHelper: ChromecastHelper,
    private val ensightenService: AnalyticsService,
    private val resourceProvider: ResourceProvider,
    private val configModel: ConfigModel
) {

    /**
     * Null until startRemoteMediaClient runs. Every use is null-safe, so earlier listener or seek
     * calls do nothing.
     */
    private var remoteMediaClient: RemoteMediaClient? = null
    /**
     * Held only between init and deInit. While it is null, progress checks leave the views
     * untouched.
     */
    private var binding: ActivityMainBinding? = null
    /**
     * The marker found at the last progress tick. The click handler needs it to compute the seek
     * target and ignores taps while it is null.
     */
    private var currentTimeCode: TimeCodeWrapper? = null
    private var currentTimeInSecond = 0
    /**
     * Starts false, so progress ticks are ignored until checkSkipButtonHideThresholdValidity sets
     * it.
     */
    private var isSkipButtonHideThresholdValid = false

    fun init(binding: ActivityMainBinding) {
        this.binding = binding
        setClickListener()
    }

    fun deInit() {
        binding = null
    }

    fun startRemoteMediaClient() {
        this.remoteMediaClient = chromecastHelper.getRemoteMediaClient()
    }

    fun addProgressListener() {
        // The listener fires roughly every 1000 ms of remote playback.
        remoteMediaClient?.addProgressListener(progressListener, 1000L)
    }

    fun removeProgressListener() {
        remoteMediaClient?.removeProgressListener(progressListener)
    }

    private fun setClickListener() {
        binding?.skipMain?.btnSkipContainer?.setOnClickListener {
            if (currentTimeCode != null) {
                // The skip panel is hidden before seeking, so it does not stay on screen during
                // the jump.
                UiUtils.setViewVisibility(binding?.skipMain?.root, View.GONE)
                captureBingeMarkersClickAnalytics(binding?.skipMain?.btnSkipText?.text.toString())
                // The target is one second past the marker's end, truncated to whole seconds. For
                // example, an end of 42.7 gives 43 s, which is then sent as 43000 ms.
                val duration = currentTimeCode!!.timeCode.endTime.toInt() + 1
                setPosition(TimeUnit.SECONDS.toMillis(duration.toLong()).toInt())
            }
        }
    }

    private fun checkForBingMarkerButton(position: Long) {
        if (!isSkipButtonHideThresholdValid)
            return

        // Progress in milliseconds is truncated to whole seconds, e.g. 65400 ms becomes 65 s,
        // before the marker lookup.
        currentTimeInSecond = TimeUnit.MILLISECONDS.toSeconds(position).toInt()
        currentTimeCode = BingeMarkerUtility.getTimeCodeWrapper(currentTimeInSecond)

        if (currentTimeCode != null && binding?.skipMain != null) {
            if (BingeMarkerUtility.shouldBingeMarkerButtonVisible(
                    currentTimeCode!!,
                    currentTimeInSecond,
                    binding?.skipMain?.btnSkipText!!
                )
            ) {
                // The "shown" event fires only while the container is GONE, so repeated ticks
                // while it stays visible are not reported again.
                if (binding?.skipMain?.btnSkipContainer?.visibility == View.GONE) {
                    captureBingeMarkersVisibilityAnalytics(binding?.skipMain?.btnSkipText?.text.toString())
                }
                binding?.skipMain?.btnSkipContainer?.show()
            } else {
                binding?.skipMain?.btnSkipContainer?.hide()
            }
        } else {
            // The button is hidden when no marker covers this second or when the skip layout is
            // not bound.
            binding?.skipMain?.btnSkipContainer?.hide()
        }
    }

    private val progressListener =
        RemoteMediaClient.ProgressListener { progressMs, _ ->
            checkForBingMarkerButton(progressMs)
        }

    /**
     * The current button text is compared with the localized intro and summary titles. Any other
     * text tracks nothing.
     */
    private fun captureBingeMarkersClickAnalytics(title: String) =

        when (title) {
            resourceProvider.getString(R.string.tv_skip_intro_title) -> trackEvent(ChromecastAnalyticalEvent.PLAYER_SKIP_INTRO_CLICKED.eventName)

            resourceProvider.getString(R.string.tv_skip_summary_title) -> trackEvent(
                ChromecastAnalyticalEvent.PLAYER_SKIP_RESUME_CLICKED.eventName
            )

            else -> {}
        }


    private fun captureBingeMarkersVisibilityAnalytics(title: String) =
        when (title) {
            resourceProvider.getString(R.string.tv_skip_intro_title) -> trackEvent(ChromecastAnalyticalEvent.PLAYER_SKIP_INTRO_SHOWN.eventName)

            resourceProvider.getString(R.string.tv_skip_summary_title) -> trackEvent(
                ChromecastAnalyticalEvent.PLAYER_SKIP_RESUME_SHOWN.eventName
            )

            else -> {}
        }


    private fun trackEvent(eventName: String) {
        val eventData: MutableMap<String, Any?> = HashMap()

        // The duration is null when there is no remote client. Otherwise it is the stream duration
        // converted to seconds.
        eventData["duration"] =
            remoteMediaClient?.streamDuration?.let { TimeUnit.MILLISECONDS.toSeconds(it).toString() }
        // The position is the second computed at the last progress tick, not a fresh read from the
        // receiver.
        eventData["playerPosition"] = currentTimeInSecond.toString()

        // Nothing is tracked when the helper has no current item summary.
        chromecastHelper.itemSummary?.let { item ->
            ensightenService.trackBingeMarkersItemEvent(
                eventName,
                eventData,
                item
            )
        }
    }

    fun checkSkipButtonHideThresholdValidity() {
        val thresholdTime = configModel.playback?.skipButtonHideThreshold
        // A missing threshold counts as valid. Only an explicit 0 disables the skip button logic.
        isSkipButtonHideThresholdValid = thresholdTime == null || thresholdTime != 0
    }

    private fun setPosition(position: Int) {
        // Seeking happens only when the receiver has an active media session. Otherwise the tap
        // just hides the panel.
        if (isMediaClientActive) {
            val mediaSeekOptions = MediaSeekOptions.Builder()
                .setPosition(position.toLong())
                .build()
            remoteMediaClient?.seek(mediaSeekOptions)
        }
    }

    private val isMediaClientActive: Boolean
        get() = remoteMediaClient?.hasMediaSession() ?: false
}
