/*
 * Reports the device type as ANDROID_MOBILE, computed anew on each read.
 */
package axis.android.sdk.app.device

import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.device.DeviceType

class AppDeviceContext : DeviceContext {
    override val deviceType: DeviceType
            get() = DeviceType.ANDROID_MOBILE
}
