package axis.android.sdk.app.templates.page.following

/**
 * Following list entry showing the given string resource as a title.
 */
data class FollowingTitle(val text: Int): FollowingEntry()
