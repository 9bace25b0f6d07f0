/*
 * Builds a single Segment Analytics client from the app's remote configuration and attaches a
 * consent plugin to it. initializeSDK first takes the config's custom fields and looks up the
 * SEGMENT_INITIALISATION_ARGUMENTS entry. Inside that entry it picks the object for the current
 * device type and reads the write key from it. Each optional setting is applied only when its key
 * is present and its value passes a type or range check; otherwise the library default stays. The
 * isSDKInitialized flag lets only the first call with a non-empty write key create the client. The
 * public analytics property is what other classes, such as SegmentAnalyticsService, call into
 * afterwards.
 */
package axis.android.sdk.client.analytics

import android.content.Context

import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.util.CustomFieldsUtils

import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics

import javax.inject.Inject

/**
 * Keys read from the device-specific Segment object; apart from WRITE_KEY, each one is applied to
 * the Configuration property of the same name.
 */
private const val CDN_HOST = "cdnHost"
private const val FLUSH_AT = "flushAt"
private const val FLUSH_INTERVAL = "flushInterval"
private const val TRACK_APPLICATION_LIFECYCLE_EVENTS = "trackApplicationLifecycleEvents"
private const val TRACK_DEEP_LINKS = "trackDeepLinks"
private const val USE_LIFECYCLE_OBSERVER = "useLifecycleObserver"
private const val WRITE_KEY = "writeKey"
private const val API_HOST = "apiHost"
private const val COLLECT_DEVICE_ID = "collectDeviceId"
private const val AUTO_ADD_SEGMENT_DESTINATION = "autoAddSegmentDestination"

/**
 * Custom-field key whose value holds one Segment object per device type string.
 */
private const val SEGMENT_INITIALISATION_ARGUMENTS = "SEGMENT_INITIALISATION_ARGUMENTS"

