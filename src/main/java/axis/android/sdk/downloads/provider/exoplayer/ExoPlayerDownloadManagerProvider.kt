package axis.android.sdk.downloads.provider.exoplayer

import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.scheduler.Requirements
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Runs downloads with ExoPlayer's DownloadManager: prepares each stream, picks its tracks, checks
 * the storage rule and queues it under its provider id. Changes of every download, and the progress
 * of running ones, are published on downloadUpdates.
 */
class ExoPlayerDownloadManagerProvider(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val exoDownloadContext: ExoPlayerDownloadContext,
    private val downloadHelperFactory: DownloadHelperFactory,
    private val remainingStorageRule: RemainingStorageRule
) {
    private val downloadChanges = PublishRelay.create<Download>()
    private val removedDownloads = PublishRelay.create<Download>()

    init {
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                downloadChanges.accept(download)
            }

            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                removedDownloads.accept(download)
            }
        })
    }

    /**
     * Each change, then while any download runs, every running download once a second.
     */
    val downloadUpdates: Observable<Download> = downloadChanges.switchMap { changed ->
        val progress = if (runningDownloads().isNotEmpty()) {
            Observable.interval(PROGRESS_INTERVAL_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMapIterable { runningDownloads() }
        } else {
            Observable.empty()
        }
        progress.startWith(changed)
    }

    private fun runningDownloads(): List<Download> =
        downloadManager.currentDownloads.filter { it.state == Download.STATE_DOWNLOADING }

    /**
     * Ids of downloads that were removed (cancelled or deleted).
     */
    val removals: Observable<Download> = removedDownloads

    fun download(providerId: String, requestUrl: String): Completable {
        val stored = downloadManager.downloadIndex.getDownload(providerId)
        if (stored != null && stored.state == Download.STATE_COMPLETED) {
            return Completable.error(ExoPlayerDownloadException(
                ExoPlayerDownloadException.Reason.MEDIA_ALREADY_DOWNLOADED, exoDownloadContext.getDownload(providerId)))
        }
        if (!remainingStorageRule.isSatisfied(context.filesDir)) {
            return Completable.error(ExoPlayerDownloadException(
                ExoPlayerDownloadException.Reason.INSUFFICIENT_FREE_SPACE, exoDownloadContext.getDownload(providerId)))
        }
        return prepare(downloadHelperFactory.create(requestUrl))
            .map { helper -> createRequest(helper, providerId) }
            .doOnSuccess { request ->
                exoDownloadContext.saveStreamKeys(providerId, request.streamKeys)
                downloadManager.addDownload(request)
                downloadManager.resumeDownloads()
            }
            .ignoreElement()
    }

    private fun prepare(helper: DownloadHelper): Single<DownloadHelper> = Single.create<DownloadHelper> { emitter ->
        helper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                emitter.onSuccess(helper)
            }

            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                helper.release()
                emitter.tryOnError(e)
            }
        })
    }.subscribeOn(AndroidSchedulers.mainThread())

    private fun createRequest(helper: DownloadHelper, providerId: String): DownloadRequest {
        try {
            val tracksSelected = DownloadTrackSelector.Builder()
                .withHighVideoQuality(exoDownloadContext.isHighQuality())
                .withAllAudioTracks(true)
                .withAllTextTracks(true)
                .build()
                .performTrackSelection(helper)
            if (!tracksSelected) {
                throw ExoPlayerDownloadException(ExoPlayerDownloadException.Reason.NO_VIDEO_TRACKS_SELECTED, exoDownloadContext.getDownload(providerId))
            }
            return helper.getDownloadRequest(providerId, null)
        } finally {
            helper.release()
        }
    }

    fun getDownload(providerId: String): Download? = downloadManager.downloadIndex.getDownload(providerId)

    fun pause(providerId: String) = downloadManager.setStopReason(providerId, STOP_REASON_PAUSED)

    fun resume(providerId: String) {
        downloadManager.setStopReason(providerId, Download.STOP_REASON_NONE)
        downloadManager.resumeDownloads()
    }

    fun remove(providerId: String) = downloadManager.removeDownload(providerId)

    /**
     * Wi-Fi only holds downloads back while the network is metered.
     */
    fun setWifiOnly(wifiOnly: Boolean) {
        downloadManager.requirements = Requirements(if (wifiOnly) Requirements.NETWORK_UNMETERED else Requirements.NETWORK)
    }

    companion object {
        private const val PROGRESS_INTERVAL_SECONDS = 1L
        const val STOP_REASON_PAUSED = 1
    }
}
