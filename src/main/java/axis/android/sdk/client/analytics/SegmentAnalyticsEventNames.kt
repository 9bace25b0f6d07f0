package axis.android.sdk.client.analytics

/**
 * value is a constructor parameter, not a property, so entries do not expose the display string.
 */
enum class SegmentAnalyticsEventNames(value: String) {

    /**
     * getting Tracked when a user gets identified
     */
    USER_IDENTIFIED("User Identified"),

    /**
     * getting Tracked when a user gets logged out
     */
    USER_LOGOUT("User Logout")


}
