/*
 * Turns a media URI and an ExoPlayer content type into a playable MediaSource. Each
 * buildMediaSource call first makes an HTTP data source factory with an app-name user agent, fixed
 * timeouts and the shared bandwidth meter. It then wraps that factory in a
 * DefaultDataSourceFactory and picks a MediaSource factory by type. The constructor also installs
 * a process-wide CookieManager, so connections that consult CookieHandler.getDefault() keep
 * cookies between requests.
 */
package axis.android.sdk.dr;

import android.content.Context;
import android.net.Uri;

import axis.android.sdk.app.R;
import axis.android.sdk.app.player.mediasource.IMediaSourceBuilder;

import com.ensighten.Ensighten;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * Implementation of Media source builder.
 */

public class MediaSourceBuilder implements IMediaSourceBuilder {

    private final Context context;
    private final DefaultBandwidthMeter bandwidthMeter;

    public MediaSourceBuilder(Context context, DefaultBandwidthMeter bandwidthMeter) {
        this.context = context;
        this.bandwidthMeter = bandwidthMeter;
        // The manager is created right here, so the identity check below always passes. Every
        // construction therefore replaces the JVM-wide default with a new, empty manager, and
        // cookies held by an earlier instance's manager stop being sent.
        CookieManager cookieManager = new CookieManager();
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
    }

    private DefaultHttpDataSource.Factory customHttpDataSourceFactory() {
        Ensighten.evaluateEvent(this, "customHttpDataSourceFactory", null);
        // The user agent combines the context's package information with the app_name string
        // resource.
        String userAgent = Util.getUserAgent(context, context.getResources().getString(R.string.app_name));
        // Connect and read timeouts are 8000 ms each, and cross-protocol redirects let an http URL
        // redirect to https or back. Setting the bandwidth meter as transfer listener lets it see
        // these transfers and estimate throughput.
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(bandwidthMeter)
                .setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);

    }

    private  DefaultDataSourceFactory customDefaultDataSourceFactory(DefaultHttpDataSource.Factory defaultHttpDataSourceFactory) {
        Ensighten.evaluateEvent(this, "customDefaultDataSourceFactory", new Object[]{defaultHttpDataSourceFactory});
        // Wrapping the HTTP factory lets the same source also open non-network URIs such as local
        // files, while network reads still go through the configured HTTP factory.
        return new DefaultDataSourceFactory(context, bandwidthMeter, defaultHttpDataSourceFactory);
    }

    @Override
    public MediaSource buildMediaSource(Uri uri, int type) {
        Ensighten.evaluateEvent(this, "buildMediaSource", new Object[]{uri, Integer.valueOf(type)});

        DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = customHttpDataSourceFactory();
        DefaultDataSourceFactory defaultDataSourceFactory = customDefaultDataSourceFactory(defaultHttpDataSourceFactory);

        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load the manifest through the bare HTTP factory and
                // media chunks through the wrapped default factory. HLS uses the default factory
                // for both, and TYPE_OTHER plays a single progressive stream through the HTTP
                // factory only.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(defaultDataSourceFactory),
                        defaultHttpDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(defaultDataSourceFactory),
                        defaultHttpDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(defaultDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default:
                // Any other type value fails here instead of returning null, so callers must map
                // the stream to one of the four handled constants first.
                throw new IllegalStateException("Unsupported type: " + type);
        }

    }
}
