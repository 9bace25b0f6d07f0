/*
 * One-shot linear player events: auto-play paused for a channel, or casting began.
 */
package axis.android.sdk.app.player

sealed class AppLinearEvent {

    data class AutoPlayPause(val channelId: String) : AppLinearEvent()

    object CastingStarted : AppLinearEvent()
}
