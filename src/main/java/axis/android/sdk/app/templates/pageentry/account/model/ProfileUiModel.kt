/*
 * Carries one profile's display data through Android's Parcelable mechanism, so it can be put into
 * a Bundle or Intent. writeToParcel and the nested Creator must handle the fields in the same
 * order. The framework rebuilds instances through the CREATOR field.
 */
package axis.android.sdk.app.templates.pageentry.account.model

import android.os.Parcel
import android.os.Parcelable

import axis.android.sdk.service.model.ProfileSummary

/**
 * When color is not given, it defaults to profileSummary's color, so a null profileSummary gives a
 * null color.
 */
class ProfileUiModel(var profileSummary: ProfileSummary? = null, var profileId: String? = null,
                     var isPrimary: Boolean = false, var isLocked: Boolean = false, var initials: String? = null,
                     var fullName: String? = null, var isKid: Boolean = false, var profileType: Type = Type.EDIT,
                     var color: String? = profileSummary?.color) : Parcelable {
    enum class Type {
        CREATE, EDIT, SELECT
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(profileSummary, flags)
        parcel.writeString(profileId)
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(initials)
        parcel.writeString(fullName)
        parcel.writeInt(if (isKid) 1 else 0)
        // The type is stored by name, so reordering the enum constants does not break saved data.
        // On read, Type.valueOf throws for an unknown name.
        parcel.writeString(profileType.name)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileUiModel> {
        override fun createFromParcel(parcel: Parcel): ProfileUiModel {
            // Fields are read back in the order they were written, and each nonzero int becomes
            // true. Color is passed in explicitly, so a null written color stays null.
            return ProfileUiModel(
                    parcel.readParcelable(ProfileUiModel::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    Type.valueOf(parcel.readString()!!),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfileUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUiModel> = Creator()
    }
}
