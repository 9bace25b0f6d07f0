/*
 * Derives bottom navigation entries from the mobile navigation config, and classifies each one by
 * resolving its path to a page key through the page navigator. When the debug config's bottom nav
 * flag is off, there are no entries, so every site-map check is false. Whether an entry is visible
 * also depends on whether the account is authorized.
 */
package axis.android.sdk.bottomnav

import axis.android.sdk.client.config.DebugConfig
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageKey.ACCOUNT_DOWNLOADS
import axis.android.sdk.navigation.api.PageKey.HOME
import axis.android.sdk.navigation.api.PageKey.SEARCH
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.NavEntry
import javax.inject.Inject

class BottomNavModel @Inject constructor(val contentActions: ContentActions,
                                         private val debugConfig: DebugConfig) {

    val pageNavigator: PageNavigator = contentActions.pageNavigator

    fun getVisibleNavEntries(): List<NavEntry> {
        return getNavEntries().filter { isNavigationItemDisplayed(it.path) }
    }

    fun getBottomNavItemType(path: String?): BottomNavItemType {
        return when (getPageKeyForPath(path)) {
            HOME -> BottomNavItemType.HOME_PAGE
            ACCOUNT_DOWNLOADS -> BottomNavItemType.DOWNLOADS_PAGE
            else -> BottomNavItemType.OTHER
        }
    }

    fun isHomeNavEntryAvailableInSiteMap(): Boolean {
        return isNavEntryAvailableInSiteMap(HOME)
    }

    val isSearchNavEntryAvailableInSiteMap: Boolean get() {
        return isNavEntryAvailableInSiteMap(SEARCH)
    }

    private fun isNavEntryAvailableInSiteMap(pageKey: PageKey) = getNavEntries().any { pageKey == getPageKeyForPath(it.path) }

    private fun getNavEntries(): List<NavEntry> {
        return if (!debugConfig.isBottomNavFeatureEnabled) {
            listOf()
        } else {
            // Only the children of the first top-level mobile entry are used. A null anywhere
            // along this chain yields an empty list.
            contentActions.configActions.navigation?.mobile?.children?.firstOrNull()?.children ?: listOf()
        }
    }

    private fun isNavigationItemDisplayed(path: String?): Boolean {
        // An entry shows when the user is signed in, or when its page does not require
        // authentication. A path that resolves to no page key counts as not requiring it.
        return contentActions.accountActions.isAuthorized || !(getPageKeyForPath(path)?.authenticationRequired
                ?: false)
    }

    private fun getPageKeyForPath(path: String?): PageKey? {
        if (path == null) {
            return null
        }
        // A path with no matching route, or a route without a summary key, passes null to
        // PageKey.fromString.
        val pageKeyString = pageNavigator.lookupPageRouteWithPath(path)?.pageSummary?.key
        return PageKey.fromString(pageKeyString)
    }
}
