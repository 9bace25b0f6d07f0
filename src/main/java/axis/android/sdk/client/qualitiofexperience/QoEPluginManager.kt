/*
 * Drives the NPAW plugin for the player screens. Options read and written here go straight to the
 * plugin, and item details are merged into them through addItemDetails. The measured ExoPlayer is
 * attached to or detached from the plugin as an adapter.
 */
package axis.android.sdk.client.qualitiofexperience

import android.app.Application
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import axis.android.sdk.service.model.ItemSummary
import com.npaw.NpawPlugin
import com.npaw.youbora.lib6.plugin.Options
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Quality-of-experience measuring (NPAW) of the players: the content being played and the player
 * being measured.
 */
@Singleton
class QoEPluginManager @Inject constructor(
    private val application: Application,
    private val npawPlugin: NpawPlugin,
    private val featureFlagRepository: FeatureFlagRepository
) {
    var options: Options
        get() = npawPlugin.options
        set(value) {
            npawPlugin.options = value
        }

    fun isNpawEnabled(): Boolean = npawPlugin.options.isEnabled

    fun setSubtitles(subtitles: String) {
        options.contentSubtitles = subtitles
    }

    fun setNPAWPluginOptions(item: ItemSummary?, isLive: Boolean) {
        // Reads the current options, sets the title and live flag with no resource, and writes the
        // same object back through the setter.
        options = addItemDetails(options, item, isLive, null)
    }

    fun setAdapter(player: com.google.android.exoplayer2.Player) = npawPlugin.setAdapter(player)

    /**
     * Measures the player of the activity from now on.
     */
    fun updateExoplayer2Adapter(player: com.google.android.exoplayer2.Player, activity: android.app.Activity) {
        // Removing first leaves only the new player attached when one was already set.
        removeAdapter()
        setAdapter(player)
    }

    fun removeAdapter() = npawPlugin.removeAdapter()
}
