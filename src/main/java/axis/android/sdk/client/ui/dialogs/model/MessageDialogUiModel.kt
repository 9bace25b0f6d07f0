/*
 * Carries a message dialog's texts for up to three buttons, the button and cancel callbacks and
 * the cancelable flag. It parcels them in a fixed order.
 */
package axis.android.sdk.client.ui.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import axis.android.sdk.common.objects.functional.Action1

/**
 * What a message dialog shows and the callbacks of its buttons. The callbacks are parcelled with
 * writeValue, so they travel only when they are Serializable.
 */
class MessageDialogUiModel(
    val title: String?,
    val message: String?,
    val positiveButtonTitle: String?,
    val negativeButtonTitle: String?,
    val neutralButtonTitle: String?,
    var buttonAction: Action1<ButtonAction>?
) : Parcelable {

    /**
     * Parcelled as an int and read back as true for any nonzero value.
     */
    var isCancelable: Boolean = true
    /**
     * Set after construction, and null unless a caller assigns it.
     */
    var cancelButtonAction: Action1<ButtonAction>? = null

    /**
     * No neutral button, so neutralButtonTitle is null.
     */
    constructor(title: String?, message: String?, positiveButtonTitle: String?,
                negativeButtonTitle: String?, buttonAction: Action1<ButtonAction>?) :
            this(title, message, positiveButtonTitle, negativeButtonTitle, null, buttonAction)

    /**
     * Only a positive button: the negative and neutral titles are null, and the action may be left
     * out.
     */
    constructor(title: String?, message: String?, positiveButtonTitle: String?, buttonAction: Action1<ButtonAction>? = null) :
            this(title, message, positiveButtonTitle, null, null, buttonAction)

    override fun describeContents(): Int = 0

    /**
     * The order is five strings, then buttonAction, cancelButtonAction and the flag;
     * createFromParcel must read in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(positiveButtonTitle)
        dest.writeString(negativeButtonTitle)
        dest.writeString(neutralButtonTitle)
        dest.writeValue(buttonAction)
        dest.writeValue(cancelButtonAction)
        dest.writeInt(if (isCancelable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MessageDialogUiModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MessageDialogUiModel {
            val loader = MessageDialogUiModel::class.java.classLoader
            // The constructor arguments use up the first six values before apply runs, so the
            // cancel action and the flag come next, as written.
            return MessageDialogUiModel(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readValue(loader) as Action1<ButtonAction>?).apply {
                cancelButtonAction = parcel.readValue(loader) as Action1<ButtonAction>?
                isCancelable = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<MessageDialogUiModel?> = arrayOfNulls(size)
    }
}
