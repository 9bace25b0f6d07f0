/*
 * Wraps one PlaybackMediaMeta, writes the item path and show flag at construction, and lets
 * chained with-calls set further fields before build returns that same object. Each with-method
 * calls the matching setter and returns this, so calls can come in any order and a repeated call
 * keeps the last value.
 */
package axis.android.sdk.common.playback.model;

import axis.android.sdk.common.util.MediaFormat;

/**
 * Builds a PlaybackMediaMeta; every with-method is optional.
 */
public class PlaybackMediaMetaBuilder {
    /**
     * This is the builder's only state. build hands it out without copying, so with-calls made
     * after build still change the returned meta.
     */
    private final PlaybackMediaMeta meta;

    public PlaybackMediaMetaBuilder(String itemId, String itemPath, boolean isTvShow) {
        // Starts from a new meta with only the item id set.
        this(new PlaybackMediaMeta(itemId), itemPath, isTvShow);
    }

    /**
     * Fills the given meta, e.g. a cast metadata that already carries the sender's details.
     */
    public PlaybackMediaMetaBuilder(PlaybackMediaMeta meta, String itemPath, boolean isTvShow) {
        // Fields the builder has no method for, such as resume point or file size, keep whatever
        // the given meta already held; item path and show flag are overwritten.
        this.meta = meta;
        meta.setItemPath(itemPath);
        meta.setTvShow(isTvShow);
    }

    public PlaybackMediaMetaBuilder withTitle(String title) {
        meta.setTitle(title);
        return this;
    }

    public PlaybackMediaMetaBuilder withDescription(String description) {
        meta.setDescription(description);
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisodeDescription(String episodeDescription) {
        meta.setEpisodeDescription(episodeDescription);
        return this;
    }

    public PlaybackMediaMetaBuilder withClassification(String classification) {
        meta.setClassification(classification);
        return this;
    }

    /**
     * Takes seconds, as the meta stores them.
     */
    public PlaybackMediaMetaBuilder withDuration(int duration) {
        meta.setDuration(duration);
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisode(boolean isEpisode) {
        meta.setEpisode(isEpisode);
        return this;
    }

    public PlaybackMediaMetaBuilder withTrailer(boolean isTrailer) {
        meta.setTrailer(isTrailer);
        return this;
    }

    public PlaybackMediaMetaBuilder withLive(boolean isLive) {
        meta.setLive(isLive);
        return this;
    }

    public PlaybackMediaMetaBuilder withSeasonNumber(int seasonNumber) {
        meta.setSeasonNumber(seasonNumber);
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisodeNumber(int episodeNumber) {
        meta.setEpisodeNumber(episodeNumber);
        return this;
    }

    /**
     * Stores the reference; the show's meta is not copied.
     */
    public PlaybackMediaMetaBuilder withAssociatedShow(PlaybackMediaMeta associatedShow) {
        meta.setAssociatedShow(associatedShow);
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeItemId(String nextEpisodeItemId) {
        meta.setNextEpisodeItemId(nextEpisodeItemId);
        return this;
    }

    /**
     * Only the URL can be set here; a downloaded file path must go through the meta's setter.
     */
    public PlaybackMediaMetaBuilder withPlaybackUrl(String playbackUrl) {
        meta.setPlaybackUrl(playbackUrl);
        return this;
    }

    public PlaybackMediaMetaBuilder withMediaFormat(MediaFormat mediaFormat) {
        meta.setMediaFormat(mediaFormat);
        return this;
    }

    public PlaybackMediaMetaBuilder withBackgroundImage(String backgroundImageUrl) {
        meta.setBackgroundImageUrl(backgroundImageUrl);
        return this;
    }

    public PlaybackMediaMetaBuilder withExpandedControllerImage(String expandedControllerImageUrl) {
        meta.setExpandedControllerImageUrl(expandedControllerImageUrl);
        return this;
    }

    public PlaybackMediaMetaBuilder withMiniControllerImage(String miniControllerImageUrl) {
        meta.setMiniControllerImageUrl(miniControllerImageUrl);
        return this;
    }

    public PlaybackMediaMeta build() {
        // Calling build twice returns the same instance.
        return meta;
    }
}
