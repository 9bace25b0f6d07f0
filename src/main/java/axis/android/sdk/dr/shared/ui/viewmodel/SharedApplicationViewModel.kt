package axis.android.sdk.dr.shared.ui.viewmodel

import axis.android.sdk.client.content.ContentActions
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Shared Application ViewModel
 */
class SharedApplicationViewModel @Inject constructor(
    override val contentActions: ContentActions
) : DrAppViewModel(){

    /**
     * Holds milliseconds. 0 means nothing has been saved yet, and then no refresh is requested.
     */
    private var lastBackgroundTimeStamp: Long = 0L
    /**
     * This is in seconds: 86,400 / 2 = 43,200, which is 12 hours.
     */
    private val TIME_INTERVAL = (24L * 60 * 60) / 2 // by default 12 hours
    /**
     * This config custom field supplies the limit in seconds.
     */
    private val MAXIMUM_BG_SECONDS_BEFORE_RESET_IOS = "MAXIMUM_BG_SECONDS_BEFORE_RESET_IOS"

    override fun init() {
    }

    /**
     * Saves the current time in milliseconds as the starting point for the background limit check.
     */
    fun saveLastForegroundTimestamp(){
        lastBackgroundTimeStamp = getCurrentTimeStamps()
    }

    /**
     * checks if the last time that the app been in background exceeded the maximum limit
     * so we can call the account and config api again to get the latest updates.
     */
    fun shouldCallAccountAndConfigAPI(customFields: Map<*, *>?): Boolean{
        // no timestamp saved yet (app opened from scratch), so no need to call the api's
        if (lastBackgroundTimeStamp == 0L ) return false

        // Both times are truncated to whole seconds before subtracting. For example, 1,000,000 ms
        // saved and 44,200,000 ms now give 44,200 - 1,000 = 43,200 s, which meets the default
        // limit.
        return hasExceededBackgroundTimeLimit(
            lastTimestamp = convertMillisecondsToSeconds(lastBackgroundTimeStamp),
            currentTimeStamp = convertMillisecondsToSeconds(getCurrentTimeStamps()),
            resetTimeLimit = getTimeIntervalFromConfigApi(customFields)
        )
    }

    /**
     * if the config api provide the interval time then return otherwise default value.
     */
    private fun getTimeIntervalFromConfigApi(customFields: Map<*, *>?): Long{
        // check if the config api return a value to be the time interval
        return if (customFields != null && customFields.containsKey(MAXIMUM_BG_SECONDS_BEFORE_RESET_IOS)) {
            // A value that is not a Double throws ClassCastException. A null value falls back to
            // the default, and fractions are truncated by toLong.
            val fieldValue = customFields[MAXIMUM_BG_SECONDS_BEFORE_RESET_IOS] as Double?
            // if the value != null return otherwise default
            fieldValue?.toLong() ?: TIME_INTERVAL
        } else {
            TIME_INTERVAL
        }
    }

    /**
     * convert the timestamps from milliseconds to seconds
     */
    private fun convertMillisecondsToSeconds(timestamp: Long) : Long{
        return TimeUnit.MILLISECONDS.toSeconds(timestamp)
    }

    /**
     * gets the timestamps in milliseconds
     */
    private fun getCurrentTimeStamps() : Long{
        return System.currentTimeMillis()
    }

    /**
     * check if the time since the app went to background reached the maximum limit.
     */
    private fun hasExceededBackgroundTimeLimit(
        lastTimestamp: Long,
        currentTimeStamp: Long,
        resetTimeLimit: Long
    ): Boolean = (currentTimeStamp - lastTimestamp) >= resetTimeLimit
}
