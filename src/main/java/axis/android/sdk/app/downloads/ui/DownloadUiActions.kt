package axis.android.sdk.app.downloads.ui

import androidx.core.util.Pair
import axis.android.sdk.app.downloads.model.DownloadUiModel
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.downloads.model.DownloadStatus
import io.reactivex.Completable

/**
 * Defines download actions.
 */
interface DownloadUiActions {

    fun triggerDownloadAnalytics()

    fun downloadItem(): Completable

    val downloadState: DownloadStatus.State

    /**
     * By default the getter returns null and the setter discards the value, so implementations
     * that do not override it keep no model.
     */
    var downloadUiModel: DownloadUiModel?
        get() = null
        set(value) {}

    fun pauseOrResumeDownload(): Completable

    fun cancelDownload(): Completable

    val isDownloadMediaMetaAvailable: Boolean

    val isItemEntitledToDownload: Boolean

    val isOffline: Boolean

    fun openSettingsPage()

    fun showMobileDownloadWarningDialog(): Boolean

    fun registerDownloadContentValidation(contentValidateListener: Action2<Boolean, Pair<Boolean, String>>)

    val playbackLookupState: PlaybackLookupState

    /**
     * Implementers must supply every member except downloadUiModel.
     */
    val isSdFileUnavailable: Boolean

}
