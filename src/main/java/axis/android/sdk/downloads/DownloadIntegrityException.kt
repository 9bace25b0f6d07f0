package axis.android.sdk.downloads

/**
 * A download action aimed at a download that no longer exists (deleted or never stored).
 */
class DownloadIntegrityException(message: String) : IllegalStateException(message)
