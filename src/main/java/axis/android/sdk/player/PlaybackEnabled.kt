/*
 * A contract with no state of its own. Callers decide when to fetch the view model and when
 * requirePlayer runs.
 */
package axis.android.sdk.player

import axis.android.sdk.player.viewmodel.PlayerViewModel

/**
 * A page that hosts an embedded player: it hands out the player view model and sets the player up
 * when asked (nothing in the app asks yet; see the README).
 */
interface PlaybackEnabled {
    fun providePlayerViewModel(): PlayerViewModel

    fun requirePlayer()
}
