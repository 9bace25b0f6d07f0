/*
 * Serves pages by path, preferring the copy held in PageModel and otherwise fetching through
 * AppApi and storing the result back in PageModel. getPage first records the requested refresh
 * time on PageReloadManager. The cache check then uses the stored page, its reusability and its
 * expiry to decide whether a network call is needed. Network failures are reported with an
 * analytics model that carries the current page route. The remaining methods pass route lookups,
 * page changes and watch-page changes on to PageNavigator.
 */
package axis.android.sdk.client.page

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.base.network.RequestCachePolicyHelper
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.containsCh1
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageReloadManager
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.WatchPageType
import axis.android.sdk.service.api.AppApi
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.Page

import io.reactivex.Single

import javax.inject.Inject

class PageActions @Inject
constructor(apiHandler: ApiHandler,
            val pageModel: PageModel,
            private val accountModel: AccountModel,
            private val sessionManager: SessionManager,
            analyticsActions: AnalyticsActions,
            private val pageReloadManager: PageReloadManager,
            private val pageNavigator: PageNavigator) : BaseActions(analyticsActions) {
    private val appApi: AppApi = apiHandler.createService(AppApi::class.java)

    fun getPage(pageParams: PageParams): Single<Page> {
        // pageRefreshTime must be set; a null value throws here before any cache or network work
        // starts.
        pageReloadManager.pageRefreshTime = pageParams.pageRefreshTime!!
        return getPageFromCache(pageParams) ?: getPageFromNetwork(pageParams)
    }

    private fun getPageFromCache(pageParams: PageParams): Single<Page>? {
        val page = pageModel.getPage(pageParams.path)
        // The cached page is dropped only when it counts as expired and containsCh1 is false, so a
        // page that passes containsCh1 is served from cache even after it has expired.
        return if (checkPageCacheExpired(pageParams) && !containsCh1(page)) {
            null
        } else Single.just(page).compose(RxUtils.Singles.setSchedulers())
    }

    fun checkPageCacheExpired(pageParams: PageParams): Boolean {
        val page = pageModel.getPage(pageParams.path)
        return if (page == null) {
            // A page counts as not expired only when it is reusable and PageReloadManager has not
            // expired its path. A missing page always counts as expired.
            true
        } else !(isReusable(page) && !pageReloadManager.hasPageExpired(page.path))
    }

    private fun isReusable(page: Page): Boolean {
        return RequestCachePolicyHelper.isReusablePage(page)
    }

    private fun getPageFromNetwork(pageParams: PageParams): Single<Page> {
        // The response Observable goes through unWrapResponseWithErrorOnStream. The page is then
        // stored in PageModel so that later calls find it in cache. Errors are reported to
        // analytics and still reach the subscriber. singleOrError fails if the stream ends empty
        // or emits more than one page. The literal 100 and the trailing "primary" and null are the
        // same for every request.
        val singleReference = appApi.getPage(pageParams.path,
                pageParams.listPageSize,
                100,
                pageParams.maxListPrefetch,
                pageParams.itemDetailExpand,
                pageParams.itemDetailSelectSeason,
                pageParams.textEntryFormat,
                pageParams.maxRating,
                pageParams.accessibility,
                sessionManager.appVersion,
                pageParams.device,
                accountModel.subscription,
                accountModel.segmentationTags,
                pageParams.featuredFlags,
                sessionManager.getLanguageCode(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation(),
                "primary", null)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(pageModel::updatePage)
                .doOnError { e -> onError(e, createAnalyticsModel()) }
                .singleOrError()
        return singleReference
    }

    private fun createAnalyticsModel(): AnalyticsUiModel {
        return AnalyticsUiModel()
                .pageRoute(pageModel.getPageRoute())
    }

    fun clearCache() {
        pageModel.hardRefresh()
    }

    fun lookupPageRouteWithKey(key: String): PageRoute? = pageNavigator.lookupPageRouteWithKey(key)

    // Null when lookupPageRouteWithKey finds no route for the key.
    fun lookupPagePathWithKey(key: String): String? = lookupPageRouteWithKey(key)?.path

    /** Opens the page of the path; a root page starts a new stack. */
    fun changePage(path: String?, isRoot: Boolean): Boolean = pageNavigator.changePage(Screen.forPath(path, isRoot))

    /** Opens the player for the item with its media files. */
    fun changeToWatchPage(itemWithFiles: Tuple2<ItemDetail, List<MediaFile>>) {
        // item2 carries the media files. The last two tuple slots are always null, and the page
        // type is always VOD.
        val item = itemWithFiles.item1
        pageNavigator.changeToWatchPage(item.watchPath, Tuple4.create(item, itemWithFiles.item2, null, null), WatchPageType.VOD)
    }
}
