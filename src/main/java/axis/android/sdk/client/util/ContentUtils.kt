/*
 * Reads navigation data for screens. The page navigator filters the header navigation entries from
 * the config into tab routes, and the position and tab checks search those routes by path. Page
 * titles come from the sitemap route looked up by path, with the page's own title as fallback. The
 * live URL and time frame helpers only forward to EpgUtil.
 */
package axis.android.sdk.client.util

import android.content.Context
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page

object ContentUtils {

    /**
     * The pages of the header navigation that the sitemap knows: the tabs of the main screen.
     */
    @JvmStatic
    fun getFeaturedPageRoutes(contentActions: ContentActions): List<NavBarPageRoute> =
        contentActions.pageNavigator.getValidFeaturedPageRoutes(contentActions.configActions.navigation?.header.orEmpty())

    /**
     * The tab position of the page, -1 when it is no tab.
     */
    @JvmStatic
    fun getNavBarPositionFromPath(contentActions: ContentActions, path: String?): Int =
        getFeaturedPageRoutes(contentActions).indexOfFirst { it.pageRoute.path == path }

    /**
     * Rebuilds the filtered route list on every call, and paths must match exactly: a path with a
     * trailing slash finds no tab.
     */
    @JvmStatic
    fun isNavBarFeaturedPage(contentActions: ContentActions, path: String?): Boolean =
        getNavBarPositionFromPath(contentActions, path) >= 0

    /**
     * The title the sitemap gives the page, else the page's own.
     */
    @JvmStatic
    fun getPageTitle(page: Page?, pageNavigator: PageNavigator): String? =
        page?.let { getPageTitle(it.path, pageNavigator) ?: it.title }

    /**
     * The title the sitemap gives the page at the path.
     */
    @JvmStatic
    fun getPageTitle(path: String?, pageNavigator: PageNavigator): String? =
        path?.let { pageNavigator.lookupPageRouteWithPath(it)?.pageSummary?.title }

    @JvmStatic
    fun liveUrlIsEmpty(item: ItemSummary): Boolean = EpgUtil.liveUrlIsEmpty(item)

    @JvmStatic
    fun liveUrlIsNotEmpty(item: ItemSummary): Boolean = !EpgUtil.liveUrlIsEmpty(item)

    @JvmStatic
    fun formatTimeFrameDesc(context: Context, itemSchedule: ItemSchedule): String =
        EpgUtil.formatTimeFrameDesc(context, itemSchedule)
}
