/*
 * Wires a SessionManager, a ConsentRepository on an unconfined coroutine scope and an AccountModel
 * together, then checks SegmentConsentPlugin against them. It does this directly on a hand-built
 * track event, and again through SegmentAnalyticsProvider once DRTVEventsPublisher has published
 * the initialize and stream-consumed events. Consent arrives through updateConsent with an
 * unsigned token whose claims list the consent categories, and clearSession removes it. For each
 * test, Rx's io and main schedulers run on the test thread, and they are reset afterwards.
 */
package axis.android.sdk.client.analytics

import android.app.Application
import android.os.Looper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.dr.consent.ConsentRepository
import axis.android.sdk.dr.consent.DataStoreManager
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.AppConfigGeneral
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.ServerSocket
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Segment and the user's consent: the token's consent claim goes through the session into the
 * consent repository, and Segment's consent plugin lets events through only while it is there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SegmentConsentTest {

    private lateinit var sessionManager: SessionManager
    private lateinit var accountModel: AccountModel

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Dispatchers.Unconfined starts the repository's coroutines on the calling thread.
        val consentRepository = ConsentRepository(CoroutineScope(Dispatchers.Unconfined), DataStoreManager(context))
        // The data store lives as long as the process: each test starts without consent.
        consentRepository.removeConsent()
        sessionManager = SessionManager(context, consentRepository)
        accountModel = AccountModel(null, null, sessionManager)
        // Trampoline schedulers run queued Rx work in line on the calling thread rather than on
        // other threads.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Restores the default schedulers so later tests do not inherit the trampolines.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun eventsAreDroppedWhileTheSessionHoldsNoConsent() {
        val plugin = SegmentConsentPlugin(accountModel)
        // A null from execute means the event is dropped.
        assertNull(plugin.execute(streamConsumed()))

        sessionManager.updateConsent(AccessToken().value(token("""{"sub":"Catalog","consent":["statistics","marketing"]}""")))
        // Categories named in the claim map to true, and the unnamed preferences category is
        // present as false.
        val preferences = plugin.execute(streamConsumed())!!.context["consent"]!!.jsonObject[CATEGORY_PREFERENCES]!!.jsonObject
        assertEquals(true, preferences["statistics"]!!.jsonPrimitive.boolean)
        assertEquals(true, preferences["marketing"]!!.jsonPrimitive.boolean)
        assertEquals(false, preferences["preferences"]!!.jsonPrimitive.boolean)

        // Signing out clears the session and its consent: events are dropped again.
        sessionManager.clearSession()
        assertNull(plugin.execute(streamConsumed()))
    }

    @Test
    fun publishedStreamConsumedReachesSegmentWithItsPropertiesAndConsent() {
        sessionManager.updateConsent(AccessToken().value(token("""{"sub":"Catalog","consent":["statistics"]}""")))
        val provider = SegmentAnalyticsProvider(RuntimeEnvironment.getApplication(), SegmentConsentPlugin(accountModel), sessionManager)
        // Subscribed before the events below are published.
        provider.subscribe()

        // Segment reaches its hosts over https only: a closed local port refuses its settings
        // request and its uploads at once, so it runs on its default settings and sends nothing.
        val host = "localhost:" + ServerSocket(0).use { it.localPort }
        // Keyed by "phone_android", with the write key set and both hosts pointing at the closed
        // port.
        val segmentArguments = mapOf("phone_android" to mapOf("writeKey" to "local", "apiHost" to host, "cdnHost" to host))
        val configModel = ConfigModel(sessionManager, null)
        configModel.appConfig = AppConfig().general(AppConfigGeneral().customFields(mapOf("SEGMENT_INITIALISATION_ARGUMENTS" to segmentArguments)))
        // The config model carries the arguments in the app config's custom fields. Publishing it
        // with INITIALIZE_ANALYTICS_SDK lets the provider build its client, which is read below as
        // provider.analytics.
        DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(INITIALIZE_ANALYTICS_SDK, mapOf(CONFIG_MODEL to configModel)))

        val tracked = LinkedBlockingQueue<TrackEvent>()
        // Added after initialization, this plugin records each track event that comes out of the
        // chain, consent plugin included.
        provider.analytics!!.add(object : Plugin {
            override val type = Plugin.Type.After
            override lateinit var analytics: Analytics
            override fun execute(event: BaseEvent): BaseEvent {
                if (event is TrackEvent) tracked.add(event)
                return event
            }
        })
        DRTVEventsPublisher.publish(DRTVAnalyticsEvents.Event(STREAM_CONSUMED, mapOf(STREAM_CONSUMED_VALUE to STREAM_CONSUMED_70)))

        var event: TrackEvent? = null
        // Up to 200 rounds of idling the main looper and then waiting 100 ms on the queue, about
        // 20 s at most. The first event polled ends the loop.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            event = tracked.poll(100, TimeUnit.MILLISECONDS) ?: continue
            break
        }
        assertEquals(STREAM_CONSUMED, event!!.event)
        // The published STREAM_CONSUMED_70 value is expected as an int property under the same
        // key.
        assertEquals(STREAM_CONSUMED_70, event.properties[STREAM_CONSUMED_VALUE]!!.jsonPrimitive.int)
        val preferences = event.context["consent"]!!.jsonObject[CATEGORY_PREFERENCES]!!.jsonObject
        assertEquals(true, preferences["statistics"]!!.jsonPrimitive.boolean)
    }

    /**
     * Empty properties and an empty context, which the consent plugin fills with the consent
     * object.
     */
    private fun streamConsumed() = TrackEvent(JsonObject(emptyMap()), STREAM_CONSUMED).apply { context = JsonObject(emptyMap()) }

    /**
     * Builds a token in unsigned JWT form: base64 of a none-algorithm header and base64 of the
     * claims, joined by dots, with an empty signature after the last dot.
     */
    private fun token(claims: String): String {
        val encoder = Base64.getEncoder()
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + encoder.encodeToString(claims.toByteArray()) + "."
    }
}
