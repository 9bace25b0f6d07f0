/*
 * Enumerates analytics event actions, each carrying the string used as the action name. The
 * entries cover search and navigation, item interactions, player state and seeking, fullscreen,
 * binge autoplay, errors, skip prompts, two player value keys, and login and logout.
 */
package axis.android.sdk.client.analytics.enums

/**
 * Code that needs the outgoing string must read eventAction rather than the constant name, because
 * several names differ from their strings.
 */
enum class AnalyticsEventAction(val eventAction: String) {

    SEARCH("search"),
    NAVIGATION("navigation"),

    ITEM_CLICK("item_click"),
    ITEM_FOCUSED("item_focused"),
    ITEM_BOOKMARK("item_bookmark"),
    ITEM_UNBOOKMARK("item_unbookmark"),
    ITEM_RATE("item_rate"),

    PLAYER_IDLE("player_idle"),
    /**
     * The string is "player_resourceReady", not "player_ready", so matching on the name-derived
     * form would miss it.
     */
    PLAYER_READY("player_resourceReady"),
    PLAYER_BUFFERING("player_buffering"),
    PLAYER_BUFFERING_COMPLETE("player_bufferingComplete"),
    PLAYER_PLAYING("player_playing"),
    PLAYER_PLAYING_CHANGED("player_playing_changed"),
    PLAYER_PAUSE("player_pause"),
    PLAYER_COMPLETE("player_complete"),
    PLAYER_STOPPED("player_stopped"),

    PLAYER_BEFORE_SEEK("player_beforeSeek"),
    PLAYER_AFTER_SEEK("player_afterSeek"),

    PLAYER_FULLSCREEN_ENABLED("player_fullscreenEnabled"),
    PLAYER_FULLSCREEN_DISABLED("player_fullscreenDisabled"),

    PLAYER_BINGING_SHOWN("player_bingingShown"),
    PLAYER_BINGING_HIDDEN("player_bingingHidden"),
    PLAYER_BINGING_CLICK_NEXT("player_bingingAutoplayClickedNext"),
    PLAYER_BINGING_TIMER_REACHED_ZERO("player_bingingAutoplayTimerReachedZero"),

    PLAYER_ERROR("player_onError"),

    PLAYER_ERROR_GEO_RESTRICTED("player_onError_geoRestricted"),
    PLAYER_MANDATORY_LOGIN("player_mandatory_login"),
    PLAYER_ERROR_NOT_FOUND("player_onError_notFound"),
    PLAYER_ERROR_SUBTITLES("player_error_subtitles"),

    PLAYER_ITEM_CONSUMED("player_item_consumed"),

    /**
     * Unlike its neighbours, this string starts with "play_" rather than "player_", so any
     * filtering by the "player_" prefix skips it.
     */
    PLAYER_LIVE_NEW_PROGRAM("play_live_newprogram"),

    PLAYER_SKIP_INTRO_SHOWN("player_skipIntroShown"),
    PLAYER_SKIP_INTRO_CLICKED("player_skipIntroClicked"),

    PLAYER_SKIP_RESUME_SHOWN("player_skipResumeShown"),
    PLAYER_SKIP_RESUME_CLICKED("player_skipResumeClicked"),

    /**
     * These two strings carry no "player_" prefix and read as value keys rather than actions.
     */
    PLAYER_POSITION_SEC("playerPosition"),
    PLAYER_DURATION_SEC("duration"),

    LOGIN_EVENT("user_logged_in"),
    LOGOUT_EVENT("user_logged_out")
}
