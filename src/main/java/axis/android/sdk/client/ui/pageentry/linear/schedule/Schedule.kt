/*
 * Fetches channel schedules from the content API and caches them in memory for five minutes per
 * channel and day. ScheduleRepository is the entry point: it returns a fresh cached list at once,
 * else calls the remote source and stores the result on success. The remote calls apply the app's
 * scheduler and response-unwrapping transformers, so a failed response arrives as an error of the
 * Single.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleDetail
import io.reactivex.Single
import org.joda.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/** Schedules from the content service. */
@Singleton
class ScheduleRemoteDataSource @Inject constructor(
    apiHandler: ApiHandler,
    private val accountModel: AccountModel,
    private val sessionManager: SessionManager
) {
    /**
     * The API service is created once, when this instance is built.
     */
    private val contentApi: ContentApi = apiHandler.createService(ContentApi::class.java)

    /** One programme with its item. */
    fun getSchedule(itemParams: ItemParams): Single<ItemScheduleDetail> =
        contentApi.getSchedule(itemParams.id, itemParams.device, accountModel.subscription, null,
            itemParams.featuredFlags, sessionManager.getLanguageCode())
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()

    /** The programmes of the channel on the day. */
    fun getChannelSchedules(channelId: String, date: LocalDate): Single<List<ItemSchedule>> =
        contentApi.getSchedules(CollectionFormats.CSVParams(listOf(channelId)), date, 0, 24, true, null, null, null,
            accountModel.subscription, sessionManager.isDeviceAbroad(), sessionManager.getGeoLocation())
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .singleOrError()
            .map { lists -> lists.flatMap { it.schedules.orEmpty() } }
}

/** Schedules already loaded, by channel and day, while they are fresh. */
@Singleton
class ScheduleInMemoryCache @Inject constructor(private val configModel: ConfigModel) {
    /**
     * Key is channel id with day; the value is the time of storing, in epoch millis, with the
     * list.
     */
    private val schedules = HashMap<Pair<String, LocalDate>, Pair<Long, List<ItemSchedule>>>()

    /**
     * Null when absent or stored five minutes or more ago, e.g. stored at 0 and read at 300000 ms
     * is stale. Stale entries stay in the map until overwritten.
     */
    fun get(channelId: String, date: LocalDate): List<ItemSchedule>? =
        schedules[channelId to date]?.takeIf { System.currentTimeMillis() - it.first < MAX_AGE_MILLIS }?.second

    fun put(channelId: String, date: LocalDate, list: List<ItemSchedule>) {
        schedules[channelId to date] = System.currentTimeMillis() to list
    }

    private companion object {
        const val MAX_AGE_MILLIS = 5 * 60 * 1000L
    }
}

/** Schedules of a channel: from the cache when fresh, else from the service. */
@Singleton
class ScheduleRepository @Inject constructor(
    private val cache: ScheduleInMemoryCache,
    private val remoteDataSource: ScheduleRemoteDataSource
) {
    /**
     * Failed loads are not cached, so the next call asks the service again. Two calls made before
     * the first load finishes both go to the service. The default day is read in the device's zone
     * when the call is made.
     */
    fun getSchedules(channelId: String, date: LocalDate = LocalDate.now()): Single<List<ItemSchedule>> =
        cache.get(channelId, date)?.let { Single.just(it) }
            ?: remoteDataSource.getChannelSchedules(channelId, date).doOnSuccess { cache.put(channelId, date, it) }

}
