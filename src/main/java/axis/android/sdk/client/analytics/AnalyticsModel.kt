/*
 * Keeps the analytics contexts that screens register and sends events to the analytics API.
 * addContext stamps each context with a fresh cid and stores it under its page, entry, list or
 * item id, and the getters look contexts up by that id. addEvent picks out the contexts whose cids
 * the event names and posts them in one Payload together with the app, client id, user id and
 * profiles.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.analytics.api.DefaultApi
import axis.android.sdk.analytics.model.Payload
import axis.android.sdk.analytics.model.PayloadContextsItem
import axis.android.sdk.analytics.model.PayloadContextsItem.ContextTypeEnum
import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.analytics.model.PayloadContextsItemItem
import axis.android.sdk.analytics.model.PayloadContextsItemList
import axis.android.sdk.analytics.model.PayloadContextsItemPage
import axis.android.sdk.analytics.model.PayloadEventsItem
import axis.android.sdk.analytics.model.PayloadSessionApp
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Page
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The analytics contexts (by the id of their page, entry, list or item) and the sender of events:
 * each event is posted to the analytics API with the app, the user and the contexts it names.
 */
class AnalyticsModel(
    private val app: PayloadSessionApp,
    private val accountContentHelper: AccountContentHelper,
    private val pageModel: PageModel,
    private val sessionManager: SessionManager,
    private val analyticsUrl: String
) {
    /**
     * A ConcurrentHashMap, so addEvent can iterate the values while another thread registers a
     * context without a ConcurrentModificationException.
     */
    private val contexts = ConcurrentHashMap<String, PayloadContextsItem>()
    /**
     * Incremented before use, so cids run c1, c2, c3 and so on for the life of this instance.
     */
    private val nextCid = AtomicInteger()

    /**
     * When the player last started loading a video (ms), for the wait time of VIDEO_PLAYING.
     */
    @Volatile
    var videoInitializedTime: Long = 0

    /**
     * Lazy, so the analytics URL is first used at the first addEvent; a malformed URL fails there
     * rather than when the model is built.
     */
    private val api: DefaultApi by lazy {
        Retrofit.Builder()
            .baseUrl(analyticsUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DefaultApi::class.java)
    }

    /**
     * A null id registers nothing; a context registered again under the same id replaces the old.
     */
    fun addContext(id: String?, context: PayloadContextsItem) {
        if (id != null) {
            // Registering an id again gives it a new cid. Register page A as c1 and item B as c2,
            // then A again as c3; an event still holding c1 now matches no context.
            contexts[id] = context.cid("c${nextCid.incrementAndGet()}")
        }
    }

    fun getCid(type: ContextTypeEnum, id: String?): String? = id?.let { contexts[it]?.cid }

    fun getContextPage(id: String?, type: ContextTypeEnum): PayloadContextsItemPage? = id?.let { contexts[it]?.page }

    fun getContextEntry(id: String?, type: ContextTypeEnum): PayloadContextsItemEntry? = id?.let { contexts[it]?.entry }

    fun getContextList(id: String?, type: ContextTypeEnum): PayloadContextsItemList? = id?.let { contexts[it]?.list }

    fun getContextItem(id: String?, type: ContextTypeEnum): PayloadContextsItemItem? = id?.let { contexts[it]?.item }

    /**
     * The loaded page a route leads to, if the page model holds it.
     */
    fun getPage(pageRoute: PageRoute?): Page? = pageRoute?.let { pageModel.getPage(it) }

    fun addEvent(event: PayloadEventsItem) {
        // Unset cids are null and sit in the set without effect, since every stored context has a
        // cid. With pageCid c1, itemCid c4 and the rest null, only the c1 and c4 contexts are
        // sent.
        val cids = setOf(event.pageCid, event.entryCid, event.listCid, event.itemCid)
        // The user id and profiles are read during this call, so the payload reflects the user at
        // the time the event was made.
        val payload = Payload(
            app,
            sessionManager.clientId,
            accountContentHelper.userId,
            accountContentHelper.payloadUserProfiles,
            contexts.values.filter { it.cid in cids },
            listOf(event)
        )
        // Posted on the io scheduler; success is ignored and a failure is only logged, so a failed
        // event is dropped, never retried or thrown to the caller.
        api.rootPost(payload)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { AxisLogger.instance().w("Analytics event not sent", it) })
    }
}
