/*
 * Holds a single item id as a Gson-mapped model that Android can pass between components through a
 * Parcel. The id is set with the chaining method or the setter. writeToParcel and the Parcel
 * constructor move that one field in matching order, and CREATOR lets the platform rebuild
 * instances.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Bookmark implements Parcelable {

    @SerializedName("itemId")
    private String itemId = null;


    /**
     * Sets the id and returns this same instance so calls can be chained, e.g. new
     * Bookmark().itemId("x").
     */
    public Bookmark itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * The id of the item.
     *
     * @return itemId
     **/
    @ApiModelProperty(example = "null", value = "The id of the item.")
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
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a Bookmark, even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Bookmark bookmark = (Bookmark) o;
        return Objects.equals(this.itemId, bookmark.itemId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Bookmark {\n");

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
        // Only line breaks are touched, e.g. "a\nb" becomes "a\n    b"; text with no line break is
        // returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }


    public Bookmark() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the trip and is read back
        // as null by the Parcel constructor.
        dest.writeValue(itemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Bookmark(Parcel in) {
        itemId = (String) in.readValue(null);
    }

    /**
     * Android looks up this public static field by name to rebuild Bookmarks, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {

        @Override
        public Bookmark createFromParcel(Parcel source) {
            return new Bookmark(source);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };
}
