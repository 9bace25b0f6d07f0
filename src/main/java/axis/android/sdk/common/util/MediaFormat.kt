/*
 * Each constant carries the MIME string for HLS playlists or MP4 files.
 */
package axis.android.sdk.common.util

/**
 * Container formats of media files, with their content type.
 */
enum class MediaFormat(val contentType: String) {
    HLS("application/x-mpegURL"),
    MP4("video/mp4")
}
