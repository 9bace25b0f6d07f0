/*
 * Contract for turning a URI and an integer stream type into an ExoPlayer MediaSource.
 */
package axis.android.sdk.app.player.mediasource;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Interface for IMediaSourceBuilder.
 */

public interface IMediaSourceBuilder {
    MediaSource buildMediaSource(Uri uri, int type);
}
