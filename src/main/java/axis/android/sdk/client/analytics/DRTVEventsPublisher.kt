/*
 * Carries analytics events from any caller to every current subscriber through one process-wide
 * subject. The rest of the file holds the attribute keys, event names and numeric error codes
 * those events use. Callers pass an event to publish, which pushes it into the subject, and
 * consumers read the same stream through events. A PublishSubject buffers nothing and replays
 * nothing, so a subscriber must attach before the events it needs are published.
 */
package axis.android.sdk.client.analytics

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app-wide analytics event bus: screens and actions publish, the providers subscribe.
 */
object DRTVEventsPublisher {
    /**
     * toSerialized makes onNext calls from several threads at once arrive one after another, which
     * keeps the Rx rule that emissions never overlap.
     */
    private val subject = PublishSubject.create<DRTVAnalyticsEvents>().toSerialized()

    /**
     * Exposed only as an Observable, so subscribers can read the stream but cannot emit into it or
     * complete it.
     */
    val events: Observable<DRTVAnalyticsEvents> = subject

    /**
     * With JvmStatic, Java code can call publish on the object directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun publish(event: DRTVAnalyticsEvents) = subject.onNext(event)
}

const val ERROR_TYPE = "error_type"
const val ERROR = "error"
const val STATUS_CODE = "status_code"
const val EVENT_MESSAGE = "event_message"
const val ERROR_CODE = "error_code"
const val TYPE = "type"
const val NAME = "name"
const val URN = "urn"
const val ERROR_DOMAIN = "error_domain"
const val EXCEPTION = "exception"
const val ID = "id"
const val UNKNOWN = "unknown"
const val STATUS = "status"
const val DR_ACCOUNT_ID = "dr_account_id"
const val AXIS_ACCOUNT_ID = "axis_account_id"
const val AXIS_PROFILE_ID = "axis_profile_id"
const val STREAM_CONSUMED_VALUE = "stream_consumed_value"
const val STREAM_CONSUMED_UNIT = "stream_consumed_unit"
const val CONFIG_MODEL = "config_model"
const val OIDC_TOKEN_REFRESH_FAILURE = "oidc_token_refresh_failure"
const val OIDC_TOKEN_REFRESH_SUCCESS = "oidc_token_refresh_success"
const val OIDC_ERROR = "oidc_error"
const val LOGIN_BUTTON_CLICKED = "login_button_clicked"
const val LOGOUT_BUTTON_CLICKED = "logout_button_clicked"

const val INITIALIZE_ANALYTICS_SDK = "initialize_analytics_sdk"
const val RESET_USER_IDENTITY = "reset_user_identity"
const val USER_IDENTIFIED = "user_identified"
const val TOKEN_CLEARED_SUCCESS = "token_cleared_success"
const val TOKEN_SAVED_FAILURE = "token_saved_failure"
/**
 * Each failure name is followed by its numeric code, so TOKEN_SAVED_FAILURE pairs with 10007. No
 * two codes in this file are the same.
 */
const val TOKEN_SAVED_FAILURE_ERROR_CODE = 10007
const val ANONYMOUS_TOKEN_REFRESH_SUCCESS = "anonymous_token_refresh_success"
const val ANONYMOUS_TOKEN_REFRESH_FAILURE = "anonymous_token_refresh_failure"
const val ANONYMOUS_TOKEN_REFRESH_FAILURE_ERROR_CODE = 10020
const val OIDC_TOKEN_REFRESH_FAILURE_ERROR_CODE = 10021
const val TOKENS_SAVED_SUCCESS = "tokens_saved_success"
const val ANONYMOUS_SIGN_IN_SUCCESS = "anonymous_sign_in_success"
const val ANONYMOUS_SIGN_IN_FAILURE = "anonymous_sign_in_failure"
const val ANONYMOUS_SIGN_IN_FAILURE_ERROR_CODE = 10001
const val OIDC_WEB_SIGN_IN_SUCCESS = "oidc_web_signin_success"
const val OIDC_WEB_SIGN_IN_FAILURE = "oidc_web_signin_failure"
const val OIDC_WEB_SIGN_IN_FAILURE_ERROR_CODE = 10002
const val ROCKET_EXCHANGE_SUCCESS = "rocket_exchange_success"
const val ROCKET_EXCHANGE_FAILURE = "rocket_exchange_failure"
const val ROCKET_EXCHANGE_FAILURE_ERROR_CODE = 10003
const val APP_LOGOUT = "app_logout"
const val APP_LOGOUT_ERROR_CODE = 10006

/**
 * The pairing and device-auth failures follow the same pattern, with codes 10004 and 10005.
 */
const val PPAIR_TRIGGERED = "ppair_triggered"
const val PPAIR_SUCCESS = "ppair_success"
const val PPAIR_FAILURE = "ppair_failure"
const val PPAIR_FAILURE_ERROR_CODE = 10004
const val DEVICE_AUTH_SUCCESS = "device_auth_success"
const val DEVICE_AUTH_FAILURE = "device_auth_failure"
const val DEVICE_AUTH_FAILURE_ERROR_CODE = 10005

const val AXIS = "axis"
const val ON_DEMAND = "on_demand"
const val STREAM_TYPE = "stream_type"
/**
 * These names are in spaced title case ("Stream Consumed", "Profile Deleted"), unlike the
 * snake_case names above, so any code that matches on them must use the exact text.
 */
const val STREAM_CONSUMED = "Stream Consumed"
const val STREAM_CONSUMED_70 = 70
const val PRODUCTION = "production"
const val DR = "dr"
const val SEARCH_RESULT_CLICKED = "Search Result Clicked"
const val FOLLOW = "Follow Added"
const val PROFILE_ACTIVATED = "Profile Activated"
const val PROFILE_DELETED = "Profile Deleted"
const val SUBSCRIPTION = "subscription"
const val PROFILE = "profile"
const val PERCENTAGE = "percentage"
const val SUB = "sub"
