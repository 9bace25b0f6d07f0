package axis.android.sdk.downloads.provider.exoplayer

import java.io.File

/**
 * A download may only start while at least minimumRemainingBytes stay free on the storage that
 * holds the downloads, after the bytes it will take.
 */
class RemainingStorageRule(private val minimumRemainingBytes: Long) {

    fun isSatisfied(directory: File, bytesToDownload: Long = 0): Boolean =
        directory.usableSpace - bytesToDownload >= minimumRemainingBytes
}
