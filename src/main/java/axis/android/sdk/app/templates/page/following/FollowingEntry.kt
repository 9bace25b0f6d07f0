/*
 * Sealed base type shared by every row the following list adapter shows.
 */
package axis.android.sdk.app.templates.page.following

sealed class FollowingEntry
