/*
 * Answers the download provider's questions from app state. Provider ids are mapped back to stored
 * entities through DownloadProviderIdMapper. The user id is the same account id that prefixes
 * provider ids, and quality comes from the session's stored preference.
 */
package axis.android.sdk.app.downloads

import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.downloads.DownloadModel
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.provider.exoplayer.ExoPlayerDownloadContext
import axis.android.sdk.downloads.provider.exoplayer.NotificationStyling
import com.google.android.exoplayer2.offline.StreamKey

/**
 * The app's side of the download provider: the account, the quality preference, the stored
 * downloads and the notification look.
 */
class ExoPlayerDownloadContextImpl(
    private val sessionManager: SessionManager,
    private val notificationStyling: NotificationStyling,
    private val activityClass: Class<*>,
    private val downloadModel: DownloadModel,
    private val downloadProviderIdMapper: DownloadProviderIdMapper,
    private val accountContentHelper: AccountContentHelper
) : ExoPlayerDownloadContext {

    /**
     * The stream keys travel in the download request that the provider's download index keeps.
     */
    override fun saveStreamKeys(providerId: String, streamKeys: List<StreamKey>) {
    }

    /**
     * Null for ids that belong to another account, or for items the model does not hold.
     */
    override fun getDownload(providerId: String): DownloadEntity? =
        downloadProviderIdMapper.toItemId(providerId)?.let { downloadModel.get(it) }

    /**
     * Read on every call, so it follows sign-in changes. With no account it is NO_ACCOUNT.
     */
    override fun getUserId(): String = downloadProviderIdMapper.accountId

    override fun getActivityClass(): Class<*> = activityClass

    override fun getNotificationStyling(): NotificationStyling = notificationStyling

    /**
     * A signed-out user never gets high quality, whatever the stored preference says.
     */
    override fun isHighQuality(): Boolean =
        accountContentHelper.isAuthorized && sessionManager.downloadQuality == VideoQuality.HIGH
}
