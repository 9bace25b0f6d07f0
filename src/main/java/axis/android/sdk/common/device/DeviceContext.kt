/*
 * A single read-only property that gives the device type.
 */
package axis.android.sdk.common.device

/**
 * What kind of device the app runs on.
 */
interface DeviceContext {
    val deviceType: DeviceType
}