class SegmentAnalytics @Inject constructor(
    private val context: Context,
    private val segmentConsentPlugin: SegmentConsentPlugin
) {

    /**
     * Stays null until initializeSDK creates the client, so callers must use safe calls.
     */
    var analytics: Analytics? = null

    /**
     * Set before the client is built, so later calls never create a second client, even when given
     * a different config.
     */
    private var isSDKInitialized: Boolean = false

    fun initializeSDK(configModel: ConfigModel) {

        // Null when custom fields are missing, lack the Segment entry, or have no object for this
        // device type.
        val anyObject = getSegmentDeviceObjectAndConsent(configModel)

        val writeKey = CustomFieldsUtils.getCustomFieldStringValue(anyObject, WRITE_KEY)

        // Used only to test whether each key is present; every value is read again through the
        // typed CustomFieldsUtils getters.
        val analyticsArgumentsMap = transformAnyObjectToMap(anyObject)

        // An empty write key leaves the flag false, so a later call with a valid config can still
        // initialize.
        if (writeKey.isNotEmpty() && !isSDKInitialized) {
            isSDKInitialized = true
            // The lambda runs with the Segment Configuration as its receiver. A key whose value is
            // null still passes the presence checks, because the map stores it as "". The typed
            // getter and value check then decide whether the setting is applied.
            analytics = Analytics(writeKey, context) {
                // Perform Segment Config

                // Set Api Host
                if (analyticsArgumentsMap[API_HOST] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldStringValue(anyObject, API_HOST)
                    if (customValue.isNotEmpty()) {
                        this.apiHost = customValue
                    }
                }

                // Set Auto Add Segment Destination Value
                if (analyticsArgumentsMap[AUTO_ADD_SEGMENT_DESTINATION] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldBooleanValue(anyObject, AUTO_ADD_SEGMENT_DESTINATION)
                    if (customValue != null) {
                        this.autoAddSegmentDestination = customValue
                    }
                }

                // Set cdn Value
                if (analyticsArgumentsMap[CDN_HOST] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldStringValue(anyObject, CDN_HOST)
                    if (customValue.isNotEmpty()) {
                        this.cdnHost = customValue
                    }
                }


                // Set Collect Device Id Value
                if (analyticsArgumentsMap[COLLECT_DEVICE_ID] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldBooleanValue(anyObject, COLLECT_DEVICE_ID)
                    if (customValue != null) {
                        this.collectDeviceId = customValue
                    }
                }

                // Set Flush At Value
                if (analyticsArgumentsMap[FLUSH_AT] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldIntegerValue(anyObject, FLUSH_AT)
                    // Values of zero or below are ignored, e.g. flushAt 0 keeps the library
                    // default batch size.
                    if (customValue.toInt() > 0) {
                        this.flushAt = customValue.toInt()
                    }
                }

                // Set Flush Interval Value
                if (analyticsArgumentsMap[FLUSH_INTERVAL] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldIntegerValue(anyObject, FLUSH_INTERVAL)
                    if (customValue.toInt() > 0) {
                        this.flushInterval = customValue.toInt()
                    }
                }

                // Set Track Application Life Cycle Events Value
                if (analyticsArgumentsMap[TRACK_APPLICATION_LIFECYCLE_EVENTS] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldBooleanValue(anyObject, TRACK_APPLICATION_LIFECYCLE_EVENTS)
                    if (customValue != null) {
                        this.trackApplicationLifecycleEvents = customValue
                    }
                }

                // Set Track Deep Links Value
                if (analyticsArgumentsMap[TRACK_DEEP_LINKS] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldBooleanValue(anyObject, TRACK_DEEP_LINKS)
                    if (customValue != null) {
                        this.trackDeepLinks = customValue
                    }
                }

                // Set Use Life Cycle Observer Value
                if (analyticsArgumentsMap[USE_LIFECYCLE_OBSERVER] != null) {
                    val customValue = CustomFieldsUtils.getCustomFieldBooleanValue(anyObject, USE_LIFECYCLE_OBSERVER)
                    if (customValue != null) {
                        this.useLifecycleObserver = customValue
                    }
                }
            }

            // Add Consent Plugin
            analytics?.add(segmentConsentPlugin)
        }

    }

    /**
     * Keys are converted with toString, so two keys with the same text collapse and the last one
     * wins. Null values become "", and any input that is not a map yields an empty map.
     */
    fun transformAnyObjectToMap(segmentAndroidDeviceObject: Any?): Map<String, Any> {
        return if (segmentAndroidDeviceObject is Map<*, *>) {
            segmentAndroidDeviceObject?.mapKeys { it.key.toString() }
                ?.mapValues { it.value ?: "" } ?: mapOf()
        } else {
            mapOf()
        }
    }

    private fun getCustomFieldsObject(configModel: ConfigModel): Map<*, *>? {
        // The safe cast turns a missing or non-map customFields value into null.
        return (configModel.appConfig?.general?.customFields) as? Map<*, *>
    }

    fun getSegmentDeviceObjectAndConsent(configModel: ConfigModel): Any? {
        return getCustomFieldsObject(configModel)?.let {
            if (it.containsKey(SEGMENT_INITIALISATION_ARGUMENTS)) {
                val segmentCustomFieldsObject = CustomFieldsUtils.getCustomFieldObject(
                    it,
                    SEGMENT_INITIALISATION_ARGUMENTS
                )
                // Any device type other than tablet or TV falls back to phone, e.g. an
                // unrecognised type reads the "phone_android" object.
                val deviceTypeString = when (EnvironmentUtils.deviceType()) {
                    "tablet_android" -> "tablet_android"
                    "tv_android" -> "tv_android"
                    else -> "phone_android"
                }

                return CustomFieldsUtils.getCustomFieldObject(
                    segmentCustomFieldsObject,
                    deviceTypeString
                )

            }


            // A labelless return inside let exits getSegmentDeviceObjectAndConsent itself, not
            // just the lambda.
            return null
        }
    }
}
