/*
 * UI-side Download that holds an id, title and request URL plus mutable status fields filled in
 * after construction. A process-wide override map, keyed by id, can redirect the request URL for
 * any instance.
 */
package axis.android.sdk.app.downloads.model

import axis.android.sdk.downloads.model.Download
import axis.android.sdk.downloads.model.DownloadStatus

/**
 * Represents a download used in the UI
 */
class DownloadUiModel(private val requestUrl: String?,
                      private val id: String?,
                      private val title: String?) : Download {
    /**
     * The file name is whatever localFileName holds at call time, and it is null until that is
     * assigned.
     */
    override fun getFileName(): String? {
        return localFileName
    }


    /**
     * The override is checked on every call. If streamOverride maps "abc" to "u2", a model with id
     * "abc" returns "u2". An unmatched id falls back to the constructor URL.
     */
    override fun getRequestUrl(): String? {
        return streamOverride[id] ?: requestUrl
    }

    override fun getId(): String? {
        return id
    }

    override fun getTitle(): String? {
        return title
    }

    var subTitle: String? = null
    var state: DownloadStatus.State? = null
    var error: DownloadStatus.Error? = null
    var progressPercentage: Int = 0
    var bytesTotalSize: Long = 0
    var bytesDownloaded: Long = 0
    var localFileName: String? = null
    var localFileUrl: String? = null

    companion object {
        /**
         * Shared across all instances. applyOverrides swaps in the whole map rather than merging,
         * and existing models see the new map on their next getRequestUrl call.
         */
        private var streamOverride: Map<String, String> = HashMap()

        fun applyOverrides(overrides: Map<String, String>) {
            streamOverride = overrides
        }
    }
}
