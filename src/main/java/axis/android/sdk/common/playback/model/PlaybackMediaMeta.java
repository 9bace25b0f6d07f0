/*
 * A mutable bag of metadata for one item, keyed by an item id fixed at construction. Every other
 * field starts at Java's default (null, false or 0) and is set through its setter, usually via
 * PlaybackMediaMetaBuilder. The builder fills the descriptive, episode, URL and image fields. The
 * file path, downloads image path, bytes read, file size, chain-play flag, resume point and rating
 * have no with-method and are set directly. Setters store exactly what they are given, with no
 * checks.
 */
package axis.android.sdk.common.playback.model;

import axis.android.sdk.common.util.MediaFormat;

/**
 * What a player, a download or a cast device needs to know about one playable item. Built with
 * PlaybackMediaMetaBuilder; stored as JSON with each download, so it holds plain values only.
 * Durations are in seconds, resume points in seconds, byte counts in bytes.
 */
public class PlaybackMediaMeta {
    /**
     * The only final field, so the item id cannot change after construction.
     */
    private final String itemId;
    /**
     * Both builder constructors set this, along with tvShow.
     */
    private String itemPath;
    /**
     * tvShow, episode, trailer and live are independent flags; the class sets no relation between
     * them.
     */
    private boolean tvShow;
    private boolean episode;
    private boolean trailer;
    private boolean live;
    private String title;
    private String description;
    private String episodeDescription;
    private String classification;
    /**
     * Stored as an int; getDuration widens it to long.
     */
    private int duration;
    private int seasonNumber;
    private int episodeNumber;
    /**
     * Another meta held by reference, so later changes to it show through here; null when not set.
     */
    private PlaybackMediaMeta associatedShow;
    private String nextEpisodeItemId;
    private boolean downloadChainplayEnabled;
    /**
     * The builder sets this; playbackFilePath has no builder method and is set through its setter.
     */
    private String playbackUrl;
    private String playbackFilePath;
    private MediaFormat mediaFormat;
    /**
     * Stays 0 until set, the same value PlayerContext.getResumePoint returns when none is stored.
     */
    private int resumePoint;
    /**
     * Stays 0 until set; no range is enforced.
     */
    private int itemRating;
    private String backgroundImageUrl;
    private String expandedControllerImageUrl;
    private String miniControllerImageUrl;
    /**
     * A local file path, unlike the three image URLs above it.
     */
    private String myDownloadsImageFilePath;
    /**
     * bytesRead and fileSize are longs, so they hold sizes beyond the int range, such as
     * 3,000,000,000 bytes.
     */
    private long bytesRead;
    private long fileSize;

    public PlaybackMediaMeta(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPath() {
        return itemPath;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    public boolean isTvShow() {
        return tvShow;
    }

    public void setTvShow(boolean tvShow) {
        this.tvShow = tvShow;
    }

    public boolean isEpisode() {
        return episode;
    }

    public void setEpisode(boolean episode) {
        this.episode = episode;
    }

    public boolean isTrailer() {
        return trailer;
    }

    public void setTrailer(boolean trailer) {
        this.trailer = trailer;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public void setEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * Widens the stored int, so every value set through setDuration fits.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public PlaybackMediaMeta getAssociatedShow() {
        return associatedShow;
    }

    public void setAssociatedShow(PlaybackMediaMeta associatedShow) {
        this.associatedShow = associatedShow;
    }

    public String getNextEpisodeItemId() {
        return nextEpisodeItemId;
    }

    public void setNextEpisodeItemId(String nextEpisodeItemId) {
        this.nextEpisodeItemId = nextEpisodeItemId;
    }

    public boolean isDownloadChainplayEnabled() {
        return downloadChainplayEnabled;
    }

    public void setDownloadChainplayEnabled(boolean downloadChainplayEnabled) {
        this.downloadChainplayEnabled = downloadChainplayEnabled;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getPlaybackFilePath() {
        return playbackFilePath;
    }

    public void setPlaybackFilePath(String playbackFilePath) {
        this.playbackFilePath = playbackFilePath;
    }

    public MediaFormat getMediaFormat() {
        return mediaFormat;
    }

    public void setMediaFormat(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    public int getResumePoint() {
        return resumePoint;
    }

    public void setResumePoint(int resumePoint) {
        this.resumePoint = resumePoint;
    }

    public int getItemRating() {
        return itemRating;
    }

    public void setItemRating(int itemRating) {
        this.itemRating = itemRating;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getExpandedControllerImageUrl() {
        return expandedControllerImageUrl;
    }

    public void setExpandedControllerImageUrl(String expandedControllerImageUrl) {
        this.expandedControllerImageUrl = expandedControllerImageUrl;
    }

    public String getMiniControllerImageUrl() {
        return miniControllerImageUrl;
    }

    public void setMiniControllerImageUrl(String miniControllerImageUrl) {
        this.miniControllerImageUrl = miniControllerImageUrl;
    }

    public String getMyDownloadsImageFilePath() {
        return myDownloadsImageFilePath;
    }

    public void setMyDownloadsImageFilePath(String myDownloadsImageFilePath) {
        this.myDownloadsImageFilePath = myDownloadsImageFilePath;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
