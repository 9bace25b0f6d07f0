package axis.android.sdk.player

import axis.android.sdk.player.viewmodel.PlayerViewModel

/**
 * A page that hosts an embedded player: its rows get the player view model from it and ask it to
 * set the player up when a playable row appears.
 */
interface PlaybackEnabled {
    fun providePlayerViewModel(): PlayerViewModel

    fun requirePlayer()
}
