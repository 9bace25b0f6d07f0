package axis.android.sdk.downloads.provider.exoplayer

import axis.android.sdk.downloads.db.entity.DownloadEntity
import com.google.android.exoplayer2.offline.StreamKey

/**
 * Implement this interface to provide the download provider with functionality required to handle downloads.
 */
interface ExoPlayerDownloadContext {

    /**
     * Saves the keys that identify which parts of a media asset should be downloaded.
     *
     * @param providerId [DownloadEntity.providerId]
     * @param streamKeys the key to save
     */
    fun saveStreamKeys(providerId: String, streamKeys: List<StreamKey>): Unit

    /**
     * Retrieve provider download data.
     *
     * @param providerId: id if user requested download in progress (by [DownloadItem.id])
     */
    fun getDownload(providerId: String): DownloadEntity?

    /**
     * Gets a user ID.
     *
     * @return user ID
     */
    fun getUserId(): String

    /**
     * Gets the Class that users will be directed to when the notification is tapped.
     *
     * @return Class that users will be directed to
     */
    fun getActivityClass(): Class<*>?

    /**
     * Gets styling for notifications
     *
     * @return styling for notifications
     */
    fun getNotificationStyling(): NotificationStyling?

    /**
     * Gives hint about video with low or high quality.
     *
     * @return true if better quality should be provided
     */
    fun isHighQuality(): Boolean
}
