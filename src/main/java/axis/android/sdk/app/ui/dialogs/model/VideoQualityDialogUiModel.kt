/*
 * Carries the currently chosen VideoQuality and a callback through a Parcel, so that a quality
 * dialog can receive them as a fragment argument. writeToParcel and createFromParcel must keep the
 * same order: a 0/1 presence flag, then the enum name when present, then the callback written with
 * writeValue.
 */
package axis.android.sdk.app.ui.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.playback.model.VideoQuality
import io.reactivex.functions.Consumer

/** UI Model for Video Quality Dialog
 * @property qualitySelected selected quality provided to the dialog
 * @constructor defines the functional paramenters available for the dialog
 */
class VideoQualityDialogUiModel(val qualitySelected: VideoQuality?, val confirmAction: Consumer<Pair<ButtonAction, VideoQuality>>?) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null quality writes only 0, and the reader then skips readString and
        // passes null.
        if (qualitySelected == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(qualitySelected.name)
        }
        dest.writeValue(confirmAction)
    }

    class Creator : Parcelable.Creator<VideoQualityDialogUiModel> {
        /**
         * valueOf throws if the stored name no longer matches an enum constant.
         */
        override fun createFromParcel(source: Parcel) = VideoQualityDialogUiModel(
            if (source.readInt() == 0) null else VideoQuality.valueOf(source.readString()!!),
            source.readValue(VideoQualityDialogUiModel::class.java.classLoader) as Consumer<Pair<ButtonAction, VideoQuality>>?
        )

        override fun newArray(size: Int): Array<VideoQualityDialogUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoQualityDialogUiModel> = Creator()
    }
}
