/*
 * Fluent builder for DownloadUiModel. Each setter stores one value and returns the same builder,
 * so calls can be chained in any order. build then passes url, id and title to the constructor and
 * copies the remaining fields onto the new model's mutable properties. Fields never set stay null,
 * or 0 for the numeric ones.
 */
package axis.android.sdk.app.downloads.model

import axis.android.sdk.downloads.model.DownloadStatus

/**
 * Builder for creating [DownloadUiModel]
 */
class DownloadUiModelBuilder {
    /**
     * Becomes the model's requestUrl, which DownloadUiModel may still replace with a stream
     * override keyed by id.
     */
    private var url: String? = null
    private var title: String? = null
    private var subTitle: String? = null
    private var id: String? = null
    private var state: DownloadStatus.State? = null
    private var error: DownloadStatus.Error? = null
    private var progressPercentage: Int = 0
    private var bytesTotalSize: Long = 0
    private var bytesDownloaded: Long = 0
    /**
     * Copied into the model's localFileName, which is what getFileName returns.
     */
    private var fileName: String? = null
    private var localFileUrl: String? = null

    fun setUrl(url: String?): DownloadUiModelBuilder {
        this.url = url
        return this
    }

    fun setTitle(title: String?): DownloadUiModelBuilder {
        this.title = title
        return this
    }

    fun setSubTitle(subTitle: String?): DownloadUiModelBuilder {
        this.subTitle = subTitle
        return this
    }

    fun setId(id: String?): DownloadUiModelBuilder {
        this.id = id
        return this
    }

    fun setState(state: DownloadStatus.State?): DownloadUiModelBuilder {
        this.state = state
        return this
    }

    fun setError(error: DownloadStatus.Error?): DownloadUiModelBuilder {
        this.error = error
        return this
    }

    fun setProgressPercentage(progressPercentage: Int): DownloadUiModelBuilder {
        this.progressPercentage = progressPercentage
        return this
    }

    fun setBytesTotalSize(bytesTotalSize: Long): DownloadUiModelBuilder {
        this.bytesTotalSize = bytesTotalSize
        return this
    }

    fun setBytesDownloaded(bytesDownloaded: Long): DownloadUiModelBuilder {
        this.bytesDownloaded = bytesDownloaded
        return this
    }

    fun setFileName(fileName: String?): DownloadUiModelBuilder {
        this.fileName = fileName
        return this
    }

    fun setLocalFileUrl(localFileUrl: String?): DownloadUiModelBuilder {
        this.localFileUrl = localFileUrl
        return this
    }


    /**
     * Every call creates a new DownloadUiModel from the builder's current values, so one builder
     * can produce several models. Changing a setter after build does not affect models already
     * built.
     */
    fun build(): DownloadUiModel {
        val downloadUiModel = DownloadUiModel(url, id, title)
        downloadUiModel.state = state
        downloadUiModel.error = error
        downloadUiModel.progressPercentage = progressPercentage
        downloadUiModel.bytesTotalSize = bytesTotalSize
        downloadUiModel.bytesDownloaded = bytesDownloaded
        downloadUiModel.localFileName = fileName;
        downloadUiModel.localFileUrl = localFileUrl;
        downloadUiModel.subTitle = subTitle
        return downloadUiModel
    }
}
