package axis.android.sdk.client.analytics

// Event Name
const val PPAIR_TRIGGERED = "ppair_triggered"
/**
 * Each string is the event name as recorded. Renaming a constant is harmless, but changing its
 * string changes the recorded event.
 */
const val PPAIR_SUCCESS = "ppair_success"
const val PPAIR_FAILURE = "ppair_failure"

const val ROCKET_EXCHANGE_SUCCESS = "rocket_exchange_success"
const val ROCKET_EXCHANGE_FAILURE = "rocket_exchange_failure"

const val OIDC_WEB_SIGN_IN_SUCCESS = "oidc_web_signin_success"
const val OIDC_WEB_SIGN_IN_FAILURE = "oidc_web_signin_failure"
const val OIDC_TOKEN_REFRESH_SUCCESS = "oidc_token_refresh_success"
const val OIDC_TOKEN_REFRESH_FAILURE = "oidc_token_refresh_failure"
const val ANONYMOUS_SIGN_IN_SUCCESS = "anonymous_sign_in_success"
const val ANONYMOUS_SIGN_IN_FAILURE = "anonymous_sign_in_failure"
const val ANONYMOUS_TOKEN_REFRESH_SUCCESS = "anonymous_token_refresh_success"
const val ANONYMOUS_TOKEN_REFRESH_FAILURE = "anonymous_token_refresh_failure"

const val LOGIN_BUTTON_CLICKED = "login_button_clicked"
const val LOGOUT_BUTTON_CLICKED = "logout_button_clicked"

/**
 * APP_LOGOUT has an error code (10006) but no success or failure pair.
 */
const val APP_LOGOUT = "app_logout"
const val TOKEN_SAVED_FAILURE = "token_saved_failure"
/**
 * Plural "tokens" here, singular in the failure and cleared names. Match the strings exactly.
 */
const val TOKENS_SAVED_SUCCESS = "tokens_saved_success"
const val TOKEN_CLEARED_SUCCESS = "token_cleared_success"

const val DEVICE_AUTH_SUCCESS = "device_auth_success"
const val DEVICE_AUTH_FAILURE = "device_auth_failure"

// Error Codes
const val PPAIR_FAILURE_ERROR_CODE = 10004
/**
 * Codes do not follow declaration order. 10001 to 10007 cover the sign-in, exchange, pairing,
 * device and storage failures, and 10020 and 10021 the two refresh failures.
 */
const val ROCKET_EXCHANGE_FAILURE_ERROR_CODE = 10003
const val OIDC_WEB_SIGN_IN_FAILURE_ERROR_CODE = 10002
const val OIDC_TOKEN_REFRESH_FAILURE_ERROR_CODE = 10021
const val ANONYMOUS_SIGN_IN_FAILURE_ERROR_CODE = 10001
const val ANONYMOUS_TOKEN_REFRESH_FAILURE_ERROR_CODE = 10020
const val APP_LOGOUT_ERROR_CODE = 10006
const val TOKEN_SAVED_FAILURE_ERROR_CODE = 10007
const val DEVICE_AUTH_FAILURE_ERROR_CODE = 10005

// Keys
private const val AXIS_ACCOUNT_ID = "axis_account_id"
/**
 * Private top-level constants are visible only inside this file.
 */
private const val DR_ACCOUNT_ID = "dr_account_id"
private const val AXIS_PROFILE_ID = "axis_profile_id"

private const val ERROR_DOMAIN = "error_domain"
private const val ERROR_CODE = "error_code"
private const val STATUS = "status"


// Event name for error
private const val ERROR = "error"

// variables
private const val AXIS = "axis"
/**
 * These are values, not keys, and are also limited to this file.
 */
private const val DR = "dr"
private const val SUB = "sub"
private const val SUBSCRIPTION = "subscription"
private const val OIDC_ERROR = "oidc_error"
private const val UNKNOWN = "unknown"
private const val EXCEPTION = "exception"
