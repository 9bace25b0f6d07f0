package axis.android.sdk.analytics

import android.content.Context

/**
 * Interface which determines that any implemented class should be track analytic events in appropriate way.
 */
interface AnalyticsProvider : AnalyticsEventTracker {
    /**
     * Takes the application context rather than an activity context.
     */
    fun init(applicationContext: Context)
}
