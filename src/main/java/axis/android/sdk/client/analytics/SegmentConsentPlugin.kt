/*
 * A Segment "Before" plugin that gates events on the account's consent. It drops an event when
 * consent is null or empty. Otherwise it adds a consent object to the event's context, holding
 * categoryPreferences flags for preferences, statistics and marketing.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.client.account.AccountModel
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val CONSENT = "consent"

const val CATEGORY_PREFERENCES = "categoryPreferences"

class SegmentConsentPlugin(private val accountModel: AccountModel) : Plugin {
    /**
     * Assigned by Segment when the plugin is added to a client.
     */
    override lateinit var analytics: Analytics
    override val type: Plugin.Type = Plugin.Type.Before

    // Events are dropped while the user has given no consent
    override fun execute(event: BaseEvent): BaseEvent? {
        val consent = accountModel.consent
        // Returning null from a Before plugin stops the event going further.
        if (consent.isNullOrEmpty()) return null
        event.putInContext(CONSENT, buildJsonObject {
            put(CATEGORY_PREFERENCES, buildJsonObject {
                put("preferences", consent.contains("preferences"))
                put("statistics", consent.contains("statistics"))
                put("marketing", consent.contains("marketing"))
            })
        })
        return event
    }

}
