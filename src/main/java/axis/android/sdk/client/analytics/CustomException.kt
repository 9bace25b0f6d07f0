package axis.android.sdk.client.analytics

/**
 * A non-fatal failure reported to Crashlytics: the event name as domain and its error code.
 */
class CustomException(val domain: String, val code: Int, message: String) : Exception("$domain ($code): $message")
