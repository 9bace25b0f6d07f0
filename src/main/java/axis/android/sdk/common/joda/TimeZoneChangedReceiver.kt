/*
 * Copies the device time zone into Joda-Time's default at install and again on every
 * time-zone-change broadcast, so Joda dates follow zone changes while the app runs.
 */
package axis.android.sdk.common.joda

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.joda.time.DateTimeZone
import java.util.TimeZone

/**
 * Keeps Joda-Time's default zone in step with the device's time zone.
 */
class TimeZoneChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        updateDefaultZone()
    }

    companion object {
        @JvmStatic
        fun install(context: Context) {
            // The zone is set before registering, so it is right before any broadcast arrives.
            // Each install call registers another receiver on the application context.
            updateDefaultZone()
            context.applicationContext.registerReceiver(TimeZoneChangedReceiver(), IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
        }

        private fun updateDefaultZone() {
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        }
    }
}
