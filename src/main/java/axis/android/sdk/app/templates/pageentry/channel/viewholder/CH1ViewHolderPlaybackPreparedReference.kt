/*
 * Hands each playback load state from the player view model to the holder's playbackPrepared
 * method.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.app.player.viewmodel.PlayerViewModel

internal class CH1ViewHolderPlaybackPreparedReference(private val receiver: CH1ViewHolder) : (PlayerViewModel.PlaybackLoadState) -> Unit {

    override fun invoke(p1: PlayerViewModel.PlaybackLoadState) {
        receiver.playbackPrepared(p1)
    }
}
