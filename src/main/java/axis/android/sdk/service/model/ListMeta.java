/*
 * Carries the flag that says whether a list belongs to the signed-in profile, which Gson maps from
 * the JSON key "isProfileList". The boxed Boolean keeps three states: true, false, and null when
 * the key is absent or the flag was never set. Equality, hashing and the debug string all use that
 * one field. The Parcel write and the Parcel constructor move the same single value, and CREATOR
 * calls that constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ListMeta implements Parcelable {

    @SerializedName("isProfileList")
    private Boolean isProfileList = null;


    public ListMeta isProfileList(Boolean isProfileList) {
        this.isProfileList = isProfileList;
        return this;
    }

    /**
     * Whether the list is a list of the signed in profile (bookmarks, watched...).
     *
     * @return isProfileList
     **/
    @ApiModelProperty(example = "null", value = "Whether the list is a list of the signed in profile (bookmarks, watched...).")
    public Boolean getIsProfileList() {
        // Returns the boxed value, so unboxing it directly in a condition throws
        // NullPointerException when the flag is unset.
        return isProfileList;
    }

    public void setIsProfileList(Boolean isProfileList) {
        this.isProfileList = isProfileList;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListMeta listMeta = (ListMeta) o;
        // Objects.equals treats null as equal only to null, so an unset flag is not equal to
        // false.
        return Objects.equals(this.isProfileList, listMeta.isProfileList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isProfileList);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ListMeta {\n");

        sb.append("    isProfileList: ").append(toIndentedString(isProfileList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    public ListMeta() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the Boolean together with its type tag, so true, false and null all
        // come back as written.
        dest.writeValue(isProfileList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ListMeta(Parcel in) {
        // A null class loader is enough because Boolean is a platform type; this read must stay
        // paired with the single write above.
        isProfileList = (Boolean) in.readValue(null);
    }

    public static final Parcelable.Creator<ListMeta> CREATOR = new Parcelable.Creator<ListMeta>() {

        @Override
        public ListMeta createFromParcel(Parcel source) {
            return new ListMeta(source);
        }

        @Override
        public ListMeta[] newArray(int size) {
            return new ListMeta[size];
        }
    };
}
