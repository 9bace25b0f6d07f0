/*
 * Names the sitemap pages the app opens by key and maps key strings back to constants.
 */
package axis.android.sdk.navigation.api

/**
 * Keys of the sitemap pages the app opens by key. stringValue is the key in the sitemap;
 * authenticationRequired pages are only offered to signed-in users.
 */
enum class PageKey(val stringValue: String, val authenticationRequired: Boolean = false) {
    HOME("Home"),
    SEARCH("Search"),
    ACCOUNT("Account", true),
    SETTINGS("Settings"),
    SIGN_IN("SignIn"),
    RESET_PASSWORD("ResetPassword"),
    ACCOUNT_PREFERENCES("AccountPreferences", true),
    CREATE_PIN("CreatePIN", true),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched", true),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks", true),
    ACCOUNT_CHANGE_PASSWORD("AccountChangePassword", true),
    ACCOUNT_PROFILE_CHANGE_PIN("AccountProfileChangePIN", true),
    ACCOUNT_PROFILE_ADD("AccountProfileAdd", true),
    ACCOUNT_PROFILE_EDIT("AccountProfileEdit", true),
    ACCOUNT_DEVICES("AccountDevices", true),
    ACCOUNT_DEVICE_AUTHORIZATION("AccountDeviceAuthorization", true),
    ACCOUNT_DEVICE_EDIT("AccountDeviceEdit", true),
    ACCOUNT_DOWNLOADS("AccountDownloads"),
    ACCOUNT_FOLLOWS("AccountFollows", true),
    MODIFY_PROFILES("ModifyProfiles", true),
    EDITORIAL_EU_PORTABILITY("EditorialEUPortability");

    /**
     * Returns the sitemap key, so string concatenation and logs show "Home" rather than "HOME".
     */
    override fun toString(): String = stringValue

    companion object {
        /**
         * Built once from all constants; no two constants share a key string. Matching is
         * case-sensitive, so "home" gives null.
         */
        private val lookup = values().associateBy(PageKey::stringValue)

        /** Exact match on the key string; null or unknown gives null. */
        @JvmStatic
        fun fromString(value: String?): PageKey? = lookup[value]
    }
}
