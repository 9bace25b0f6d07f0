/*
 * Scope and Prompt carry their lowercase protocol strings in value. TVCallbackStatus only names
 * outcomes and has no string.
 */
package axis.android.sdk.oidc.authentication

object OIDCConstants {

    enum class Scope(val value: String) {
        OPENID("openid"),
        PROFILE("profile"),
        EMAIL("email"),
        TRACKING("tracking"),
        ROLES("roles"),
        OFFLINE_ACCESS("offline_access")
    }

    enum class Prompt(val value: String) {
        LOGIN("login")
    }

    enum class TVCallbackStatus {
        AUTH_SUCCESS, AUTH_FAILED, EXCHANGE_FAILED
    }
}
