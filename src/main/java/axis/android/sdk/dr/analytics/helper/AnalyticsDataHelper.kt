package axis.android.sdk.dr.analytics.helper

import com.google.gson.JsonArray

object AnalyticsDataHelper {

    /**
     * Null or empty values are reported as "unknown".
     */
    @JvmStatic
    fun getDefaultIfEmpty(value: String?): String = if (value.isNullOrEmpty()) "unknown" else value

    /**
     * "news, sport" gives ["news","sport"]; null or blank gives [].
     */
    @JvmStatic
    fun commaSeparatedStringAsArray(value: String?): JsonArray = JsonArray().apply {
        value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { add(it) }
    }
}
