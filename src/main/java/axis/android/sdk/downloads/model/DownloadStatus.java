/*
 * A mutable status record for one download, keyed by an id that is fixed at construction. Every
 * other field has a setter and starts at READY, with no error and zero progress and bytes. The
 * fields are independent: setting the state clears neither the error nor the progress, so a caller
 * changing a download's state sets each field itself. Percent and byte counts are not checked
 * against each other or kept within any range.
 */
package axis.android.sdk.downloads.model;

/**
 * Where a download stands: its state, the error that stopped it, and its progress in percent and
 * bytes. Stored as JSON with the download.
 */
public class DownloadStatus {

    public enum State {
        READY,
        QUEUED,
        IN_PROGRESS,
        RESUMED,
        PAUSED,
        COMPLETED,
        ERROR,
        CANCELLED,
        UNKNOWN
    }

    /**
     * The reason stored with a failed download; it stays null until set.
     */
    public enum Error {
        FILE_CANNOT_BE_CREATED_LOCALLY_INSUFFICIENT_FREE_SPACE,
        DOWNLOAD_FAILED
    }

    private final String id;
    private State state = State.READY;
    private Error error;
    private int percentageProgress;
    private long bytesTotalSize;
    private long bytesDownloaded;

    public DownloadStatus(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public int getPercentageProgress() {
        return percentageProgress;
    }

    public void setPercentageProgress(int percentageProgress) {
        this.percentageProgress = percentageProgress;
    }

    public long getBytesTotalSize() {
        return bytesTotalSize;
    }

    public void setBytesTotalSize(long bytesTotalSize) {
        this.bytesTotalSize = bytesTotalSize;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public void setBytesDownloaded(long bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }
}
