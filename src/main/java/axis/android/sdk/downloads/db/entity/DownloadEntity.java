/*
 * Room maps each field to a column of the downloads table using the names in DbConstants. Id and
 * account id together form the primary key, so the same item can be stored once under each
 * account. DownloadDao_Impl builds entities through the no-argument constructor and the setters,
 * and turns the status, playback metadata and profile fields to and from text through
 * DownloadTypeConverters.
 */
package axis.android.sdk.downloads.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.downloads.db.DbConstants;
import axis.android.sdk.downloads.model.Download;
import axis.android.sdk.downloads.model.DownloadStatus;

/**
 * One download of one account: the item, where it comes from and is kept, its status and the
 * playback metadata that lets it play offline. Newer downloads sort first.
 */
@Entity(tableName = DbConstants.DownloadsTable.TABLE_NAME,
        primaryKeys = {DbConstants.DownloadsTable.COLUMN_ID, DbConstants.DownloadsTable.COLUMN_ACCOUNT_ID})
public class DownloadEntity implements Download, Comparable<DownloadEntity> {
    // Defaults to an empty string so this non-null key never holds null;
    // DownloadEntityBuilder.setId keeps the default when given null.
    @NonNull
    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_ID)
    private String id = "";

    @NonNull
    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_ACCOUNT_ID)
    private String accountId = "";

    // Orders downloads: getAllDownloads sorts by it descending and compareTo uses it the same way.
    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_TIMESTAMP)
    private long timestamp;

    // Without @ColumnInfo, Room names the column after the field, title, which is the name the
    // insert and read code use.
    private String title;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_SUB_TITLE)
    private String subTitle;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_REQUEST_URL)
    private String requestUrl;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_LOCAL_FILE_NAME)
    private String fileName;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_LOCAL_FILE_URL)
    private String localFileUrl;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_DOWNLOAD_STATUS)
    private DownloadStatus downloadStatus;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_PLAYBACK_MEDIA_META)
    private PlaybackMediaMeta playbackMediaMeta;

    @ColumnInfo(name = DbConstants.DownloadsTable.COLUMN_USER_PROFILE)
    private UserProfile userProfile;

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    // The setters are how DownloadDao_Impl fills an entity read from a row.
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(@NonNull String accountId) {
        this.accountId = accountId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public PlaybackMediaMeta getPlaybackMediaMeta() {
        return playbackMediaMeta;
    }

    public void setPlaybackMediaMeta(PlaybackMediaMeta playbackMediaMeta) {
        this.playbackMediaMeta = playbackMediaMeta;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    // The arguments are swapped so larger timestamps sort first: with this at 100 and other at
    // 200, Long.compare(200, 100) is positive and this sorts after other. Equal timestamps compare
    // as 0 even for different ids, so a sorted set would keep only one of them.
    @Override
    public int compareTo(DownloadEntity other) {
        return Long.compare(other.timestamp, timestamp);
    }
}
