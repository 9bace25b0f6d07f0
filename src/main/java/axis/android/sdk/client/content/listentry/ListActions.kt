/*
 * Fetches content lists, channels, schedules and live streams from the content API as RxJava
 * Singles, and hands fetched lists and page-entry properties to the shared ListModel. Each fetch
 * combines the caller's ListParams with account data (subscription, segmentation tags) and session
 * data (language, abroad flag, geo location). It then applies the shared scheduler transformer and
 * unwraps the response so failures reach the stream as errors, before narrowing the Observable to
 * a Single. Some fetches also report errors to analytics, tagged with the current page route.
 * getExpansionItem reads only continue-watching data already loaded and makes no request.
 */
package axis.android.sdk.client.content.listentry

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.BaseContentActions
import axis.android.sdk.client.content.ParamsUtils
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.service.model.ContinueWatchingListData
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ListData
import axis.android.sdk.service.model.LiveStream
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, it holds one listModel that every caller adding lists or entry properties
 * through it shares.
 */
@Singleton
class ListActions @Inject constructor(
    apiHandler: ApiHandler,
    sessionManager: SessionManager,
    private val accountModel: AccountModel,
    val listModel: ListModel,
    private val pageModel: PageModel,
    analyticsActions: AnalyticsActions
) : BaseContentActions(apiHandler, sessionManager, analyticsActions) {

    /**
     * singleOrError fails the Single with NoSuchElementException if the unwrapped stream completes
     * empty, and with an error if it emits more than one item; failures here reach the subscriber
     * without the analytics onError report that getChannels makes.
     */
    fun getItemList(listParams: ListParams, distributor: String?): Single<ItemList> {
        // ParamsUtils.toCsvParams turns the relations into the single value the endpoint takes for
        // them, passed below in place of listParams.relations.
        val params = ParamsUtils.toCsvParams(listParams.relations)

        // Arguments are positional and must match the contentApi signature; order, orderBy and
        // itemType are sent as their toString forms, or null when unset.
        return contentApi.getList(
            listParams.id,
            listParams.page,
            listParams.pageSize,
            listParams.maxRating,
            listParams.accessibility,
            listParams.order?.toString(),
            listParams.orderBy?.toString(),
            listParams.param,
            listParams.itemType?.toString(),
            params,
            listParams.device,
            accountModel.subscription,
            accountModel.segmentationTags,
            listParams.featuredFlags,
            sessionManager.languageCode,
            sessionManager.isDeviceAbroad,
            sessionManager.geoLocation,
            distributor,
            null
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()
    }

    /**
     * Sends defaultSegmentationTags rather than segmentationTags, and doOnError reports any
     * failure with the current page route, then still passes the error on to the subscriber.
     */
    fun getChannels(listParams: ListParams, channelGroup: String?): Single<ItemList> {
        return contentApi.getChannels(
            listParams.id,
            channelGroup,
            listParams.page,
            listParams.pageSize,
            listParams.order?.toString(),
            listParams.orderBy?.toString(),
            listParams.itemType?.toString(),
            listParams.device,
            accountModel.subscription,
            accountModel.defaultSegmentationTags,
            listParams.featuredFlags,
            sessionManager.languageCode,
            sessionManager.isDeviceAbroad,
            sessionManager.geoLocation
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .doOnError { throwable -> onError(throwable, createAnalyticsUiModel()) }
            .singleOrError()
    }

    /**
     * Here accessibility comes before maxRating, the reverse of getItemList, so arguments must
     * follow this endpoint's own order; failures are reported through onError.
     */
    fun getItemChildrenList(listParams: ListParams): Single<ItemList> {
        return contentApi.getItemChildrenList(
            listParams.id,
            listParams.page,
            listParams.pageSize,
            listParams.accessibility,
            listParams.maxRating,
            listParams.order?.toString(),
            listParams.device,
            accountModel.subscription,
            accountModel.segmentationTags,
            listParams.featuredFlags,
            sessionManager.languageCode,
            sessionManager.isDeviceAbroad,
            sessionManager.geoLocation,
            null
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .doOnError { throwable -> onError(throwable, createAnalyticsUiModel()) }
            .singleOrError()
    }

    /**
     * Size is bounded by listParams.limit instead of page and pageSize, and no ordering is sent.
     */
    fun getItemRelatedList(listParams: ListParams): Single<ItemList> {
        return contentApi.getItemRelatedList(
            listParams.id,
            listParams.maxRating,
            listParams.accessibility,
            listParams.limit,
            listParams.device,
            accountModel.subscription,
            accountModel.segmentationTags,
            listParams.featuredFlags,
            sessionManager.languageCode,
            sessionManager.isDeviceAbroad,
            sessionManager.geoLocation
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()
    }

    /**
     * Sends both the list id and contentId, bounds size with limit, and sends no abroad flag or
     * geo location; failures are reported through onError.
     */
    fun getRecommendationsList(listParams: ListParams, distributor: String?): Single<ItemList> {
        return contentApi.getRecommendationsList(
            listParams.id,
            listParams.contentId,
            listParams.limit,
            listParams.maxRating,
            listParams.accessibility,
            listParams.order?.toString(),
            listParams.orderBy?.toString(),
            listParams.param,
            listParams.itemType?.toString(),
            listParams.device,
            accountModel.subscription,
            accountModel.defaultSegmentationTags,
            listParams.featuredFlags,
            sessionManager.languageCode,
            distributor
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .doOnError { throwable -> onError(throwable, createAnalyticsUiModel()) }
            .singleOrError()
    }

    /**
     * The returned map is looked up by item id in getExpansionItem.
     */
    private fun getItemInclusions(continueWatchingListData: ContinueWatchingListData): Map<String, ContinueWatchingListDataExpansion> {
        return continueWatchingListData.itemInclusions
    }

    /**
     * Returns the part of the continue-watching expansion for itemId that matches showItemType.
     * For example, "season" returns expansion.season, while a null or unknown type such as
     * "movie", no expansion for itemId, or no continue-watching data all give null.
     */
    fun getExpansionItem(itemId: String, listData: ListData?, showItemType: String?): ItemSummary? {
        if (listData?.continueWatching == null) {
            return null
        }

        val continueWatchingListData = listData.continueWatching
        val expansion = getItemInclusions(continueWatchingListData)[itemId]
        if (expansion != null && showItemType != null) {
            when (showItemType) {
                "episode" -> return expansion.episode
                "show" -> return expansion.show
                "season" -> return expansion.season
            }
        }
        return null
    }

    /**
     * Fetch methods do not store their results, so a fetched list reaches ListModel only through
     * this call.
     */
    fun addItemList(itemList: ItemList) {
        listModel.addItemList(itemList)
    }

    /**
     * Properties are stored in ListModel under the page entry template name.
     */
    fun addPageEntryProperties(pageEntryTemplate: String, properties: PageEntryProperties) {
        listModel.addEntryProperties(pageEntryTemplate, properties)
    }

    /**
     * intersect goes straight to the endpoint, and several positional arguments are fixed to null;
     * no segmentation tags or language code are sent.
     */
    fun getSchedules(listParams: ListParams, intersect: Boolean): Single<List<ItemScheduleList>> {
        return contentApi.getSchedules(
            listParams.channels, listParams.date,
            listParams.hour, listParams.duration,
            intersect, null, listParams.device,
            null, accountModel.getSubscription(),
            sessionManager.isDeviceAbroad, sessionManager.getGeoLocation())
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()
    }

    /**
     * Starts from listParams date, hour and minute, caps results with limit, and sends
     * defaultSegmentationTags.
     */
    fun getNextSchedules(listParams: ListParams): Single<List<ItemScheduleList>> {
        return contentApi.getNextSchedules(
            listParams.channels, listParams.date,
            listParams.hour, listParams.minute, listParams.limit,
            listParams.device, accountModel.defaultSegmentationTags,
            sessionManager.isDeviceAbroad, accountModel.getSubscription(),
            sessionManager.getGeoLocation())
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()
    }

    /**
     * Only the id and device are sent, with no account or session data.
     */
    fun getLiveStream(listParams: ListParams): Single<List<LiveStream>> {
        return contentApi.getLiveStreams(listParams.id, listParams.device)
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()
    }

    /**
     * Called inside doOnError, so the route recorded is the one PageModel holds when the request
     * fails, not when it started.
     */
    private fun createAnalyticsUiModel(): AnalyticsUiModel {
        return AnalyticsUiModel().pageRoute(pageModel.getPageRoute())
    }
}
