/*
 * Collects playback statistics for one ExoPlayer and formats them as labelled text lines. An
 * analytics listener attached in init adds up dropped frames and counts buffering episodes. While
 * the player is buffering, an Rx interval timer adds one second per tick to the stall duration.
 * getInfo combines these counters with the player's current formats, buffer and decoder counters.
 * reset sets the asset metadata and zeroes the counters for the next item. The assisted Factory
 * supplies the player, and the account actions and context are injected.
 */
package axis.android.sdk.dr.shared.player

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.SpannedString

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.di.qualifiers.ForApplication

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PlayerStatisticsManager @AssistedInject constructor(
    @Assisted private val player: ExoPlayer,
    private val accountActions: AccountActions,
    @ForApplication context: Context
) {
    @AssistedFactory
    interface Factory {
        fun create(player: ExoPlayer): PlayerStatisticsManager
    }

    /**
     * Both ids are read once at construction, so getInfo shows the profile that was current when
     * this manager was created.
     */
    private val deviceId: String? = DeviceUtils.getDeviceID(context)
    private val userId: String? = accountActions.accountModel.currentProfileId

    private var droppedFramesCount: Int = 0
    private var stallCount: Int = 0
    /**
     * stallSeconds is incremented on the interval's scheduler thread, which is the computation
     * scheduler by default, and read from getInfo's caller, hence the volatile.
     */
    @Volatile
    private var stallSeconds: Int = 0
    private var assetName: String? = null
    private var complianceProfile: String? = null
    private var stallDisposable: Disposable? = null

    init {
        player.addAnalyticsListener(
            object : AnalyticsListener {
                override fun onDroppedVideoFrames(
                    eventTime: AnalyticsListener.EventTime,
                    droppedFrames: Int,
                    elapsedMs: Long
                ) {
                    // This is a running total across all events until reset.
                    droppedFramesCount += droppedFrames
                }

                override fun onPlaybackStateChanged(
                    eventTime: AnalyticsListener.EventTime,
                    state: Int
                ) {
                    when (state) {
                        Player.STATE_BUFFERING -> {
                            // Each move into buffering counts as one stall, including the
                            // buffering at the start of playback.
                            ++stallCount
                            startCountingStall()
                        }

                        // Any state that leaves buffering stops the timer, and stallSeconds keeps
                        // its total.
                        Player.STATE_READY, Player.STATE_IDLE, Player.STATE_ENDED -> {
                            stopCountingStall()
                        }
                    }
                }
            }
        )
    }

    private fun startCountingStall() {
        // Stopping first keeps at most one timer alive if buffering is reported twice without a
        // ready state in between.
        stopCountingStall()
        // A tick comes only after each full second, so a 0.8 s stall adds 0 and a 2.5 s stall adds
        // 2.
        stallDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribe {
            ++stallSeconds
        }
    }

    private fun stopCountingStall() {
        stallDisposable?.dispose()
        stallDisposable = null
    }

    fun getInfo(): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            appendRow("Asset name", assetName)
            val videoFormat = player.videoFormat
            appendRow("MIME type", videoFormat?.sampleMimeType)
            appendRow("Compliance Profile", complianceProfile)
            appendRow("Codecs", getCodecs(videoFormat, player.audioFormat))
            // With no video format this shows "0x0".
            appendRow("Asset Resolution", "${videoFormat?.width ?: 0}x${videoFormat?.height ?: 0}")
            appendRow("Frame rate", calculateFrameRate(videoFormat))
            appendRow("Asset Bitrate", calculateBitrate(videoFormat))
            // Integer division truncates, so 2500 ms shows as "2 s".
            appendRow("Buffered time", "${player.totalBufferedDuration / 1000} s")
            appendRow("Dropped Frames", droppedFramesCount)
            appendRow(
                "Dropped video buffers",
                player.videoDecoderCounters?.droppedBufferCount ?: 0
            )
            appendRow(
                "Dropped audio buffers",
                player.audioDecoderCounters?.droppedBufferCount ?: 0
            )
            appendRow("Playback stall count", stallCount)
            appendRow("Playback stall duration", stallSeconds)
            appendRow("Player", "ExoPlayer 2.18.7")
            appendRow("Operating system", "Android ${Build.VERSION.RELEASE}")

            // Anonymous users see the device id labelled as the session; signed-in users see the
            // profile id.
            if (accountActions.isAnonymous) {
                appendRow("Session ID", deviceId)
            } else {
                appendRow("User ID", userId)
            }
        })
    }

    private fun getCodecs(videoFormat: Format?, audioFormat: Format?): String {
        // Missing codecs are dropped and the rest are joined with ", ", so only an audio codec
        // yields just that string.
        return listOfNotNull(
            videoFormat?.codecs,
            audioFormat?.codecs
        ).joinToString()
    }

    private fun calculateFrameRate(videoFormat: Format?): String {
        // A missing format or an unknown frame rate (-1) gives an empty field.
        val frameRate = videoFormat?.frameRate ?: -1f
        return if (frameRate > -1f) {
            frameRate.toString()
        } else {
            ""
        }
    }

    private fun calculateBitrate(videoFormat: Format?): String {
        if (videoFormat == null) {
            return ""
        }
        // The divisor is 1024 * 1024, so 5,242,880 gives "5.00 Mbit/s"; format uses the default
        // locale, so the decimal separator may be a comma.
        val bitrate = videoFormat.bitrate.toFloat() / (1024 * 1024)
        return "%.2f Mbit/s".format(bitrate)
    }

    /**
     * This also cancels a running stall timer, so buffering from the previous item stops adding
     * seconds.
     */
    fun reset(assetName: String?, complianceProfile: String?) {
        this.assetName = assetName
        this.complianceProfile = complianceProfile
        droppedFramesCount = 0
        stallCount = 0
        stallSeconds = 0
        stopCountingStall()
    }
}

// Appends a "title: value" line to the statistics text.
private fun SpannableStringBuilder.appendRow(title: String, value: Any?) {
    // A null value leaves the field empty, giving "Asset name: " followed by a newline.
    append(title).append(": ").append(value?.toString().orEmpty()).append('\n')
}
