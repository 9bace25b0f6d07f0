package axis.android.sdk.client.account.profile

import axis.android.sdk.common.extension.isNotNull
import axis.android.sdk.common.extension.isNotNullOrEmpty
import java.util.Locale

/**
 * Utility object with profile related methods.
 */
object ProfileUtils {

    const val DR_VOKSEN = "DR-VOKSEN"
    const val DR_ULTRA = "DR-ULTRA"
    const val DR_ALLE = "DR-ALLE"
    const val PIN_LENGTH_MAX = 4

    /**
     * Method to validate pin string length.
     *
     * @param pin pin to validate.
     * @return true if valid
     */
    @JvmStatic
    fun isValidPinLength(pin: String?): Boolean {
        // Only exactly four characters is valid. Null, shorter and longer pins all fail.
        return pin.isNotNull() && pin?.length == PIN_LENGTH_MAX
    }

    /**
     * Method that returns the profile type based on the incoming segmentationTags
     *
     * @param profileSegments list with segment tags
     * @param isPinEnabled whether the profile is protected by a pin
     * @return appropriate profile type, UNKNOWN by default
     */
    @JvmStatic
    fun getTypeFromProfile(profileSegments: List<String>?, isPinEnabled: Boolean): ProfileType {
        if (profileSegments.isNotNullOrEmpty()) {
            val segments = profileSegments!!.map { it.lowercase(Locale.getDefault()) }.toList()

            // Checked before STANDARD, which has the same "drtv" tag. Without a pin, such a
            // profile resolves to STANDARD instead.
            if (isPinEnabled) {
                if (segments.containsAll(ProfileType.RESTRICTED.segmentationTags)) {
                    return ProfileType.RESTRICTED
                }
            }

            // A "drtv" tag wins over any kids tag, so ["DRTV", "ultra"] gives STANDARD. KIDS is
            // never returned here.
            if (segments.containsAll(ProfileType.STANDARD.segmentationTags)) {
                return ProfileType.STANDARD
            }

            if (segments.containsAll(ProfileType.MINISJANG.segmentationTags)) {
                return ProfileType.MINISJANG
            }

            if (segments.containsAll(ProfileType.RAMASJANG.segmentationTags)) {
                return ProfileType.RAMASJANG
            }

            if (segments.containsAll(ProfileType.ULTRA.segmentationTags)) {
                return ProfileType.ULTRA
            }
        }
        return ProfileType.UNKNOWN
    }

    /**
     * Method that returns segment type based on the incoming segmentationTags
     *
     * @param profileSegments list with segment tags
     * @return lowercase name of the matching profile type, "unknown" by default
     */
    @JvmStatic
    fun getSegmentTypeFromProfile(profileSegments: List<String>?): String {
        if (profileSegments != null) {
            val segments = profileSegments.map { it.lowercase(Locale.getDefault()) }

            // The first match wins, and DRTV covers any "drtv" profile. An empty list matches
            // nothing and yields "unknown".
            return when {
                segments.containsAll(ProfileType.DRTV.segmentationTags) -> ProfileType.DRTV.name.lowercase()
                segments.containsAll(ProfileType.MINISJANG.segmentationTags) -> ProfileType.MINISJANG.name.lowercase()
                segments.containsAll(ProfileType.RAMASJANG.segmentationTags) -> ProfileType.RAMASJANG.name.lowercase()
                segments.containsAll(ProfileType.ULTRA.segmentationTags) -> ProfileType.ULTRA.name.lowercase()
                else -> ProfileType.UNKNOWN.name.lowercase()
            }
        } else {
            return ProfileType.UNKNOWN.name.lowercase()
        }
    }

    @JvmStatic
    fun checkIfProfileIsKid(segments: List<String>?): Boolean {
        var isKid = false

        if (segments.isNotNullOrEmpty()) {
            val segmentsLowercase = segments!!.map { it.lowercase(Locale.getDefault()) }.toList()

            // Any kids tag counts even alongside "drtv", so ["drtv", "ultra"] is a kid here though
            // getTypeFromProfile returns STANDARD for it.
            if (segmentsLowercase.containsAll(ProfileType.ULTRA.segmentationTags) || segmentsLowercase.containsAll(
                    ProfileType.RAMASJANG.segmentationTags
                ) || segmentsLowercase.containsAll(ProfileType.MINISJANG.segmentationTags)
            ) {
                isKid = true
            }
        }

        return isKid
    }
}
