/*
 * Parcelable pair of language names and a default position. writeToParcel writes the list and then
 * the int, and createFromParcel reads them in that same order, so both methods must change
 * together. The selectedAction callback is not written, so a restored instance has it null.
 */
package axis.android.sdk.client.multilingual.model

import android.os.Parcel
import android.os.Parcelable

import axis.android.sdk.common.objects.functional.Action1

data class LanguageSelectorUiModel(var languages: List<String>, var defaultPosition: Int) : Parcelable {
    var selectedAction :Action1<Int>? = null
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(languages)
        dest.writeInt(defaultPosition)
    }

    companion object CREATOR : Parcelable.Creator<LanguageSelectorUiModel> {
        override fun createFromParcel(parcel: Parcel): LanguageSelectorUiModel {
            // A null list read from the parcel becomes an empty list.
            return LanguageSelectorUiModel(parcel.createStringArrayList().orEmpty(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LanguageSelectorUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
