/*
 * Holds the string constants used for page paths, bundle keys and site map keys.
 */
package axis.android.sdk.client.ui.page

object PageUrls {
    const val PAGE_ACCOUNT = "/account"
    /**
     * Account sub-pages nest under PAGE_ACCOUNT, so they all share its prefix.
     */
    const val PAGE_ACCOUNT_DOWNLOADS = "/account/downloads"
    const val PAGE_ACCOUNT_PREFERENCES = "/account/preferences"
    const val PAGE_ACCOUNT_CREATE_PROFILE = "/account/profiles/new"
    const val PAGE_ACCOUNT_CHANGE_PIN = "/account/profiles/change-pin"
    const val PAGE_ACCOUNT_EDIT_PROFILE = "/account/profiles/edit"
    const val PAGE_MIN_KONTO = "/min-konto"
    const val PAGE_EPG = "/channels"
    const val PAGE_SEARCH = "/search"

    /**
     * SE_PATH, HOME_PATH and WATCH_PATH end with a slash, while the PAGE_ paths do not. Keep this
     * in mind when joining or comparing them.
     */
    const val SE_PATH = "/se/"
    const val HOME_PATH = "/"
    const val WATCH_PATH = "/watch/"
    const val NO_PATH = ""
    const val PAGE_SIGNIN = "/signin"
    const val PAGE_ACCOUNT_CHANGE_PASSWORD = "/account/change-password"
    const val PAGE_RESET_PASSWORD = "/reset-password"
    const val BANNER_LOGIN = "/bannerLogin"
    const val OFF_LINE_PATH = "/offline"
    const val PAGE_DOWNLOAD_PLAYBACK = "/downloads/playback"
    //Bundle key const
    const val PROFILE_ID = "profile_id"
    /**
     * A bundle key must be the same constant on both the writing side and the reading side.
     */
    const val SHOW_ITEM_ID = "show_id"
    const val DEVICE_ID = "device_id"

    //Site Maps prefix
    const val SITE_MAP_HOME_KEY = "Home"
    const val SITE_MAP_EPISODE = "EpisodeDetail"
    const val SITE_MAP_WATCH = "Watch"
    const val SITE_MAP_CHANNEL = "ChannelDetail"
    const val SITE_MAP_Editorial = "Editorial"
    const val SITE_MAP_SEARCH = "Search"
    const val SITE_MAP_ACCOUNT = "Account"
    const val SITE_MAP_EPG = "EPG"
    /**
     * This has the same value as SITE_MAP_HOME_KEY, so the two constants compare equal.
     */
    const val SITE_MAP_HOME = "Home"
    const val SITE_MAP_HelpPage = "HelpPage"
}
