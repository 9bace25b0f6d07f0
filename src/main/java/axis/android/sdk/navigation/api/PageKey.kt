package axis.android.sdk.navigation.api

/**
 * Keys of the sitemap pages the app opens by key. stringValue is the key in the sitemap.
 */
enum class PageKey(val stringValue: String) {
    HOME("Home"),
    SEARCH("Search"),
    ACCOUNT("Account"),
    SETTINGS("Settings"),
    SIGN_IN("SignIn"),
    RESET_PASSWORD("ResetPassword"),
    ACCOUNT_PREFERENCES("AccountPreferences"),
    CREATE_PIN("CreatePIN"),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched"),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks"),
    ACCOUNT_CHANGE_PASSWORD("AccountChangePassword"),
    ACCOUNT_PROFILE_CHANGE_PIN("AccountProfileChangePIN"),
    ACCOUNT_PROFILE_ADD("AccountProfileAdd"),
    ACCOUNT_PROFILE_EDIT("AccountProfileEdit"),
    ACCOUNT_DEVICES("AccountDevices"),
    ACCOUNT_DEVICE_AUTHORIZATION("AccountDeviceAuthorization"),
    ACCOUNT_DEVICE_EDIT("AccountDeviceEdit"),
    ACCOUNT_DOWNLOADS("AccountDownloads"),
    ACCOUNT_FOLLOWS("AccountFollows"),
    MODIFY_PROFILES("ModifyProfiles"),
    EDITORIAL_EU_PORTABILITY("EditorialEUPortability");

    override fun toString(): String = stringValue

    companion object {
        private val lookup = values().associateBy(PageKey::stringValue)

        /** Exact match on the key string; null or unknown gives null. */
        @JvmStatic
        fun fromString(value: String?): PageKey? = lookup[value]
    }
}
