/*
 * Ties VOD, LIVE and LIVE_TO_VOD one to one to PAGE_WATCH, PAGE_WATCH_LIVE and PAGE_LIVE_TO_VOD.
 */
package axis.android.sdk.navigation.api

/**
 * Kind of watch page to open; each maps to the stack action the player screen listens for.
 */
enum class WatchPageType(val stackAction: StackAction) {
    VOD(StackAction.PAGE_WATCH),
    LIVE(StackAction.PAGE_WATCH_LIVE),
    LIVE_TO_VOD(StackAction.PAGE_LIVE_TO_VOD)
}
