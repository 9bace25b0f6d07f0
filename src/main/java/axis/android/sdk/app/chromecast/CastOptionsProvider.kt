/*
 * Supplies the Cast framework's options for the app. It builds a media notification with
 * play/pause-toggle and stop-casting actions that opens ExpandedControllerActivity, and media
 * options that pick artwork with AxisImagePicker. It also sets session options that resume saved
 * sessions and turn on the reconnection service.
 */
package axis.android.sdk.app.chromecast

import android.content.Context

import axis.android.sdk.chromecast.AxisImagePicker
import axis.android.sdk.chromecast.ExpandedControllerActivity

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {

        // The int array gives the notification's compact-view actions as indexes into the action
        // list, so 0 and 1 show both the toggle and the stop action; the two lists must be kept in
        // step.
        val notificationOptions: NotificationOptions =
            NotificationOptions.Builder()
                .setActions(
                    listOf(
                        MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                        MediaIntentReceiver.ACTION_STOP_CASTING),
                    intArrayOf(0, 1))
                .setTargetActivityClassName(ExpandedControllerActivity::class.java.name).build()

        val mediaOptions: CastMediaOptions =
            CastMediaOptions
                .Builder()
                .setImagePicker(AxisImagePicker())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControllerActivity::class.java.name)
                .build()

        // Resuming saved sessions and the reconnection service together let the sender reattach to
        // a running Cast session instead of starting a new one.
        return CastOptions
            .Builder()
            .setResumeSavedSession(true)
            .setEnableReconnectionService(true)
            .setReceiverApplicationId("YOUR_CAST_RECEIVER_APP_ID")
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * No session providers are added beyond the ones the Cast framework supplies itself.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider> {
        return emptyList()
    }
}
