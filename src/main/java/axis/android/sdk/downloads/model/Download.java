/*
 * DownloadEntity implements it, reading all four values from its stored fields.
 */
package axis.android.sdk.downloads.model;

/**
 * A downloadable item: what is fetched from where, and under which file name it is kept.
 */
public interface Download {
    String getId();

    String getTitle();

    String getRequestUrl();

    String getFileName();
}
