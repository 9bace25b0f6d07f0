package axis.android.sdk.chromecast.event

/**
 * Player events tracked while casting, with the same names as the local player's.
 */
enum class ChromecastAnalyticalEvent(val eventName: String) {
    PLAYER_SKIP_INTRO_SHOWN("player_skipIntroShown"),
    PLAYER_SKIP_INTRO_CLICKED("player_skipIntroClicked"),
    PLAYER_SKIP_RESUME_SHOWN("player_skipResumeShown"),
    PLAYER_SKIP_RESUME_CLICKED("player_skipResumeClicked")
}
