/*
 * Holds fixed network settings as compile-time constants: URL schemes and a CDN prefix, connect,
 * read and write timeouts with longer variants for config calls, HTTP cache settings, a retry
 * count, device type keys, and a prebuilt comma-separated list of feature flags. Only
 * featuredFlags does any work when the object loads.
 */
package axis.android.sdk.client.base.network

import axis.android.sdk.service.CollectionFormats

/**
 * Centralises API constants like timeouts etc...that are consumed by various classes in this package.
 */
object ApiConstants {
    // url Protocol
    const val URL_PROTOCOL_HTTP = "http://"
    const val URL_PROTOCOL_HTTPS = "https://"
    const val API_CDN_PREFIX = "cdn"

    /**
     * Timeouts are written as a count times 1000, e.g. 10 * 1000 = 10000; the _FOR_CONFIG variants
     * raise this to 30000 and 35000.
     */
    const val DEFAULT_CONNECT_TIMEOUT = 10 * 1000
    const val DEFAULT_READ_TIMEOUT = 15 * 1000
    const val DEFAULT_WRITE_TIMEOUT = 15 * 1000
    const val DEFAULT_CONNECT_TIMEOUT_FOR_CONFIG = 30 * 1000
    const val DEFAULT_READ_TIMEOUT_FOR_CONFIG = 35 * 1000
    const val DEFAULT_WRITE_TIMEOUT_FOR_CONFIG = 35 * 1000

    /**
     * The pattern expects seven fractional-second digits followed by a numeric zone offset.
     */
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"

    // http cache mode
    const val CACHE_ENABLED = true

    const val CACHE_SIZE = 10

    const val DIR_CACHE = "http-cache"
    const val CACHE_MAX_AGE = 4
    const val CACHE_MAX_STALE = 1
    const val CACHE_CONTROL = "Cache-Control"

    // retry time(s) when failed
    const val RETRY_TIMES = 3
    const val KEY_DEVICE_TYPE_ANDROID_TV_OTL = "tv_android_ot"
    const val KEY_DEVICE_TYPE_TV = "tv_android"
    const val KEY_DEVICE_TYPE_FIRE_TV = "tv_firetv"
    const val KEY_DEVICE_TYPE_MOBILE = "phone_android"
    const val KEY_DEVICE_TYPE_TABLET = "tablet_android"

    const val PRIMARY_APP = "androidtv"

    @JvmField
    val featuredFlags: CollectionFormats.CSVParams =
        CollectionFormats.CSVParams().apply {
            // Each entry goes through the enum's toString, so the list holds the wire values dpl,
            // ldp, idp, rpt and sv2 rather than the constant names; ALL is not included.
            setParams(
                listOf(
                    FeaturedFlags.DPL.toString(),
                    FeaturedFlags.LDP.toString(),
                    FeaturedFlags.IDP.toString(),
                    FeaturedFlags.RPT.toString(),
                    FeaturedFlags.SPORTS_SEARCH.toString()
                )
            )
        }

    /**
     * The enum Featured flags.
     */
    enum class FeaturedFlags(private val value: String) {
        DPL("dpl"),
        LDP("ldp"),
        IDP("idp"),
        RPT("rpt"),
        SPORTS_SEARCH("sv2"), // sports search
        ALL("all"); // all

        /**
         * Returns the lowercase wire value, which featuredFlags depends on when it builds its
         * list.
         */
        override fun toString(): String = value
    }
}
