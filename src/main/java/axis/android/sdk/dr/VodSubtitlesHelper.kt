package axis.android.sdk.dr

import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the subtitles of the item on the cast device on and off (its first text track).
 */
@Singleton
class VodSubtitlesHelper @Inject constructor() {

    fun toggleSubtitles(remoteMediaClient: RemoteMediaClient?, enabled: Boolean) {
        val client = remoteMediaClient ?: return
        val textTrackId = textTracks(client).firstOrNull()?.id
        val trackIds = if (enabled && textTrackId != null) longArrayOf(textTrackId) else LongArray(0)
        client.setActiveMediaTracks(trackIds)
    }

    fun isVodSubtitlesActive(remoteMediaClient: RemoteMediaClient?): Boolean {
        val client = remoteMediaClient ?: return false
        val active = client.mediaStatus?.activeTrackIds ?: return false
        return textTracks(client).any { track -> active.contains(track.id) }
    }

    private fun textTracks(client: RemoteMediaClient): List<MediaTrack> =
        client.mediaInfo?.mediaTracks.orEmpty().filter { it.type == MediaTrack.TYPE_TEXT }
}
