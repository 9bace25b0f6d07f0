/*
 * Holds one ItemDataHelper that init builds from the tile width resource, resolved to pixels once,
 * and from the playback descriptor. toPlaybackMediaMeta forwards to that helper.
 */
package axis.android.sdk.client.util

import android.content.Context
import androidx.annotation.DimenRes
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.service.model.ItemSummary

/**
 * Static access to the item metadata helper, set up once by the application.
 */
object ItemDataUtils {
    private lateinit var helper: ItemDataHelper

    @JvmStatic
    fun init(context: Context, episodeDescriptorPlayback: String, episodeDescriptorEndBoard: String, @DimenRes tileWidthRes: Int) {
        helper = ItemDataHelper(context.resources.getDimensionPixelSize(tileWidthRes), episodeDescriptorPlayback)
    }

    /**
     * Calling this before init throws because the lateinit helper is unset, and a later init
     * replaces the helper.
     */
    @JvmStatic
    fun toPlaybackMediaMeta(item: ItemSummary, playbackUrl: String?, nextItem: ItemSummary?): PlaybackMediaMeta =
        helper.toPlaybackMediaMeta(item, playbackUrl, null, nextItem)
}
