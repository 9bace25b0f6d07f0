/*
 * Fills one DownloadEntity through chained setters and returns that same instance from build, so a
 * second build, or a setter called after build, changes the entity already handed out. Fields not
 * set here, such as file name and local file url, stay null, and the timestamp stays 0.
 */
package axis.android.sdk.downloads.db.entity;

import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.downloads.model.DownloadStatus;

/**
 * Builds the entity of a new download; account, profile and time are added when it is stored.
 */
public class DownloadEntityBuilder {
    private final DownloadEntity entity = new DownloadEntity();

    /**
     * A null id is ignored, leaving the entity's default id.
     */
    public DownloadEntityBuilder setId(String id) {
        if (id != null) {
            entity.setId(id);
        }
        return this;
    }

    public DownloadEntityBuilder setTitle(String title) {
        entity.setTitle(title);
        return this;
    }

    public DownloadEntityBuilder setSubTitle(String subTitle) {
        entity.setSubTitle(subTitle);
        return this;
    }

    public DownloadEntityBuilder setUrl(String requestUrl) {
        entity.setRequestUrl(requestUrl);
        return this;
    }

    public DownloadEntityBuilder setStatus(DownloadStatus downloadStatus) {
        entity.setDownloadStatus(downloadStatus);
        return this;
    }

    public DownloadEntityBuilder setPlaybackMediaMeta(PlaybackMediaMeta playbackMediaMeta) {
        entity.setPlaybackMediaMeta(playbackMediaMeta);
        return this;
    }

    public DownloadEntity build() {
        return entity;
    }
}
