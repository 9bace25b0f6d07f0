package axis.android.sdk.downloads.provider.exoplayer

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import axis.android.sdk.app.R
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Keeps downloads running in the background with a progress notification; tapping it opens the
 * app's activity given by the download context.
 */
class ExoPlayerDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.downloads,
    0
) {
    @Inject
    lateinit var exoDownloadManager: DownloadManager

    @Inject
    lateinit var exoPlayerDownloadContext: ExoPlayerDownloadContext

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun getDownloadManager(): DownloadManager = exoDownloadManager

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        val contentIntent = exoPlayerDownloadContext.getActivityClass()?.let {
            PendingIntent.getActivity(this, 0, Intent(this, it), PendingIntent.FLAG_IMMUTABLE)
        }
        val smallIcon = exoPlayerDownloadContext.getNotificationStyling()?.smallIconRes ?: android.R.drawable.stat_sys_download
        return DownloadNotificationHelper(this, CHANNEL_ID)
            .buildProgressNotification(this, smallIcon, contentIntent, null, downloads, notMetRequirements)
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "download_channel"
    }
}
