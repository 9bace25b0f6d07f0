/*
 * Turns login and logout events into Segment identify and reset calls on the shared client.
 * Identify is sent once, until a logout clears the stored id.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper

import javax.inject.Inject

class SegmentAnalyticsService @Inject constructor(
    private val segmentAnalytics: SegmentAnalytics,
    private val sessionManager: SessionManager,
) {

    /**
     * When non-null, this id blocks repeated identify calls within one session.
     */
    private var drUserId: String? = null

    fun trackEvent(segmentAnalyticsEventNames: SegmentAnalyticsEventNames) {
        when (segmentAnalyticsEventNames) {
            SegmentAnalyticsEventNames.USER_IDENTIFIED -> {
                val drSubscriptionId =
                    AnalyticsDataHelper.getDefaultIfEmpty(sessionManager.getSid("sid"))
                if (drUserId == null) {
                    drUserId = drSubscriptionId
                    segmentAnalytics.analytics?.identify(drSubscriptionId)
                }
            }
            SegmentAnalyticsEventNames.USER_LOGOUT -> {
                // Clearing the id lets the next USER_IDENTIFIED event identify again, e.g. after
                // the user logs back in.
                drUserId = null
                segmentAnalytics.analytics?.reset()
            }
        }
    }

}
