/*
 * Carries the full-screen player's start settings between components as a Parcelable:
 * writeToParcel flattens the four fields and CREATOR rebuilds an equal object from them.
 */
package axis.android.sdk.app.player.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * What the full-screen linear player starts with: the channel, whether it plays at once, the mute
 * state and where it was opened from.
 */
data class FullscreenParams(
    val channelId: String,
    val autoPlayOnStart: Boolean,
    val isMuted: Boolean,
    val analyticsContext: FullscreenAnalyticsContext?
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly. Booleans go out
     * as 1 or 0, and on reading only 1 counts as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeInt(if (autoPlayOnStart) 1 else 0)
        dest.writeInt(if (isMuted) 1 else 0)
        dest.writeParcelable(analyticsContext, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FullscreenParams> {
        /**
         * analyticsContext may be null; writeParcelable records that, and readParcelable then
         * returns null.
         */
        override fun createFromParcel(source: Parcel): FullscreenParams = FullscreenParams(
            source.readString()!!,
            source.readInt() == 1,
            source.readInt() == 1,
            source.readParcelable(FullscreenAnalyticsContext::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<FullscreenParams?> = arrayOfNulls(size)
    }
}
