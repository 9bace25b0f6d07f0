package axis.android.sdk.client.model

/**
 * The downloads page as the session last saw it (kept for offline start-up).
 */
data class DownloadPageInfo(val path: String? = null, val title: String? = null)
