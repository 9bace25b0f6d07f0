/*
 * Writes both flags to a Parcel as ints, 1 for true and 0 for false, in declaration order.
 */
package axis.android.sdk.app.player.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * What the full-screen linear player hands back: whether playback goes on and the mute state.
 */
data class FullscreenCallback(val autoPlay: Boolean, val isMuted: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (autoPlay) 1 else 0)
        dest.writeInt(if (isMuted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FullscreenCallback> {
        /**
         * Any value other than 1 reads as false, and the reads must follow the write order:
         * autoPlay, then isMuted.
         */
        override fun createFromParcel(source: Parcel): FullscreenCallback =
            FullscreenCallback(source.readInt() == 1, source.readInt() == 1)

        override fun newArray(size: Int): Array<FullscreenCallback?> = arrayOfNulls(size)
    }
}
