/*
 * Reports authentication and account failures to Firebase Crashlytics, tagged with the current
 * account's identifiers. trackAnalyticsEvent goes through publishEvents, which first writes the
 * account keys into a builder that the whole instance shares. When exception details are present,
 * it then picks a handler by event key; when they are absent, it only logs a breadcrumb line. Each
 * handler adds exception keys to that same builder, pushes it to Crashlytics, logs a line and
 * records a CustomException. Because the builder is never reset, keys set by an earlier call are
 * sent again with later ones.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.client.account.AccountModel

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * accountModel is read afresh on every event, so keys and log lines show its values at call time,
 * not at construction.
 */
class DRTVAnalytics(private val accountModel: AccountModel) {

    private val firebaseAnalytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Lives as long as the instance; each put adds to what earlier calls left, and every build
     * sends the accumulated set.
     */
    private var customKeys: CustomKeysAndValues.Builder = CustomKeysAndValues.Builder()


    /**
     * Without details only a log line is written; with details, a custom-key update and a recorded
     * non-fatal exception follow as well.
     */
    fun trackAnalyticsEvent(key: String, exceptionDetails: ExceptionDetails? = null) {
        publishEvents(key, exceptionDetails)
    }

    private fun publishEvents(key: String, exceptionDetails: ExceptionDetails? = null) {
        // Account keys are set before dispatch so that every handler's later build already
        // includes them.
        setCustomKeys()
        // The let block yields the when's Unit, which is non-null, so the elvis log below runs
        // only when exceptionDetails is null.
        exceptionDetails?.let {
            // Matching is exact string equality; any other key falls to handleGenericFailure,
            // whose keys and log shape match the rocket, ppair, device and anonymous sign-in
            // handlers.
            when (key) {
                "rocket_exchange_failure" -> handleRocketExchangeFailure(key, it)
                "anonymous_sign_in_failure" -> handleAnonymousSignInFailure(key, it)
                "oidc_web_signin_failure" -> handleOIDCSignInFailure(key, it)
                "ppair_failure" -> handlePPairFailure(key, it)
                "oidc_token_refresh_failure" -> handleOIDCTokenRefreshFailure(key, it)
                "anonymous_token_refresh_failure" -> handleAnonymousTokenRefreshFailure(key, it)
                "token_saved_failure" -> handleTokenSavedFailure(key, it)
                "device_auth_failure" -> handleDeviceAuthFailure(key, it)
                "app_logout" -> handleLogoutFailure(key, it)
                else -> handleGenericFailure(key, it)
            }
        } ?: firebaseAnalytics.log("$key: ${getUserInfo()}")
    }

