/*
 * Carries the text, button callbacks and cancel flag for a confirmation dialog and makes them
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * four strings, then the two callbacks through writeValue and readValue, then cancelable. Changing
 * the order or the number of fields on one side alone shifts every later read.
 */
package axis.android.sdk.app.ui.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.objects.functional.Action1
import io.reactivex.functions.Consumer

class ConfirmDialogUiModel(
        val title: String?,
        val message: String?,
        val positiveButtonTitle: String?,
        val negativeButtonTitle: String? = null,
        val action1: Action1<ButtonAction>? = null,
        val confirmAction: Consumer<Pair<ButtonAction, String>>? = null,
        var cancelable: Boolean? = true
) : Parcelable {
    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(positiveButtonTitle)
        dest.writeString(negativeButtonTitle)
        dest.writeValue(action1)
        dest.writeValue(confirmAction)
        // A presence flag precedes the value; a null value writes only the flag.
        val cancelable = cancelable
        // Checks the local copy so the smart cast to Boolean holds, which the mutable property
        // would not allow.
        if (cancelable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cancelable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDialogUiModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmDialogUiModel {
            // Reads in write order; for cancelable, a first int of 0 gives null, otherwise the
            // second int decides, so a pair 1, 0 gives false and 1, 1 gives true.
            return ConfirmDialogUiModel(
                    title = parcel.readString(),
                    message = parcel.readString(),
                    positiveButtonTitle = parcel.readString(),
                    negativeButtonTitle = parcel.readString(),
                    action1 = parcel.readValue(ConfirmDialogUiModel::class.java.classLoader)
                            as Action1<ButtonAction>?,
                    confirmAction = parcel.readValue(ConfirmDialogUiModel::class.java.classLoader)
                            as Consumer<Pair<ButtonAction, String>>?,
                    cancelable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ConfirmDialogUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
