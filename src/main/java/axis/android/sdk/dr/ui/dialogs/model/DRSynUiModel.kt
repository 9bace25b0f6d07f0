/*
 * Holds the text and flags for a dialog and carries them through an Android Parcel. writeToParcel
 * writes the four strings and then the two booleans as ints. The nested Creator reads them back in
 * that same order through the primary constructor. The companion object CREATOR delegates to one
 * Creator instance.
 */
package axis.android.sdk.dr.ui.dialogs.model

import android.os.Parcel
import android.os.Parcelable

import axis.android.sdk.common.objects.functional.Action

data class DRSynUiModel(var title: String,
                var message: String,
                var audioSettingsText: String,
                var audioDescriptionText: String,
                var isActive: Boolean,
                var isCancelable:Boolean):Parcelable{
    // Actions are not part of the parcelled state; they are only set through the secondary constructor
    lateinit var buttonAction:Action
        private set
    lateinit var dismissAction:Action
        private set

    constructor(title: String,
                message: String,
                audioSettingsText: String,
                audioDescriptionText: String,
                buttonAction:Action,
                dismissAction:Action,
                isActive: Boolean,
                isCancelable: Boolean) :this(title,message,audioSettingsText,audioDescriptionText,isActive,isCancelable){
        this.buttonAction = buttonAction
        this.dismissAction = dismissAction

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(message)
            writeString(audioSettingsText)
            writeString(audioDescriptionText)
            // Booleans are written as 1 or 0, and readFromParcel turns any nonzero int back into
            // true.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isCancelable) 1 else 0)
        }
    }

    class Creator:Parcelable.Creator<DRSynUiModel>{
        override fun createFromParcel(parcel: Parcel): DRSynUiModel {
            return parcel.readFromParcel()
        }

        override fun newArray(size: Int): Array<DRSynUiModel?> {
            return newModelArray(size)
        }

        private fun Parcel.readFromParcel():DRSynUiModel{
            // Reads must follow the write order exactly. A model rebuilt here goes through the
            // primary constructor, so buttonAction and dismissAction stay unset, and reading
            // either one throws UninitializedPropertyAccessException.
            return DRSynUiModel(readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0 )
        }

        private fun newModelArray(size: Int):Array<DRSynUiModel?>{
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion is named CREATOR so Android finds it as the class's static CREATOR field when
     * it unparcels.
     */
    companion object CREATOR: Parcelable.Creator<DRSynUiModel> by Creator()
}
