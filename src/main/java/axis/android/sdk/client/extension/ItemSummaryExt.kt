/*
 * Builds the playback season and episode label from a string resource; if either number is
 * missing, it returns null before any formatting.
 */
package axis.android.sdk.client.extension

import android.content.Context
import axis.android.sdk.client.R
import axis.android.sdk.service.model.ItemSummary

/**
 * "S1 E2" for an episode with season and episode numbers, else null.
 */
fun ItemSummary.getEpisodeMeta(context: Context): String? {
    val season = seasonNumber ?: return null
    val episode = episodeNumber ?: return null
    return context.getString(R.string.season_episode_descriptor_playback, season, episode)
}
