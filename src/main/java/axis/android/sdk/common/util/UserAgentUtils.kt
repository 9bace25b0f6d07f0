/*
 * Until initialiseBuildInformation runs, userAgent is built with an empty package and version and
 * the phone type, so it starts with "/ (Android".
 */
package axis.android.sdk.common.util

import android.os.Build

/**
 * Builds the User-Agent every HTTP request sends, from the app's build information.
 */
object UserAgentUtils {

    enum class DeviceType(val value: String) {
        PHONE("Phone"),
        TABLET("Tablet")
    }

    @JvmStatic
    var userAgent: String = buildUserAgent("", "", DeviceType.PHONE)
        /**
         * Only initialiseBuildInformation can replace the value.
         */
        private set

    @JvmStatic
    fun initialiseBuildInformation(appVersion: String, packageName: String, deviceType: DeviceType) {
        userAgent = buildUserAgent(appVersion, packageName, deviceType)
    }

    private fun buildUserAgent(appVersion: String, packageName: String, deviceType: DeviceType): String =
        "$packageName/$appVersion (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}; ${deviceType.value})"
}
