package axis.android.sdk.chromecast.extensions

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient

object ChromecastUtils {

    /**
     * A channel is cast as a live stream; on-demand items are buffered.
     */
    @JvmStatic
    fun isLinearStream(remoteMediaClient: RemoteMediaClient?): Boolean =
        remoteMediaClient?.mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE
}
