/*
 * Carries the playback position and page route across a Parcel by hand. writeToParcel and
 * createFromParcel must keep the same field order, the parcelable first and then the string.
 */
package axis.android.sdk.app.player.dto

import android.os.Parcel
import android.os.Parcelable
import axis.android.sdk.player.PlaybackPositionInfo

/**
 * Where the embedded player stood and on which page, when the full-screen player was opened.
 */
data class FullscreenAnalyticsContext(
    val playbackInfo: PlaybackPositionInfo?,
    val pageRoute: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(playbackInfo, flags)
        dest.writeString(pageRoute)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FullscreenAnalyticsContext> {
        /**
         * Reads in write order; the position class's loader is needed to rebuild the nested
         * parcelable, and a null that was written comes back as null.
         */
        override fun createFromParcel(source: Parcel): FullscreenAnalyticsContext = FullscreenAnalyticsContext(
            source.readParcelable(PlaybackPositionInfo::class.java.classLoader),
            source.readString()
        )

        override fun newArray(size: Int): Array<FullscreenAnalyticsContext?> = arrayOfNulls(size)
    }
}
