/*
 * Gives PageNavigator a one-call route to the downloads page, plus a plain function form for
 * callers that prefer it.
 */
package axis.android.sdk.app.templates.page

import axis.android.sdk.app.downloads.ui.DownloadUiUtils
import axis.android.sdk.navigation.api.PageNavigator

fun PageNavigator.goToDownloads() {
    changeToStaticPage("/account/downloads", DownloadUiUtils.DOWNLOADS_PAGE_ROUTE)
}

/**
 * Both functions compile to a static goToDownloads(PageNavigator) in one class, so this one needs
 * a different JVM name.
 */
@JvmName("goToDownloadsWith")
fun goToDownloads(pageNavigator: PageNavigator) = pageNavigator.goToDownloads()
