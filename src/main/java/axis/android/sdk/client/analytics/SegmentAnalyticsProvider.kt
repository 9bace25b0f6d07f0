/*
 * Forwards events from DRTVEventsPublisher to a Segment Analytics client. subscribe() delivers
 * each published event on the main thread, and handleEvents sends it on by name. The
 * initialization event builds the client once, from argument maps chosen by device type in the
 * config's custom fields. The identify and reset events manage the user identity, and a fixed set
 * of named events becomes track calls. The analytics field stays null until initialization
 * succeeds, so every track, identify or reset call made before then does nothing.
 */
package axis.android.sdk.client.analytics

import android.content.Context
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.utilities.JsonAnySerializer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.serialization.serializer

/**
 * Keys in the per-device argument map. Each key that is present and parses to a usable value
 * overrides the matching Segment configuration property.
 */
private const val WRITE_KEY = "writeKey"
private const val API_HOST = "apiHost"
private const val CDN_HOST = "cdnHost"
private const val FLUSH_AT = "flushAt"
private const val FLUSH_INTERVAL = "flushInterval"
private const val TRACK_APPLICATION_LIFECYCLE_EVENTS = "trackApplicationLifecycleEvents"
/**
 * Key under the config's general custom fields that holds one argument map per device type.
 */
private const val SEGMENT_INITIALISATION_ARGUMENTS = "SEGMENT_INITIALISATION_ARGUMENTS"
private const val AUTO_ADD_SEGMENT_DESTINATION = "autoAddSegmentDestination"
private const val COLLECT_DEVICE_ID = "collectDeviceId"
private const val TRACK_DEEP_LINKS = "trackDeepLinks"
private const val USE_LIFECYCLE_OBSERVER = "useLifecycleObserver"

