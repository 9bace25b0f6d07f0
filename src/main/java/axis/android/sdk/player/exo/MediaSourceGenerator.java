/*
 * Builds ExoPlayer media sources for a playback URL, from a local file, or from a download cache.
 * The optional custom-resources string is parsed once in the constructor into a map from caption
 * key to caption URL. getMergingMediaSource turns that map into WebVTT side-loaded subtitle
 * sources merged with the main stream. The main stream's format is picked from the URL path's
 * extension, while cacheBasedMediaSource relies on Util.inferContentType instead.
 * mediaDataSourceFactory is shared state set at the start of getMergingMediaSource and read by the
 * smooth streaming and DASH builders.
 */
package axis.android.sdk.player.exo;

import android.content.Context;
import android.net.Uri;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.MediaFormat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MediaSourceGenerator {
    private static final String TAG = "MediaSourceGenerator";

    /**
     * Keys keep their "Cc" prefix, for example "CcEn", and values are the caption URLs. A HashMap
     * gives no fixed subtitle order.
     */
    private final Map<String, String> ccUrlsMap = new HashMap<>();
    private final String playbackUrl;
    private DataSource.Factory mediaDataSourceFactory;


    public MediaSourceGenerator(String playbackUrl) {
        this(playbackUrl, null);
    }

    public MediaSourceGenerator(String playbackUrl, String customResources) {
        this.playbackUrl = playbackUrl;
        if (customResources != null) {
            getCustomResource(customResources);
        }
    }

    public MergingMediaSource getMergingMediaSource(Context context, MediaFormat mediaFormat) {
        // This must be assigned before the builders below run, because buildSsMediaSource and
        // buildDashMediaSource read the field.
        mediaDataSourceFactory = this.buildDataSourceFactory(context, true);
        // Slot 0 holds the main stream and each caption entry takes one more slot, so one caption
        // gives an array of length 2.
        final MediaSource[] mediaSources = new MediaSource[ccUrlsMap.size() + 1];
        Uri uri = Uri.parse(this.playbackUrl);
        // A URI with no path throws NullPointerException here. Lowercasing lets ".MPD" or
        // ".ISM/Manifest" match too.
        String path = Objects.requireNonNull(uri.getPath()).toLowerCase();
        if (path.endsWith(".ism") || path.endsWith(".isml")
                || path.endsWith(".ism/manifest") || path.endsWith(".isml/manifest")) {
            mediaSources[0] = buildSsMediaSource(uri);
        } else if (path.endsWith(".mpd")) {
            mediaSources[0] = buildDashMediaSource(context, uri);
        } else {
            // Anything that is not smooth streaming or DASH, HLS included, is built as progressive
            // over a plain HTTP factory rather than mediaDataSourceFactory.
            mediaSources[0] = buildMediaSource(uri);
        }

        int index = 1;
        for (Map.Entry<String, String> entry : ccUrlsMap.entrySet()) {
            final Uri subtitleUri = Uri.parse(entry.getValue());
            final MediaItem.SubtitleConfiguration subtitleFormat = new MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                    .setMimeType(MimeTypes.TEXT_VTT)
                    .setSelectionFlags(0)
                    .setLanguage(entry.getKey().replace("Cc", ""))
                    .build();

            // Each caption becomes a single-sample source with unknown duration;
            // MergingMediaSource then plays it alongside slot 0.
            mediaSources[index++] = new SingleSampleMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(subtitleFormat, C.TIME_UNSET);
        }

        return new MergingMediaSource(mediaSources);
    }


    public MediaSource fileBasedMediaSource(File file) {
        // A missing file fails fast with IllegalStateException before any source is built.
        if (!file.exists()) {
            throw new IllegalStateException("File path does not exist");
        }

        DataSpec dataSpec = new DataSpec(Uri.fromFile(file));
        FileDataSource fileDataSource = new FileDataSource();
        try {
            // The data source is opened up front; an open failure is only logged and the source is
            // still returned.
            fileDataSource.open(dataSpec);
        } catch (FileDataSource.FileDataSourceException e) {
            AxisLogger.instance().e(TAG, e);
        }

        final MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.fromFile(file))
                .build();

        // The factory lambda hands back this same opened instance every time it is asked.
        return new ProgressiveMediaSource.Factory(() -> fileDataSource).createMediaSource(mediaItem);
    }


    public MediaSource cacheBasedMediaSource(CacheDataSource.Factory cacheDataSourceFactory, List<StreamKey> streamKeys) {
        Uri uri = Uri.parse(this.playbackUrl);
        // The content type is inferred from the URL rather than from path suffixes. Any type
        // outside the four cases falls to the exception.
        int type = Util.inferContentType(uri);
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setStreamKeys(streamKeys)
                .build();

        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
            case C.TYPE_OTHER:
                // The progressive item is rebuilt without the stream keys; only DASH, SS and HLS
                // receive them.
                return new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(new MediaItem.Builder().setUri(uri).build());
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private MediaSource buildMediaSource(Uri streamUrl) {
        MediaItem mediaItem = new MediaItem.Builder().setUri(streamUrl).build();
        return new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(mediaItem);
    }

    private MediaSource buildSsMediaSource(Uri streamUrl) {
        MediaItem mediaItem = new MediaItem.Builder().setUri(streamUrl).build();
        return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                mediaDataSourceFactory)
                .createMediaSource(mediaItem);
    }

    private MediaSource buildDashMediaSource(Context context, Uri streamUrl) {
        MediaItem mediaItem = new MediaItem.Builder().setUri(streamUrl).build();
        // Chunks load through the shared metered factory, while the manifest uses a second factory
        // built without a bandwidth meter.
        return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                buildDataSourceFactory(context, false))
                .createMediaSource(mediaItem);
    }

    private DataSource.Factory buildDataSourceFactory(Context context, boolean useBandwidthMeter) {
        // Passing null leaves the data source factory without a bandwidth meter.
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? new DefaultBandwidthMeter.Builder(context).build() : null;
        return new DefaultDataSourceFactory(context, bandwidthMeter, new DefaultHttpDataSource.Factory());
    }

    private void getCustomResource(String customResource) {
        // Braces are removed and the text is split on commas, so each entry is one "key=url" pair.
        String customResSplit = customResource.replace("{", "").replace("}", "");
        String[] ccUrls = customResSplit.split(",");

        for (String urls : ccUrls) {
            String url = urls.trim();
            // Only entries starting with "Cc" are caption entries; all others are ignored.
            if (url.startsWith("Cc")) {
                String[] urlSeparator = url.split("http");
                // Splitting on "http" must give exactly two parts. For example, "CcEn=" followed
                // by a URL beginning with "https" yields "CcEn=" and the rest, while a URL
                // containing "http" twice gives three parts and is skipped.
                if (urlSeparator.length == 2) {
                    String lang = urlSeparator[0].replace("=", "");
                    // The key is the first part with "=" removed; the URL is the entry with that
                    // prefix removed, which restores the leading "http".
                    String ccUrl = url.replace(urlSeparator[0], "");
                    ccUrlsMap.put(lang, ccUrl);
                }
            }
        }
    }
}