    private fun setCustomKeys() {
        // Null or empty values become "unknown", so all four keys are always set; the profile id
        // is sent here but is not part of getUserInfo.
        customKeys.putString("dr_account_id", accountModel.sid?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("axis_account_id", accountModel.accountId?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("axis_profile_id", accountModel.currentProfileId?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("subscription", accountModel.subscription?.takeIf { it.isNotEmpty() } ?: "unknown")
        firebaseAnalytics.setCustomKeys(customKeys.build())
    }

    private fun handleAnonymousSignInFailure(key: String, details: ExceptionDetails) {
        sendCustomKeysAndLogExceptionDetails(key, details)
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    /**
     * Unlike the shared helper, this adds an oidc_error key from errorType and logs only the error
     * type, with no status; oidc_error then stays in the builder and is sent with later events
     * too.
     */
    private fun handleOIDCSignInFailure(key: String, details: ExceptionDetails) {
        customKeys.putString("exception", key)
        customKeys.putString("oidc_error", details.errorType?.takeIf { it.isNotEmpty() } ?: "unknown")
        customKeys.putString("error_domain", details.domain)
        customKeys.putInt("error_code", details.code)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log("$key: ${getUserInfo()} | error: ${details.errorType?.takeIf { it.isNotEmpty() } ?: "unknown"}")
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    private fun handleRocketExchangeFailure(key: String, details: ExceptionDetails) {
        sendCustomKeysAndLogExceptionDetails(key, details)
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    private fun handlePPairFailure(key: String, details: ExceptionDetails) {
        sendCustomKeysAndLogExceptionDetails(key, details)
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    private fun handleDeviceAuthFailure(key: String, details: ExceptionDetails) {
        sendCustomKeysAndLogExceptionDetails(key, details)
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    /**
     * Sets the same three exception keys but logs only the key and user info, with no status or
     * error text.
     */
    private fun handleLogoutFailure(key: String, details: ExceptionDetails) {
        customKeys.putString("exception", key)
        customKeys.putString("error_domain", details.domain)
        customKeys.putInt("error_code", details.code)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log("$key: ${getUserInfo()}")
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    /**
     * Logs details.message as the error instead of errorType, falling back to "unknown" when the
     * message is empty.
     */
    private fun handleTokenSavedFailure(key: String, details: ExceptionDetails) {
        customKeys.putString("exception", key)
        customKeys.putString("error_domain", details.domain)
        customKeys.putInt("error_code", details.code)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log("$key: ${getUserInfo()} | error: ${details.message.takeIf { it.isNotEmpty() } ?: "unknown"}")
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    /**
     * Same key and log shape as handleTokenSavedFailure; only the event key differs.
     */
    private fun handleAnonymousTokenRefreshFailure(key: String, details: ExceptionDetails) {
        customKeys.putString("exception", key)
        customKeys.putString("error_domain", details.domain)
        customKeys.putInt("error_code", details.code)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log("$key: ${getUserInfo()} | error: ${details.message.takeIf { it.isNotEmpty() } ?: "unknown"}")
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    /**
     * Same shape again as the token saved handler, so changing one of these three usually means
     * changing all of them.
     */
    private fun handleOIDCTokenRefreshFailure(key: String, details: ExceptionDetails) {
        customKeys.putString("exception", key)
        customKeys.putString("error_domain", details.domain)
        customKeys.putInt("error_code", details.code)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        firebaseAnalytics.log("$key: ${getUserInfo()} | error: ${details.message.takeIf { it.isNotEmpty() } ?: "unknown"}")
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    private fun handleGenericFailure(key: String, details: ExceptionDetails) {
        sendCustomKeysAndLogExceptionDetails(key, details)
        firebaseAnalytics.recordException(CustomException(details.domain, details.code, details.message))
    }

    /**
     * Callers record the exception only after this returns, so the keys are already pushed when it
     * is captured; e.g. errorCode 401 and errorType "" give "key: ... | status: 401 | error:
     * unknown".
     */
    private fun sendCustomKeysAndLogExceptionDetails(key: String, details: ExceptionDetails) {
        customKeys.putString("exception", key)
        customKeys.putString("error_domain", details.domain)
        customKeys.putInt("error_code", details.code)
        firebaseAnalytics.setCustomKeys(customKeys.build())
        // A missing or zero status code is logged as "unknown"
        firebaseAnalytics.log("$key: ${getUserInfo()} | status: ${details.errorCode?.takeIf { it != 0 } ?: "unknown"} | error: ${details.errorType?.takeIf { it.isNotEmpty() } ?: "unknown"}")
    }

    /**
     * Example: sid null, accountId "42" and subscription "" give "dr: unknown | axis: 42 | sub:
     * unknown".
     */
    private fun getUserInfo(): String {
        return "dr: ${accountModel.sid?.takeIf { it.isNotEmpty() } ?: "unknown"} | " +
                "axis: ${accountModel.accountId?.takeIf { it.isNotEmpty() } ?: "unknown"} | " +
                "sub: ${accountModel.subscription?.takeIf { it.isNotEmpty() } ?: "unknown"}"
    }

    /**
     * Success variants are payload-free objects; failure variants carry a message plus a numeric
     * status or error code, and PPairFailure also carries an error type.
     */
    sealed interface AnalyticsEvent {
        object SignInSuccess : AnalyticsEvent
        data class SignInFailure(val message: String, val rocketErrorStatusCode: Int) : AnalyticsEvent

        object PPairSuccess : AnalyticsEvent
        data class PPairFailure(val errorCode: Int, val errorType: String, val message:String) : AnalyticsEvent

        object RocketExchangeSuccess : AnalyticsEvent
        data class RocketExchangeFailure(val message: String, val rocketErrorStatusCode: Int) : AnalyticsEvent
    }
}
