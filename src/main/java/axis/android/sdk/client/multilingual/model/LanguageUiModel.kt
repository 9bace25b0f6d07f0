/*
 * Parcelable holding a language name and code. Both are nullable strings written and read in the
 * same order, so a null value survives a parcel round trip.
 */
package axis.android.sdk.client.multilingual.model

import android.os.Parcel
import android.os.Parcelable

data class LanguageUiModel(var name: String?, var code: String?): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<LanguageUiModel> {
        override fun createFromParcel(parcel: Parcel): LanguageUiModel {
            return LanguageUiModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LanguageUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
