/*
 * Creates an ExoPlayer DownloadHelper for a URL, picking the form from the content type inferred
 * from that URL.
 */
package axis.android.sdk.downloads.provider.exoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import javax.inject.Singleton

@Singleton
class DownloadHelperFactory(
        private val dataSourceFactory: CacheDataSource.Factory,
        private val renderersFactory: RenderersFactory,
        private val context: Context
) {
    fun create(requestUrl: String): DownloadHelper {
        val uri = Uri.parse(requestUrl)
        // With a null override, the type comes from the URI alone; for example, a path ending in
        // .m3u8 gives TYPE_HLS and .mpd gives TYPE_DASH.
        val type = Util.inferContentType(uri, null)
        return when (type) {
            C.TYPE_SS, C.TYPE_DASH, C.TYPE_HLS -> DownloadHelper.forMediaItem(
                    context,
                    MediaItem.fromUri(uri),
                    renderersFactory,
                    dataSourceFactory
            )
            // Progressive files need no renderers or data source factory here. Any other type
            // throws IllegalStateException.
            C.TYPE_OTHER -> DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri))
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }
}
