/*
 * Lets VodNielsenTracker read the current item and the player position. A null item makes it skip
 * the start.
 */
package axis.android.sdk.dr.shared.nielsen

import axis.android.sdk.service.model.ItemDetail
import com.google.android.exoplayer2.Player

/**
 * What VOD measurement reads from the player screen: the item shown and the player.
 */
interface NielsenPlayerWrapper {
    fun getCurrentItem(): ItemDetail?

    fun getPlayer(): Player
}
