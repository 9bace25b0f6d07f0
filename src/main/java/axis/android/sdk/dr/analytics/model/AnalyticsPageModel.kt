/*
 * Holds the title, page and path reported with analytics events. It can only be built through two
 * factories: one from a page and one from a bare path with no page object.
 */
package axis.android.sdk.dr.analytics.model

import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.Page

class AnalyticsPageModel private constructor(
    val title: String?,
    val page: Page?,
    val path: String?
) {

    companion object {
        @JvmStatic
        fun create(page: Page?, pageNavigator: PageNavigator) =
            AnalyticsPageModel(
                title = ContentUtils.getPageTitle(page, pageNavigator),
                page = page,
                path = page?.path
            )

        /**
         * The title is resolved from the path by ContentUtils, and page stays null.
         */
        @JvmStatic
        fun create(path: String?, pageNavigator: PageNavigator) =
            AnalyticsPageModel(
                title = ContentUtils.getPageTitle(path, pageNavigator),
                page = null,
                path = path
            )
    }
}