class SegmentAnalyticsProvider @Inject constructor(
    private val context: Context,
    private val segmentConsentPlugin: SegmentConsentPlugin,
    private val sessionManager: SessionManager
) {

    /**
     * Set before the client is built, so a repeated initialization event never creates a second
     * client.
     */
    private var isSDKInitialized: Boolean = false
    /**
     * Stays null until initializeSegmentSDK builds a client with a non-empty write key. Other code
     * can read it, but only this class assigns it.
     */
    var analytics: Analytics? = null
        private set

    fun subscribe() {
        // The subscription is made on the IO scheduler, while handleEvents runs on the main
        // thread, so initialization and tracking happen there.
        DRTVEventsPublisher.events.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { drtvAnalyticsEvents ->
                val event = drtvAnalyticsEvents as DRTVAnalyticsEvents.Event
                handleEvents(event.eventName, event.eventData)
            }
    }

    private fun handleEvents(eventName: String, eventData: Map<String, Any>) {
        // Names not listed here are ignored. The initialization case expects a ConfigModel under
        // "config_model", and a missing or different value fails the cast.
        when(eventName) {
            "initialize_analytics_sdk" -> initializeSegmentSDK(eventData["config_model"] as ConfigModel)
            "user_identified" -> trackSegmentIdentify()
            "reset_user_identity" -> trackSegmentReset()
            "Stream Consumed" -> trackEvent("Stream Consumed", eventData)
            "Search Result Clicked" -> trackEvent("Search Result Clicked", eventData)
            "Follow Added" -> trackEvent("Follow Added", eventData)
            "Profile Deleted" -> trackEvent("Profile Deleted", eventData)
            "Profile Activated" -> trackEvent("Profile Activated", eventData)
        }
    }

    /**
     * Does nothing while analytics is null. The properties map is encoded with Segment's
     * JsonAnySerializer module, which lets nested maps such as those from SegmentPropertiesMap be
     * serialized.
     */
    fun trackEvent(eventName: String, properties: Map<String, Any>? = null) {
        analytics?.track(
            eventName,
            properties,
            JsonAnySerializer.serializersModule.serializer()
        )
    }

    /**
     * Initializes the segment sdk.
     */
    fun initializeSegmentSDK(configModel: ConfigModel) {
        // The argument object for this device type, or null when the config has none.
        val segmentAndroidDeviceObject = getSegmentDeviceObjectAndConsent(configModel)
        val writeKey = CustomFieldsUtils.getCustomFieldStringValue(
            customFields = segmentAndroidDeviceObject, fieldId = WRITE_KEY
        )
        // This map form is used only to test which keys are present. Null values become "", so a
        // key whose value is null still counts as present.
        val segmentAndroidDeviceObjectMap = transformAnyObjectToMap(segmentAndroidDeviceObject)
        // Without a write key nothing is built and analytics stays null. A later initialization
        // event with a valid key can still build the client.
        if (writeKey.isNotEmpty()) {
            if (isSDKInitialized.not()) {
                this.isSDKInitialized = true
                // Each optional setting below is applied only when its key is present and its
                // value is usable: a non-empty string for the hosts, a non-null boolean for the
                // flags, and a positive integer for the flush settings. Otherwise the Segment
                // default stays.
                Analytics(writeKey, context) {
                    if (segmentAndroidDeviceObjectMap[API_HOST] != null) {
                        CustomFieldsUtils.getCustomFieldStringValue(
                            customFields = segmentAndroidDeviceObject, fieldId = API_HOST
                        ).takeIf { it.isNotEmpty() }?.apply {
                            apiHost = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[AUTO_ADD_SEGMENT_DESTINATION] != null) {
                        CustomFieldsUtils.getCustomFieldBooleanValue(
                            customFields = segmentAndroidDeviceObject, fieldId = AUTO_ADD_SEGMENT_DESTINATION
                        )?.apply {
                            autoAddSegmentDestination = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[CDN_HOST] != null) {
                        CustomFieldsUtils.getCustomFieldStringValue(
                            customFields = segmentAndroidDeviceObject, fieldId = CDN_HOST
                        ).takeIf { it.isNotEmpty() }?.apply {
                            cdnHost = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[COLLECT_DEVICE_ID] != null) {
                        CustomFieldsUtils.getCustomFieldBooleanValue(
                            customFields = segmentAndroidDeviceObject, fieldId = COLLECT_DEVICE_ID
                        )?.apply {
                            collectDeviceId = this
                        }
                    }

                    // For example, a flushAt of 0 or -5 is dropped by takeIf and the default is
                    // kept; a flushAt of 20 is applied.
                    if (segmentAndroidDeviceObjectMap[FLUSH_AT] != null) {
                        CustomFieldsUtils.getCustomFieldIntegerValue(
                            customFields = segmentAndroidDeviceObject, fieldId = FLUSH_AT
                        ).takeIf { it > 0 }?.apply {
                            flushAt = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[FLUSH_INTERVAL] != null) {
                        CustomFieldsUtils.getCustomFieldIntegerValue(
                            customFields = segmentAndroidDeviceObject, fieldId = FLUSH_INTERVAL
                        ).takeIf { it > 0 }?.apply {
                            flushInterval = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[TRACK_APPLICATION_LIFECYCLE_EVENTS] != null) {
                        CustomFieldsUtils.getCustomFieldBooleanValue(
                            customFields = segmentAndroidDeviceObject, fieldId = TRACK_APPLICATION_LIFECYCLE_EVENTS
                        )?.apply {
                            trackApplicationLifecycleEvents = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[TRACK_DEEP_LINKS] != null) {
                        CustomFieldsUtils.getCustomFieldBooleanValue(
                            customFields = segmentAndroidDeviceObject, fieldId = TRACK_DEEP_LINKS
                        )?.apply {
                            trackDeepLinks = this
                        }
                    }

                    if (segmentAndroidDeviceObjectMap[USE_LIFECYCLE_OBSERVER] != null) {
                        CustomFieldsUtils.getCustomFieldBooleanValue(
                            customFields = segmentAndroidDeviceObject, fieldId = USE_LIFECYCLE_OBSERVER
                        )?.apply {
                            useLifecycleObserver = this
                        }
                    }
                }.apply {
                    // The consent plugin is added before the client is stored in analytics, so
                    // every event tracked through this provider passes through it.
                    add(segmentConsentPlugin)
                    analytics = this
                }
            }
        }
    }

    /**
     * Keys are turned into strings and null values become "". Any input that is not a map,
     * including null, gives an empty map.
     */
    fun transformAnyObjectToMap(segmentAndroidDeviceObject: Any?): Map<String, Any> {
        return if (segmentAndroidDeviceObject is Map<*,*>) {
            segmentAndroidDeviceObject.mapKeys { it.key.toString() }
                .mapValues { it.value ?: "" }
        } else {
            emptyMap()
        }
    }

    private fun getCustomFieldsObject(configModel: ConfigModel): Map<*, *>? {
        // The safe cast gives null when any link in the chain is null or when the custom fields
        // are not a map.
        return configModel.appConfig?.general?.customFields as? Map<*, *>
    }

    fun getSegmentDeviceObjectAndConsent(configModel: ConfigModel): Any? {
        val analyticsObject = getCustomFieldsObject(configModel)
        // Gives null when the custom fields lack the argument key. Otherwise it gives the entry
        // for the current device type.
        return if (analyticsObject?.containsKey(SEGMENT_INITIALISATION_ARGUMENTS) == true) {
            val segmentMap = CustomFieldsUtils.getCustomFieldObject(
                customFields = analyticsObject, fieldId = SEGMENT_INITIALISATION_ARGUMENTS
            )
            // Any device type other than tablet or TV falls back to the phone arguments
            when (EnvironmentUtils.deviceType()) {
                "tablet_android" -> CustomFieldsUtils.getCustomFieldObject(
                    segmentMap, "tablet_android"
                )

                "tv_android" -> CustomFieldsUtils.getCustomFieldObject(
                    segmentMap, "tv_android"
                )

                else -> CustomFieldsUtils.getCustomFieldObject(segmentMap, "phone_android")
            }
        } else {
            return null
        }
    }

    /**
     * Track segment identify event.
     */
    private fun trackSegmentIdentify() {
        // getDefaultIfEmpty supplies a default when the stored sid is empty, so identify always
        // gets a value.
        val sid = AnalyticsDataHelper.getDefaultIfEmpty(sessionManager.getSid("sid"))

        val userId = analytics?.userId()

        // There are three cases. With no current user id, the client identifies with sid. With a
        // different id, it resets first so the previous user's identity and traits are cleared,
        // then identifies. With the same id, it does nothing.
        if (userId == null) {
            analytics?.identify(sid)
        } else if (userId != sid) {
            trackSegmentReset()
            analytics?.identify(sid)
        }
    }

    /**
     * Track segment reset user identity.
     */
    private fun trackSegmentReset() {
        // Does nothing before initialization.
        analytics?.reset()
    }
}
