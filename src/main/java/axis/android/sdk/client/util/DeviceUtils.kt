/*
 * Reports device facts: an id from the secure settings, a display name built from the manufacturer
 * and model, and the current orientation.
 */
package axis.android.sdk.client.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtils {

    /**
     * The device's Android id, the id the API registers the device under.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.SERIAL

    /**
     * e.g. "Google Pixel 7".
     */
    @JvmStatic
    fun getDeviceName(context: Context): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Returns the Configuration constant, such as ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE.
     */
    @JvmStatic
    fun getCurrentOrientation(context: Context): Int = context.resources.configuration.orientation
}
