/*
 * Mutable holder of the download panel's display state, written by whatever drives the panel and
 * read when it is drawn. A new instance starts hidden, at 0 progress, with no texts and no error.
 */
package axis.android.sdk.app.downloads.model;

/**
 * What the download panel shows: whether it is up, the progress of the current download and its
 * texts.
 */
public class DownloadPanelUiModel {
    private boolean visible;
    /**
     * No range is enforced: any int that is set is returned as it is.
     */
    private int progress;
    private String heading;
    private String subHeading;
    /**
     * Kept separate from subHeading, so the text can stay set while it is hidden.
     */
    private boolean subHeadingHidden;
    /**
     * A flag only. What the error was is not stored here.
     */
    private boolean error;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public boolean isSubHeadingHidden() {
        return subHeadingHidden;
    }

    public void setSubHeadingHidden(boolean subHeadingHidden) {
        this.subHeadingHidden = subHeadingHidden;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
