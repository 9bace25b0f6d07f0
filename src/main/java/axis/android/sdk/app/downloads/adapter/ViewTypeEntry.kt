package axis.android.sdk.app.downloads.adapter

import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.db.entity.UserProfile

/**
 * ViewTypeEntry class.
 *
 * @property viewType view type
 * @property playbackMediaMeta instance of PlaybackMediaMeta
 * @property downloadEntity instance of DownloadEntity
 * @property userProfile instance of UserProfile
 */
class ViewTypeEntry : Comparable<ViewTypeEntry> {
    /**
     * Set outside the constructors. The adapter uses it as the row identity when removing, so each
     * entry needs a distinct value.
     */
    var index: Int = 0
    var seasonNumber: Int = 0
        private set
    /**
     * Each constructor overwrites this default.
     */
    var viewType: ViewType = ViewType.MORE_EPISODES
        private set
    var playbackMediaMeta: PlaybackMediaMeta? = null
        private set
    var downloadEntity: DownloadEntity? = null
        private set
    var userProfile: UserProfile? = null
        private set

    var showPath: String? = null
        private set

    /**
     * ViewType enum.
     *
     * @property PROFILE_HEADER for profile header
     * @property SHOW for show
     * @property MOVIE for movie
     */
    enum class ViewType {
        PROFILE_HEADER, SHOW, MOVIE, SEASON, EPISODE, MORE_EPISODES
    }

    /**
     * Constructor.
     *
     * @param showPath String
     */
    internal constructor(showPath: String?) {
        viewType = ViewType.MORE_EPISODES
        this.showPath = showPath
    }

    /**
     * Constructor.
     *
     * @param seasonNumber int
     */
    internal constructor(seasonNumber: Int) {
        this.seasonNumber = seasonNumber
        this.viewType = ViewType.SEASON
    }

    /**
     * Constructor.
     *
     * @param userProfile instance of UserProfile
     */
    internal constructor(userProfile: UserProfile?) {
        // A null profile still sets PROFILE_HEADER, but isProfileEntry() then returns false.
        this.userProfile = userProfile
        this.viewType = ViewType.PROFILE_HEADER
    }

    /**
     * Constructor.
     *
     * @param downloadEntity instance of DownloadEntity
     * @param playbackMediaMeta instance of PlaybackMediaMeta
     */
    internal constructor(
        viewType: ViewType,
        downloadEntity: DownloadEntity,
        playbackMediaMeta: PlaybackMediaMeta
    ) {
        this.playbackMediaMeta = playbackMediaMeta
        this.viewType = viewType
        this.downloadEntity = downloadEntity

        // Progress is copied into the media meta only when a download status exists. Otherwise the
        // meta keeps its own bytes-read value.
        if (downloadEntity.downloadStatus != null) {
            playbackMediaMeta.setBytesRead(downloadEntity.downloadStatus.bytesDownloaded)
        }
    }

    /**
     * isProfileEntry method.
     *
     * @return Boolean
     */
    fun isProfileEntry(): Boolean {
        return userProfile != null
    }

    /**
     * isShowEntry method.
     *
     * @return Boolean
     */
    val isShowEntry: Boolean
        get() = viewType == ViewType.SHOW

    /**
     * isSeason method.
     *
     * @return Boolean
     */
    fun isSeason(): Boolean {
        return viewType == ViewType.SEASON
    }

    /**
     * isEpisode method.
     *
     * @return Boolean
     */
    val isEpisode: Boolean
        get() = viewType == ViewType.EPISODE

    /**
     * compareTo method.
     *
     * @param other instance of ViewTypeEntry
     * @return 1 or -1
     */
    override fun compareTo(other: ViewTypeEntry): Int {
        // Only two season headers are ordered, ascending by seasonNumber. Equal numbers give -1,
        // and any other pair compares as 0.
        if (other.isSeason() && isSeason()) {
            return if (this.seasonNumber > other.seasonNumber) 1 else -1
        }
        return 0
    }

    /**
     * isPlaybackItem method.
     *
     * @return Boolean
     */
    fun isPlaybackItem(): Boolean {
        // PROFILE_HEADER, SEASON and MORE_EPISODES entries are not playback items.
        return isEpisode || isShowEntry || viewType == ViewType.MOVIE
    }

    /**
     * isMovie method.
     *
     * @return Boolean
     */
    val isMovie: Boolean
        get() = viewType == ViewType.MOVIE
}
