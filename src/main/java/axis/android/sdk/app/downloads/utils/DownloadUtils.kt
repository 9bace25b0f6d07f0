/*
 * Converts between stored download records and the UI model used by the downloads screens. An
 * entity maps field by field into a UI model, and a UI model plus playback metadata maps back into
 * a new entity.
 */
package axis.android.sdk.app.downloads.utils

import axis.android.sdk.app.downloads.model.DownloadUiModel
import axis.android.sdk.app.downloads.model.DownloadUiModelBuilder
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.db.entity.DownloadEntityBuilder
import axis.android.sdk.downloads.model.DownloadStatus

object DownloadUtils {
    /**
     * The UI model is flat, so the state, error, percentage and byte counts are copied out of the
     * entity's nested downloadStatus one by one.
     */
    @JvmStatic
    fun mapToDownloadUiModel(entity: DownloadEntity): DownloadUiModel {
        return DownloadUiModelBuilder()
            .setId(entity.id)
            .setTitle(entity.title)
            .setSubTitle(entity.subTitle)
            .setUrl(entity.requestUrl)
            .setState(entity.downloadStatus.state)
            .setError(entity.downloadStatus.error)
            .setProgressPercentage(entity.downloadStatus.percentageProgress)
            .setBytesTotalSize(entity.downloadStatus.bytesTotalSize)
            .setBytesDownloaded(entity.downloadStatus.bytesDownloaded)
            .setFileName(entity.fileName)
            .setLocalFileUrl(entity.localFileUrl)
            .build()
    }

    @JvmStatic
    fun mapToDownloadEntity(
        uiModel: DownloadUiModel?,
        playbackMediaMeta: PlaybackMediaMeta?
    ): DownloadEntity {
        // Both inputs may be null, and each missing field reaches the builder as null. A status is
        // only created when the UI model has an id. Progress, byte counts, file name and local
        // file are not carried back into the entity.
        return DownloadEntityBuilder()
            .setId(uiModel?.id)
            .setTitle(uiModel?.title)
            .setSubTitle(uiModel?.subTitle)
            .setUrl(uiModel?.requestUrl)
            .setStatus(uiModel?.id?.let { DownloadStatus(it) })
            .setPlaybackMediaMeta(playbackMediaMeta)
            .build()
    }
}
