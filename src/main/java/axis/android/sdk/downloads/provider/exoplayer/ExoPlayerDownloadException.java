package axis.android.sdk.downloads.provider.exoplayer;

import axis.android.sdk.downloads.model.Download;

/**
 * Why a download could not be started.
 */
public class ExoPlayerDownloadException extends Exception {

    public enum Reason {
        MEDIA_ALREADY_DOWNLOADED,
        NO_VIDEO_TRACKS_SELECTED,
        INSUFFICIENT_FREE_SPACE
    }

    private final Reason reason;
    private final Download download;

    public ExoPlayerDownloadException(Reason reason, Download download) {
        super(reason.name());
        this.reason = reason;
        this.download = download;
    }

    public Reason getReason() {
        return reason;
    }

    /**
     * The download concerned, when one is already stored.
     */
    public Download getDownload() {
        return download;
    }
}
