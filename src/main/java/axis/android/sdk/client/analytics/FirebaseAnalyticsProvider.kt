/*
 * Forwards published sign-in and account events to Firebase Crashlytics as log lines, custom keys
 * and recorded non-fatal exceptions. Nothing is reported until subscribe() runs. It listens to
 * DRTVEventsPublisher.events, casts each item to DRTVAnalyticsEvents.Event and passes its name and
 * data to trackEvent. trackEvent refreshes the account keys from AccountModel and then dispatches
 * on the event name. Success names only write a log line, while failure handlers also set error
 * keys, log an error or status, and record a CustomException, all through one shared key builder.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.client.account.AccountModel
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FirebaseAnalyticsProvider(
    private val accountModel: AccountModel
) {
    /**
     * Holds the Crashlytics singleton; every log, key and recorded exception in this class goes
     * through it.
     */
    private val firebaseAnalytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * One builder is reused for every event, so a put overwrites a key of the same name and each
     * build() carries every key put so far, including keys such as oidc_error that only one
     * handler sets.
     */
    private var customKeys = CustomKeysAndValues.Builder()

    /**
     * Each call adds another subscription, so calling it twice reports every event twice.
     */
    fun subscribe() {
        // Work is subscribed on the io scheduler but delivered on the main thread, so trackEvent
        // and every handler run on the main thread, one event at a time.
        DRTVEventsPublisher.events
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ events ->
                try {
                    // An item that is not an Event throws ClassCastException here. A failed cast
                    // inside a handler, such as a missing event_message, also lands in the catch
                    // below, so one bad event is recorded as an exception rather than ending the
                    // stream.
                    val event = events as DRTVAnalyticsEvents.Event
                    trackEvent(event.eventName, event.eventData)
                } catch (e: Exception) {
                    firebaseAnalytics.recordException(e)
                }
            }, { error ->
                firebaseAnalytics.recordException(error)
            })
    }

    private fun trackEvent(
        eventName: String,
        eventData: Map<String, Any>
    ) {
        // Runs before the when, so account keys are refreshed even for names that no branch
        // matches; those names produce no log and no exception.
        setCustomKeys()

        // Success names share one plain log line. Each failure name has its own handler, and
        // app_logout is routed to handleLogoutFailure, so it is also recorded as an exception.
        when (eventName) {
            "anonymous_sign_in_success",
            "oidc_web_signin_success",
            "rocket_exchange_success",
            "tokens_saved_success",
            "ppair_success",
            "device_auth_success",
            "token_cleared_success",
            "anonymous_token_refresh_success",
            "oidc_token_refresh_success",
            "logout_button_clicked",
            "ppair_triggered",
            "login_button_clicked" -> {
                firebaseAnalytics.log("$eventName: ${getUserInfo()}")
            }

            "anonymous_sign_in_failure" -> {
                handleAnonymousSignInFailure(eventName, eventData)
            }

            "oidc_web_signin_failure" -> {
                handleOIDCSignInFailure(eventName, eventData)
            }

            "rocket_exchange_failure" -> {
                handleRocketExchangeFailure(eventName, eventData)
            }

            "ppair_failure" -> {
                handlePPairFailure(eventName, eventData)
            }

            "device_auth_failure" -> {
                handleDeviceAuthFailure(eventName, eventData)
            }

            "app_logout" -> {
                handleLogoutFailure(eventName, eventData)
            }

            "token_saved_failure" -> {
                handleTokenSavedFailure(eventName, eventData)
            }

            "anonymous_token_refresh_failure" -> {
                handleAnonymousTokenRefreshFailure(eventName, eventData)
            }

            "oidc_token_refresh_failure" -> {
                handleOIDCTokenRefreshFailure(eventName, eventData)
            }
        }
    }

    private fun setCustomKeys() {
        // A null or empty field becomes "unknown"; for example, sid "" gives
        // dr_account_id=unknown. The profile id is sent as a key but does not appear in
        // getUserInfo's log text.
        customKeys.putString("dr_account_id", accountModel.sid?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("axis_account_id", accountModel.accountId?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("axis_profile_id", accountModel.currentProfileId?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("subscription", accountModel.subscription?.takeIf { it.isNotEmpty() } ?: "unknown")
        firebaseAnalytics.setCustomKeys(customKeys.build())
    }

    /**
     * Keys and the status/error log line come from the shared helper, then the exception is
     * recorded with the event's message. eventData must hold event_message and error_type as
     * Strings, or a cast throws.
     */
    private fun handleAnonymousSignInFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = ANONYMOUS_SIGN_IN_FAILURE_ERROR_CODE
        sendCustomKeysAndLogExceptionDetails(eventName, eventCode, eventData)
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    /**
     * Unlike the shared helper, this adds an oidc_error key and logs only error_type, with no
     * status. Both error_type and event_message must be present Strings.
     */
    private fun handleOIDCSignInFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = OIDC_WEB_SIGN_IN_FAILURE_ERROR_CODE
        customKeys.putString("exception", eventName)
        customKeys.putString("oidc_error", (eventData["error_type"] as String).takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("error_domain", eventName)
        customKeys.putInt("error_code", eventCode)
        firebaseAnalytics.setCustomKeys(customKeys.build())

        firebaseAnalytics.log(
            "$eventName: ${getUserInfo()} | error: ${(eventData["error_type"] as String).takeIf { it.isNotEmpty() }
                ?: "unknown"}"
        )
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    private fun handleRocketExchangeFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = ROCKET_EXCHANGE_FAILURE_ERROR_CODE
        sendCustomKeysAndLogExceptionDetails(eventName, eventCode, eventData)
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    private fun handlePPairFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = PPAIR_FAILURE_ERROR_CODE
        sendCustomKeysAndLogExceptionDetails(eventName, eventCode, eventData)
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    private fun handleDeviceAuthFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = DEVICE_AUTH_FAILURE_ERROR_CODE
        sendCustomKeysAndLogExceptionDetails(eventName, eventCode, eventData)
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    /**
     * Logs user info only, with no error text, but still needs an event_message String for the
     * recorded exception.
     */
    private fun handleLogoutFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = APP_LOGOUT_ERROR_CODE
        customKeys.putString("exception", eventName)
        customKeys.putString("error_domain", eventName)
        customKeys.putInt("error_code", eventCode)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log("$eventName: ${getUserInfo()}")
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    /**
     * The error text in the log comes from event_message, not error_type, with empty shown as
     * unknown. The recorded exception still gets the raw message, including an empty one.
     */
    private fun handleTokenSavedFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = TOKEN_SAVED_FAILURE_ERROR_CODE
        customKeys.putString("exception", eventName)
        customKeys.putString("error_domain", eventName)
        customKeys.putInt("error_code", eventCode)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log(
            "$eventName: ${getUserInfo()} | error: ${(eventData["event_message"] as String).takeIf { it.isNotEmpty() }
                ?: "unknown"}"
        )
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    /**
     * Same keys and log pattern as handleTokenSavedFailure; only the error code differs.
     */
    private fun handleAnonymousTokenRefreshFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = ANONYMOUS_TOKEN_REFRESH_FAILURE_ERROR_CODE
        customKeys.putString("exception", eventName)
        customKeys.putString("error_domain", eventName)
        customKeys.putInt("error_code", eventCode)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log(
            "$eventName: ${getUserInfo()} | error: ${(eventData["event_message"] as String).takeIf { it.isNotEmpty() }
                ?: "unknown"}"
        )
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    /**
     * Same keys and log pattern as handleTokenSavedFailure; only the error code differs.
     */
    private fun handleOIDCTokenRefreshFailure(eventName: String, eventData: Map<String, Any>) {
        val eventCode = OIDC_TOKEN_REFRESH_FAILURE_ERROR_CODE
        customKeys.putString("exception", eventName)
        customKeys.putString("error_domain", eventName)
        customKeys.putInt("error_code", eventCode)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log(
            "$eventName: ${getUserInfo()} | error: ${(eventData["event_message"] as String).takeIf { it.isNotEmpty() }
                ?: "unknown"}"
        )
        firebaseAnalytics.recordException(CustomException(eventName, eventCode, eventData["event_message"] as String))
    }

    /**
     * Sets the failure keys, then logs status and error. A missing status_code or a value of 0
     * shows as unknown. For example, {status_code=401, error_type=""} logs "status: 401 | error:
     * unknown". A status_code that is not an Int, or a missing error_type, makes a cast throw.
     */
    private fun sendCustomKeysAndLogExceptionDetails(
        eventName: String,
        eventCode: Int,
        eventData: Map<String, Any>
    ) {
        customKeys.putString("exception", eventName)
        customKeys.putString("error_domain", eventName)
        customKeys.putInt("error_code", eventCode)
        firebaseAnalytics.setCustomKeys(customKeys.build())

        firebaseAnalytics.log(
            "$eventName: ${getUserInfo()} | status: ${if (eventData.containsKey(
                    "status_code"
                )
            ) {
                (eventData["status_code"] as Int).takeIf { it != 0 } ?: "unknown"
            } else {
                "unknown"
            }} | error: ${(eventData["error_type"] as String).takeIf { it.isNotEmpty() }
                ?: "unknown"}"
        )
    }

    /**
     * Builds the user segment shared by every log line. For example, sid "abc", a null accountId
     * and subscription "" give "dr: abc | axis: unknown | sub: unknown".
     */
    private fun getUserInfo(): String {
        return "dr: ${accountModel.sid?.takeIf { it.isNotEmpty() } ?: "unknown"} | " +
            "axis: ${accountModel.accountId?.takeIf { it.isNotEmpty() } ?: "unknown"} | " +
            "sub: ${accountModel.subscription?.takeIf { it.isNotEmpty() } ?: "unknown"}"
    }

    /**
     * Event shapes pairing success markers with failure payloads that carry a message and a status
     * or error code.
     */
    interface AnalyticsEvent {
        object SignInSuccess : AnalyticsEvent
        data class SignInFailure(val message: String, val rocketErrorStatusCode: Int) : AnalyticsEvent
        object RocketExchangeSuccess : AnalyticsEvent
        data class RocketExchangeFailure(val message: String, val rocketErrorStatusCode: Int) : AnalyticsEvent
        object PPairSuccess : AnalyticsEvent
        data class PPairFailure(val errorCode: Int, val errorType: String, val message: String) : AnalyticsEvent
    }
}
