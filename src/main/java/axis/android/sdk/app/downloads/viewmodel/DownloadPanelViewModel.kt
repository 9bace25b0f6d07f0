/*
 * Drives the floating downloads panel from live download progress. At construction it seeds a
 * session map with every pending download. Each progress update is folded into that map as a side
 * effect of `getDownloadUpdates()`. After each update it recomputes visibility, progress, heading,
 * subheading and error flag on the shared `DownloadPanelUiModel`. The map is emptied once every
 * tracked download has completed, so the next update starts a new session.
 */
package axis.android.sdk.app.downloads.viewmodel

import axis.android.sdk.app.R
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.model.DownloadPanelUiModel
import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.model.DownloadStatus
import axis.android.sdk.navigation.api.PageNavigator
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class DownloadPanelViewModel @Inject constructor(
    contentActions: ContentActions,
    private val connectivityModel: ConnectivityModel,
    private val downloadActions: DownloadActions
) : BaseViewModel() {
    private val pageNavigator: PageNavigator
    private val resourceProvider: ResourceProvider

    val downloadPanelUiModel: DownloadPanelUiModel
    // Downloads to be tracked during a user session.
    private val sessionDownloads: LinkedHashMap<String, DownloadEntity>
    /**
     * Set to true only when the latest `updateUiModel` pass found every entry in
     * `sessionDownloads` COMPLETED. An empty map also counts as all completed.
     */
    var isAllCompletedPerSession: Boolean = false
        private set

    override fun init() {}

    /**
     * Seeding with pending downloads lets the heading counts include items that were already
     * queued before this view model existed.
     */
    init {
        this.downloadPanelUiModel = DownloadPanelUiModel()
        this.pageNavigator = contentActions.pageNavigator
        this.resourceProvider = contentActions.resourceProvider
        sessionDownloads = LinkedHashMap()
        sessionDownloads.clear()
        for (downloadEntity in downloadActions.allPendingDownloads) {
            sessionDownloads[downloadEntity.id] = downloadEntity
        }
    }

    /**
     * The map and UI model change only while something subscribes to this stream, because
     * `updateUiModel` runs in `doOnNext`. LATEST keeps just the newest update when the subscriber
     * falls behind.
     */
    fun getDownloadUpdates(): Flowable<DownloadEntity> {
        return downloadActions.downloadProgressUpdateRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .doOnNext { updateUiModel(it) }
    }

    val connectivityUpdates: PublishRelay<ConnectivityModel.State>
        get() = connectivityModel.connectivityChangesRelay


    fun isOnline(): Boolean {
        // Any state other than DISCONNECTED counts as online.
        return connectivityModel.state != ConnectivityModel.State.DISCONNECTED
    }

    fun onClick() {
        downloadPanelUiModel.isVisible = false
        pageNavigator.goToDownloads()
    }

    /**
     * The order matters here: `isAllCompletedPerSession` is computed before `createHeading` reads
     * it, and the map is cleared only after the heading and subheading use its size. A null entity
     * still refreshes visibility and flags, but it sets progress to 0 and heading and subheading
     * to null.
     */
    private fun updateUiModel(currentDownloadEntity: DownloadEntity?) {
        // A cancelled download leaves the session. The `!!` below cannot fail, because the state
        // matched, so the entity is non-null.
        if (currentDownloadEntity?.downloadStatus?.state == DownloadStatus.State.CANCELLED) {
            sessionDownloads.remove(currentDownloadEntity!!.id)
            if (sessionDownloads.isEmpty()) {
            }
        } else {
            if (currentDownloadEntity != null) {
                sessionDownloads[currentDownloadEntity.id] = currentDownloadEntity
            }
        }
        isAllCompletedPerSession = true
        for ((_, downloadEntity) in sessionDownloads) {
            if (downloadEntity.downloadStatus.state != DownloadStatus.State.COMPLETED) {
                isAllCompletedPerSession = false
                break
            }
        }
        // The panel shows whenever at least one download is tracked. Cancelling the last one
        // therefore hides it.
        downloadPanelUiModel.isVisible = isPanelAvailable()
        downloadPanelUiModel.progress = calculateProgress(currentDownloadEntity)
        downloadPanelUiModel.heading = if (currentDownloadEntity != null) createHeading(currentDownloadEntity) else null
        downloadPanelUiModel.subHeading = if (currentDownloadEntity != null) createSubHeading(currentDownloadEntity) else null
        // Example: three downloads all COMPLETED gives a "multiple completed" heading with the
        // subheading hidden. One completed download keeps its title visible.
        downloadPanelUiModel.isSubHeadingHidden = isAllCompletedPerSession && sessionDownloads.size != 1
        downloadPanelUiModel.isError = currentDownloadEntity != null && currentDownloadEntity.downloadStatus.state == DownloadStatus.State.ERROR
        if (isAllCompletedPerSession) {
            // Clearing here means the panel hides on the next update unless that update brings a
            // new or pending download.
            sessionDownloads.clear()
        }
    }

    private fun isPanelAvailable(): Boolean {
        return !sessionDownloads.isEmpty()
    }

    private fun createHeading(currentDownloadEntity: DownloadEntity): String? {
        val totalSessionDownloads = sessionDownloads.size
        var completedItems = 1
        for ((_, downloadEntity) in sessionDownloads) {
            if (downloadEntity.downloadStatus.state == DownloadStatus.State.COMPLETED) {
                completedItems++
            }
        }
        val topEntity = currentDownloadEntity
        var heading: String? = null
        // Multi-item wording is used only when more than one download is tracked. Any state not
        // listed leaves the heading null.
        when (topEntity.downloadStatus.state) {
            DownloadStatus.State.IN_PROGRESS, DownloadStatus.State.RESUMED -> heading = if (totalSessionDownloads > 1) {
                resourceProvider.getString(R.string.download_state_multiple_in_progress, completedItems, totalSessionDownloads)
            } else {
                resourceProvider.getString(R.string.download_state_in_progress)
            }
            DownloadStatus.State.QUEUED -> heading = resourceProvider.getString(R.string.download_state_pending)
            DownloadStatus.State.PAUSED -> heading = resourceProvider.getString(R.string.download_state_paused)
            // Example: 2 tracked and both completed gives the count-based string with 2. If one is
            // still running, the single "completed" text is used for the item that just finished.
            DownloadStatus.State.COMPLETED -> heading = if (totalSessionDownloads > 1 && isAllCompletedPerSession) {
                resourceProvider.getString(R.string.download_state_multiple_completed, totalSessionDownloads)
            } else {
                resourceProvider.getString(R.string.download_state_completed)
            }
            DownloadStatus.State.ERROR -> heading = resourceProvider.getString(R.string.download_state_failed)
            else -> {
            }
        }
        return heading
    }

    private fun createSubHeading(currentDownloadEntity: DownloadEntity): String? {
        // Most states show the item title. ERROR shows a retry message instead. Any other state is
        // logged and yields null.
        return when (currentDownloadEntity.downloadStatus.state) {
            DownloadStatus.State.IN_PROGRESS, DownloadStatus.State.RESUMED,
            DownloadStatus.State.QUEUED, DownloadStatus.State.PAUSED,
            DownloadStatus.State.COMPLETED, DownloadStatus.State.UNKNOWN,
            DownloadStatus.State.CANCELLED -> currentDownloadEntity.title
            DownloadStatus.State.ERROR -> resourceProvider.getString(R.string.download_state_error_try_again)
            else -> {
                AxisLogger.instance().e("Unidentified download state")
                null
            }
        }
    }

    private fun calculateProgress(currentDownloadEntity: DownloadEntity?): Int {
        return if (currentDownloadEntity != null && currentDownloadEntity.downloadStatus != null) {
            currentDownloadEntity.downloadStatus.percentageProgress
        } else {
            0
        }
    }

    private fun getTopEntity(): DownloadEntity? {
        var currentDownloadEntity: DownloadEntity? = null
        for (entity in sessionDownloads.values) {
            currentDownloadEntity = entity
            if (currentDownloadEntity.downloadStatus.state == DownloadStatus.State.IN_PROGRESS) {
                break
            }
        }
        return currentDownloadEntity
    }
}
