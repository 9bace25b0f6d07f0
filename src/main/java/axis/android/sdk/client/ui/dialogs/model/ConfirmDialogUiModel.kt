/*
 * Carries a confirmation dialog's texts, callbacks and cancelable flag, and parcels them field by
 * field in a fixed order.
 */
package axis.android.sdk.client.ui.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair
import axis.android.sdk.common.objects.functional.Action1
import io.reactivex.functions.Consumer

/**
 * What a confirmation dialog shows. buttonAction gets the pressed button; confirmAction also gets
 * the text entered (password or PIN dialogs). The callbacks are parcelled with writeValue, so they
 * travel only when they are Serializable.
 */
class ConfirmDialogUiModel @JvmOverloads constructor(
    val title: String?,
    val message: String?,
    val positiveButtonTitle: String?,
    val negativeButtonTitle: String? = null,
    val buttonAction: Action1<ButtonAction>? = null,
    val confirmAction: Consumer<Pair<ButtonAction, String>>? = null
) : Parcelable {

    /**
     * Not a constructor parameter, so it is set after construction and parcelled last.
     */
    var isCancelable: Boolean = true

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads in exactly this order, so adding or moving a field means changing
     * both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(positiveButtonTitle)
        dest.writeString(negativeButtonTitle)
        dest.writeValue(buttonAction)
        dest.writeValue(confirmAction)
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
        // true.
        dest.writeInt(if (isCancelable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDialogUiModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ConfirmDialogUiModel {
            // The class's own loader lets readValue find the app's callback classes.
            val loader = ConfirmDialogUiModel::class.java.classLoader
            // Arguments are read left to right, matching the write order, and the flag is read in
            // apply after all six values.
            return ConfirmDialogUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readValue(loader) as Action1<ButtonAction>?,
                parcel.readValue(loader) as Consumer<Pair<ButtonAction, String>>?).apply {
                isCancelable = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<ConfirmDialogUiModel?> = arrayOfNulls(size)
    }
}
