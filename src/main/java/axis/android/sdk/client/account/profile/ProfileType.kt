/*
 * Maps each profile type to the segment tags that identify it, and picks a homepage key per type.
 */
package axis.android.sdk.client.account.profile

enum class ProfileType(val segmentationTags: List<String>) {
    UNKNOWN(emptyList()),
    STANDARD(listOf("drtv")),
    MINISJANG(listOf("minisjang")),
    RAMASJANG(listOf("ramasjang")), ULTRA(listOf("ultra")),
    /**
     * RESTRICTED and DRTV share STANDARD's tag, so a tag match alone cannot tell them apart.
     */
    KIDS(listOf("kids")), RESTRICTED(listOf("drtv")), DRTV(listOf("drtv"));

    override fun toString(): String {
        // Prints the tag list, so STANDARD gives "[drtv]".
        return segmentationTags.toString()
    }
}

private const val MINISJANG_HOME = "MinisjangHome"
private const val RAMASJANG_HOME = "RamasjangHome"
private const val STANDARD_HOME = "Home"
private const val ULTRA_HOME = "UltraHome"

/**
 * Returns the homepage key for the profile type, the standard home by default.
 */
fun ProfileType?.getHomepageKeyForProfile(): String {
    // Null and every unlisted type, KIDS included, give the standard home.
    return when (this) {
        ProfileType.MINISJANG -> MINISJANG_HOME
        ProfileType.RAMASJANG -> RAMASJANG_HOME
        ProfileType.ULTRA -> ULTRA_HOME
        else -> STANDARD_HOME
    }
}
