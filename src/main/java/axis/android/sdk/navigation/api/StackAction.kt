/*
 * A closed set of outcomes that navigation reports. Each kind of watch page in WatchPageType maps
 * onto one of these constants.
 */
package axis.android.sdk.navigation.api

/**
 * What happened to the page route stack; sent with a page path on PageModel.updateAction.
 */
enum class StackAction {
    PUSHED,
    ROOT_PUSHED,
    POPPED,
    PAGE_NOT_FOUND,
    PAGE_EXTERNAL,
    PAGE_WATCH,
    PAGE_WATCH_LIVE,
    PAGE_LIVE_TO_VOD,
    PAGE_LANDING,
    PAGE_OFFLINE_PLAYBACK
}
