/*
 * Matching uses each constant's string, so a laptop is recognized by "web", not "laptop".
 */
package axis.android.sdk.client.analytics.enums

/**
 * The part of a registered device's type string that names its kind ("phone_android" is a phone).
 */
enum class DeviceTypeEnum(val deviceType: String) {
    DEVICE_PHONE("phone"),
    DEVICE_LAPTOP("web"),
    DEVICE_TABLET("tablet"),
    DEVICE_TV("tv")
}
