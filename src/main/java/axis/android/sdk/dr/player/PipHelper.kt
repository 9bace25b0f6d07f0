/*
 * Puts the player activity into picture-in-picture and handles that window's buttons. enterPiP
 * registers this object as a broadcast receiver for the actions of the current mode, then enters
 * picture-in-picture with a starting set of buttons. Each button is a RemoteAction whose
 * PendingIntent broadcasts one of the action strings back to the app. onReceive drives the player
 * and, for play and pause, sends a rebuilt action list so the button swaps. stopPip must follow
 * enterPiP, since it unregisters the receiver that enterPiP registered.
 */
package axis.android.sdk.dr.player

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.DrawableRes

import axis.android.sdk.app.player.PlayerActivity

import dk.dr.webplayer.R

/**
 * Each string is used three times: as an IntentFilter entry, as the action of the broadcast
 * Intent, and as a branch in onReceive. All three must stay the same.
 */
private const val PIP_ACTION_LIVE_PLAY = "PIP_ACTION_LIVE_PLAY"
private const val PIP_ACTION_LIVE_STOP = "PIP_ACTION_LIVE_STOP"
private const val PIP_ACTION_PAUSE = "PIP_ACTION_PAUSE"
private const val PIP_ACTION_PLAY = "PIP_ACTION_PLAY"
private const val PIP_ACTION_FWD_REWIND = "PIP_ACTION_FWD_REWIND"
private const val PIP_ACTION_BACKWARD_REWIND = "PIP_ACTION_BACKWARD_REWIND"

/**
 * The helper is its own receiver, so a broadcast from a button lands in onReceive on this same
 * instance.
 */
class PipHelper(private val playerActivity: PlayerActivity) : BroadcastReceiver() {

