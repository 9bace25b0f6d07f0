/*
 * States of the on-demand lookup: not yet asked, the media files found, or a failure whose message
 * may be null.
 */
package axis.android.sdk.dr.expandedcontrols

import axis.android.sdk.service.model.MediaFile

sealed class VodAccessibilityState {
    object Initial : VodAccessibilityState()
    data class Result(val mediaFiles: List<MediaFile>) : VodAccessibilityState()
    data class Error(val message: String?) : VodAccessibilityState()
}
