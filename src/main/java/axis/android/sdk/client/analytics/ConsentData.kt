/*
 * Gson wrapper that reads the three category flags from a "categoryPreferences" JSON object.
 */
package axis.android.sdk.client.analytics

import com.google.gson.annotations.SerializedName

data class ConsentData(@SerializedName("categoryPreferences") val categoryPreferences: CategoryPreferences)
