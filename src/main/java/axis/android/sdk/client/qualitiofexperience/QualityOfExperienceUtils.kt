/*
 * Top-level helpers the manager uses to fill NPAW options and to reach its adapter call.
 */
package axis.android.sdk.client.qualitiofexperience

import android.app.Activity
import axis.android.sdk.service.model.ItemSummary
import com.google.android.exoplayer2.Player
import com.npaw.youbora.lib6.plugin.Options

/**
 * The options with the content being played.
 */
fun addItemDetails(options: Options, item: ItemSummary?, isLive: Boolean, resource: String?): Options = options.apply {
    // apply changes and returns the same Options object. A null item sets the title to null, and a
    // null resource leaves the earlier resource in place.
    contentTitle = item?.title
    contentIsLive = isLive
    resource?.let { contentResource = it }
}

/**
 * For Java callers of the utilities: the same as [QoEPluginManager.updateExoplayer2Adapter].
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun QoEPluginManager.updateExoplayer2Adapter(player: Player, activity: Activity) {
    this.updateExoplayer2Adapter(player, activity)
}
