/*
 * Wraps one item id, which Gson fills from the JSON key "itemId", in a value object that compares,
 * hashes and prints by that id alone and can pass through an Android Parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GdprUserProfileWatchlist implements Parcelable {

    @SerializedName("itemId")
    private String itemId = null;


    /**
     * Returns this, so an instance can be created and filled in one expression, and null is stored
     * as given.
     */
    public GdprUserProfileWatchlist itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * The id of the watched item.
     *
     * @return itemId
     **/
    @ApiModelProperty(example = "null", value = "The id of the watched item.")
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A null argument, or an object of any other class including subclasses, is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GdprUserProfileWatchlist gdprUserProfileWatchlist = (GdprUserProfileWatchlist) o;
        // Objects.equals makes two null ids equal.
        return Objects.equals(this.itemId, gdprUserProfileWatchlist.itemId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GdprUserProfileWatchlist {\n");

        // A null id prints as "null" through toIndentedString.
        sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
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


    public GdprUserProfileWatchlist() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only one value, and the Parcel constructor reads exactly one value back.
        dest.writeValue(itemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    GdprUserProfileWatchlist(Parcel in) {
        // Casts the value read back to String, so a null written by writeToParcel comes back as
        // null.
        itemId = (String) in.readValue(null);
    }

    /**
     * Android looks up this public static field by name to rebuild instances and create arrays.
     */
    public static final Parcelable.Creator<GdprUserProfileWatchlist> CREATOR = new Parcelable.Creator<GdprUserProfileWatchlist>() {

        @Override
        public GdprUserProfileWatchlist createFromParcel(Parcel source) {
            return new GdprUserProfileWatchlist(source);
        }

        @Override
        public GdprUserProfileWatchlist[] newArray(int size) {
            return new GdprUserProfileWatchlist[size];
        }
    };
}
