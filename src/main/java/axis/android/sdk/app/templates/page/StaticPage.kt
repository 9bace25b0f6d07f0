/*
 * Ties a fixed set of page keys to enum constants, each holding its key's string value, with a
 * reverse lookup from that string.
 */
package axis.android.sdk.app.templates.page

import axis.android.sdk.navigation.api.PageKey

enum class StaticPage(val staticPageValue: String) {
    ACCOUNT_PREFERENCES(PageKey.ACCOUNT_PREFERENCES.stringValue),
    CREATE_PIN(PageKey.CREATE_PIN.stringValue),
    ACCOUNT_PROFILE_WATCHED(PageKey.ACCOUNT_PROFILE_WATCHED.stringValue),
    ACCOUNT_PROFILE_BOOKMARKS(PageKey.ACCOUNT_PROFILE_BOOKMARKS.stringValue),
    ACCOUNT_CHANGE_PASSWORD(PageKey.ACCOUNT_CHANGE_PASSWORD.stringValue),
    /**
     * Some constant names differ from their keys: this one uses ACCOUNT_PROFILE_CHANGE_PIN, as do
     * ACCOUNT_DEVICE_MANAGE, ACCOUNT_ACTIVATE_DEVICE_MANAGE and MY_DOWNLOADS below.
     */
    ACCOUNT_CHANGE_PIN(PageKey.ACCOUNT_PROFILE_CHANGE_PIN.stringValue),
    ACCOUNT_PROFILE_ADD(PageKey.ACCOUNT_PROFILE_ADD.stringValue),
    ACCOUNT_PROFILE_EDIT(PageKey.ACCOUNT_PROFILE_EDIT.stringValue),
    ACCOUNT_DEVICE_MANAGE(PageKey.ACCOUNT_DEVICES.stringValue),
    ACCOUNT_ACTIVATE_DEVICE_MANAGE(PageKey.ACCOUNT_DEVICE_AUTHORIZATION.stringValue),
    ACCOUNT_DEVICE_EDIT(PageKey.ACCOUNT_DEVICE_EDIT.stringValue),
    EDITORIAL_EU_PORTABILITY(PageKey.EDITORIAL_EU_PORTABILITY.stringValue),
    MY_DOWNLOADS(PageKey.ACCOUNT_DOWNLOADS.stringValue),
    ACCOUNT_FOLLOWS(PageKey.ACCOUNT_FOLLOWS.stringValue),
    SETTINGS_PAGE(PageKey.SETTINGS.stringValue),
    MODIFY_PROFILE_PAGE(PageKey.MODIFY_PROFILES.stringValue);

    companion object {
        /**
         * Built once from all constants. If two constants shared a string, associateBy would keep
         * the later one.
         */
        private val lookup: Map<String, StaticPage> = values().associateBy(StaticPage::staticPageValue)

        /**
         * A null or unknown string returns null, because the map holds no such key.
         */
        fun fromString(staticPageValue: String?): StaticPage? = lookup[staticPageValue]
    }

    /**
     * String templates and concatenation therefore yield the page key, not the constant name.
     */
    override fun toString(): String {
        return staticPageValue
    }
}
