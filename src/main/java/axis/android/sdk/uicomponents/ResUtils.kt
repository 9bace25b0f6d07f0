/*
 * Builds raw resource URIs and picks the volume icon and its description from the volume level.
 * Both pickers use the same test, so the icon and its spoken text always agree.
 */
package axis.android.sdk.uicomponents

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/** Resource ids picked by state. */
object ResUtils {
    @JvmStatic
    fun getUriFromRawResource(packageName: String, @RawRes rawRes: Int): Uri =
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + rawRes)

    /** Sound off icon at volume 0, sound on icon otherwise. */
    @JvmStatic
    @DrawableRes
    fun getVolumeImageId(volume: Int, maxVolume: Int): Int =
        if (volume <= 0 || maxVolume <= 0) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off

    /**
     * Uses the same test as getVolumeImageId, so a maxVolume of 0 reads as sound off even when
     * volume is above 0.
     */
    @JvmStatic
    @StringRes
    fun getVolumeDescStringId(volume: Int, maxVolume: Int): Int =
        if (volume <= 0 || maxVolume <= 0) R.string.player_sound_off_description else R.string.player_sound_on_description
}
