/*
 * One value for the whole process: the default holds until registerDeviceType is called, and the
 * last registered type wins.
 */
package axis.android.sdk.client.util

/**
 * The device type the app registers as (e.g. "phone_android"), sent as the `device` parameter.
 */
object EnvironmentUtils {
    private var deviceType: String = "phone_android"

    @JvmStatic
    fun registerDeviceType(type: String) {
        deviceType = type
    }

    @JvmStatic
    fun deviceType(): String = deviceType
}
