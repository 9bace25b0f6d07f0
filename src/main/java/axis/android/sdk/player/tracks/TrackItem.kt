package axis.android.sdk.player.tracks

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.MimeTypes

/**
 * One row of the audio or subtitle list: a track, or the "off" row that has only a title.
 */
class TrackItem private constructor(val title: String, val format: Format?) {

    constructor(format: Format) : this(format.label ?: format.language ?: format.id ?: "", format)

    constructor(title: String) : this(title, null)

    val isAudio: Boolean
        get() = format != null && MimeTypes.isAudio(format.sampleMimeType ?: format.containerMimeType)

    val isText: Boolean
        get() = format != null && MimeTypes.isText(format.sampleMimeType ?: format.containerMimeType)

    override fun equals(other: Any?): Boolean =
        other is TrackItem && title == other.title && format?.id == other.format?.id

    override fun hashCode(): Int = title.hashCode() * 31 + (format?.id?.hashCode() ?: 0)

    override fun toString(): String = title
}
