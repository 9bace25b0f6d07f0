/*
 * Links each stored on-demand accessibility choice to the access-service type used to pick a media
 * file, in both directions. toString and toAccessibilityEnum read the type that a constant
 * carries. fromString goes the other way, matching a file's access service against each constant's
 * string.
 */
package axis.android.sdk.dr.shared.db

import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

/**
 * On-demand accessibility choice, stored by constant name; each maps to the access service of the
 * alternative media file that plays it (NO is the standard video).
 */
enum class VodAccessibility(val accessibilityType: AccessibilityTypeEnum) {
    NO(AccessibilityTypeEnum.STANDARD_VIDEO),
    SPOKEN_SUBTITLES(AccessibilityTypeEnum.SPOKEN_SUBTITLES),
    SIGN_LANGUAGE(AccessibilityTypeEnum.SIGN_LANGUAGE),
    AUDIO_DESCRIPTION(AccessibilityTypeEnum.AUDIO_DESCRIPTION);

    companion object {
        /**
         * The access service string of the media file, e.g. SIGN_LANGUAGE gives the sign-language
         * access service.
         */
        @JvmStatic
        fun toString(vodAccessibility: VodAccessibility): String =
            vodAccessibility.accessibilityType.accessibilityType

        @JvmStatic
        fun toAccessibilityEnum(vodAccessibility: VodAccessibility): AccessibilityTypeEnum =
            vodAccessibility.accessibilityType

        /**
         * An unknown or empty access service gives NO.
         */
        @JvmStatic
        fun fromString(accessService: String?): VodAccessibility =
            values().firstOrNull { accessService != null && toString(it).equals(accessService.trim(), ignoreCase = true) } ?: NO
    }
}
