/*
 * The two platforms a DeviceContext can report: Android mobile or Android TV.
 */
package axis.android.sdk.common.device

enum class DeviceType {
    ANDROID_MOBILE,
    ANDROID_TV
}