    fun enterPiP(isLive: Boolean) {
        playerActivity.hideControls()
        // Only the current mode's actions are registered, so broadcasts for the other mode never
        // reach onReceive.
        IntentFilter().apply {
            if (isLive) {
                addAction(PIP_ACTION_LIVE_PLAY)
                addAction(PIP_ACTION_LIVE_STOP)
            } else {
                addAction(PIP_ACTION_PLAY)
                addAction(PIP_ACTION_PAUSE)
                addAction(PIP_ACTION_FWD_REWIND)
                addAction(PIP_ACTION_BACKWARD_REWIND)
            }
        }.also {
            // From API 33 a non-exported flag is given. Delivery still works because each
            // broadcast Intent is limited to this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                playerActivity.registerReceiver(
                    this,
                    it, Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                playerActivity.registerReceiver(this, it)
            }
        }
        // The first buttons assume playback is running: stop for live, pause for on-demand.
        playerActivity.enterPictureInPictureMode(createParams(getDisplayAction(isLive)))
    }

    private fun getDisplayAction(isLive: Boolean): ArrayList<RemoteAction> {
        return if (isLive) {
            getLiveActions(false)
        } else {
            getVODActions(false)
        }
    }

    private fun createParams(actions: ArrayList<RemoteAction>): PictureInPictureParams {
        return PictureInPictureParams.Builder()
            .setActions(actions)
            .build()
    }

    /**
     * True yields a single play button and false a single stop button. onReceive passes true after
     * a stop and false after a play.
     */
    private fun getLiveActions(
        isPauseBtnVisible: Boolean
    ): ArrayList<RemoteAction> {
        return arrayListOf<RemoteAction>().apply {
            if (isPauseBtnVisible) {
                add(createLivePlayAction())
            } else {
                add(createStopAction())
            }
        }
    }

    /**
     * The buttons are ordered skip backward, then play or pause, then skip forward. True puts play
     * in the middle and false puts pause.
     */
    private fun getVODActions(
        isPauseBtnVisible: Boolean,
    ): ArrayList<RemoteAction> {
        return arrayListOf<RemoteAction>().apply {
            add(
                createAction(
                    playerActivity, R.drawable.ic_skip_15_backward,
                    PIP_ACTION_BACKWARD_REWIND,
                    "Backward", "Backward Rewind"
                )
            )
            if (isPauseBtnVisible) {
                add(createPlayAction())
            } else {
                add(createPauseAction())
            }
            add(
                createAction(
                    playerActivity, R.drawable.ic_skip_15_forward,
                    PIP_ACTION_FWD_REWIND,
                    "Forward", "Forward Rewind"
                )
            )
        }
    }

    private fun createPlayAction(): RemoteAction {
        return createAction(
            playerActivity, R.drawable.ic_play,
            PIP_ACTION_PLAY,
            "Play", "Play description"
        )
    }

    /**
     * For Live
     */
    private fun createLivePlayAction(): RemoteAction {
        return createAction(
            playerActivity, R.drawable.ic_play,
            PIP_ACTION_LIVE_PLAY,
            "Play", "Play description"
        )
    }


    private fun createPauseAction(): RemoteAction {
        return createAction(
            playerActivity, R.drawable.ic_pause,
            PIP_ACTION_PAUSE,
            "Pause", "Pause description"
        )
    }

    private fun createStopAction(): RemoteAction {
        return createAction(
            playerActivity, axis.android.sdk.app.R.drawable.ic_stop,
            PIP_ACTION_LIVE_STOP,
            "Stop", "Stop description"
        )
    }

    private fun createAction(
        context: Context,
        @DrawableRes icRes: Int,
        actionCode: String,
        title: String,
        description: String
    ): RemoteAction {
        val icon: Icon = Icon.createWithResource(context, icRes)
        // Every action shares this request code. The PendingIntents stay distinct because their
        // Intent actions differ, and FLAG_UPDATE_CURRENT only updates one whose Intent matches.
        val requestCode = 201
        // Setting the package makes the broadcast explicit to this app, which a receiver
        // registered as not exported needs.
        val intent = Intent(actionCode).apply {
            setPackage(context.packageName)
        }

        // FLAG_IMMUTABLE states mutability explicitly, which Android 12 and later require for
        // PendingIntents.
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        return RemoteAction(
            icon,
            title,
            description,
            pendingIntent
        )
    }

    /**
     * Play, pause, live play and live stop act on the activity and replace the buttons. The two
     * skip actions only seek and leave the buttons unchanged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            PIP_ACTION_LIVE_PLAY -> {
                playerActivity.play()
                playerActivity.setPictureInPictureParams(createParams(getLiveActions(false)))
            }

            PIP_ACTION_LIVE_STOP -> {
                playerActivity.pause()
                playerActivity.setPictureInPictureParams(createParams(getLiveActions(true)))
            }

            PIP_ACTION_BACKWARD_REWIND -> {
                // This is null when there is no player view or player, and then nothing happens.
                val currentPlayerPosition = playerActivity.playerView?.player?.currentPosition

                val rewindIncrement =
                    playerActivity.resources.getInteger(R.integer.player_forward_rewind_increment)

                if (currentPlayerPosition != null) {
                    // For example, a position of 40000 with an increment of 10000 seeks to 30000.
                    val minusBackward = currentPlayerPosition - rewindIncrement
                    playerActivity.playerView?.player?.seekTo(minusBackward)
                }
            }

            PIP_ACTION_PLAY -> {
                playerActivity.play()
                playerActivity.setPictureInPictureParams(createParams(getVODActions(false)))
            }

            PIP_ACTION_FWD_REWIND -> {
                val rewindIncrement =
                    playerActivity.resources.getInteger(R.integer.player_forward_rewind_increment)

                val currentPlayerPosition = playerActivity.playerView?.player?.currentPosition

                if (currentPlayerPosition != null) {
                    // For example, a position of 40000 with an increment of 10000 seeks to 50000.
                    val addForward = currentPlayerPosition + rewindIncrement
                    playerActivity.playerView?.player?.seekTo(addForward)
                }
            }

            PIP_ACTION_PAUSE -> {
                playerActivity.pause()
                playerActivity.setPictureInPictureParams(createParams(getVODActions(true)))
            }
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * must come only after enterPiP.
     */
    fun stopPip() {
        playerActivity.unregisterReceiver(this)
    }
}
