package axis.android.sdk.app.templates.page.account.viewmodels

import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.downloads.db.entity.DownloadEntity
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import javax.inject.Inject

class DownloadSettingsViewModel @Inject constructor(contentActions: ContentActions, private val downloadActions: DownloadActions) {

    private val accountActions: AccountActions = contentActions.accountActions

    val networkPreference: Boolean
        get() = downloadActions.isDownloadViaWifiOnly

    /**
     * Evaluated on every read, so it follows downloads added or deleted after construction.
     */
    val isItemAvailableForDelete: Boolean
        get() = !downloadActions.allDownloads.isEmpty()

    // Whenever download progress update happens new download model will be emitted through this relay
    // It is important to use filter(...) in order to get updates related to particular asset/download
    val downloadUpdates: PublishRelay<DownloadEntity>
        get() = downloadActions.downloadProgressUpdateRelay

    fun setNetworkPreferenceType(isWifiOnly: Boolean) {
        downloadActions.setDownloadNetworkPreference(isWifiOnly)
    }

    /**
     * Stored through the account actions, while the Wi-Fi preference is stored through the
     * download actions.
     */
    var qualityPreference: VideoQuality
        get() = accountActions.qualityPref
        set(quality) {
            accountActions.qualityPref = quality
        }

    fun deleteAll(): Completable {
        return downloadActions.deleteAll()
    }
}
