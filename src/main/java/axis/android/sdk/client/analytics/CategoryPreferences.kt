/*
 * Gson-mapped consent flags for the preferences, statistics and marketing categories, each mapped
 * to its short JSON name.
 */
package axis.android.sdk.client.analytics

import com.google.gson.annotations.SerializedName

data class CategoryPreferences(@SerializedName("preferences") val preferencesConsent: Boolean,
                               @SerializedName("statistics") val statisticsConsent: Boolean,
                               @SerializedName("marketing") val marketingConsent: Boolean)
