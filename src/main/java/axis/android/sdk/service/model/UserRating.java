/*
 * Holds a rating value for one item id as a Gson model, keyed by "itemId" and "value", that can
 * also travel in an Android Parcel. Fields are set through the fluent methods, which return the
 * same instance for chaining, or through the plain setters, and either field may stay null.
 * writeToParcel and the Parcel constructor must keep the same order, itemId then value, because a
 * Parcel stores values by position and not by name. equals, hashCode and toString all read both
 * fields, so a new field has to be added to each of them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UserRating implements Parcelable {

    @SerializedName("itemId")
    private String itemId = null;

    @SerializedName("value")
    private Integer value = null;


    /**
     * Returns this instance so that calls can chain, as in new UserRating().itemId(id).value(7).
     */
    public UserRating itemId(String itemId) {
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

    public UserRating value(Integer value) {
        this.value = value;
        return this;
    }

    /**
     * The rating, 0 to 10.
     *
     * @return value
     **/
    @ApiModelProperty(example = "null", value = "The rating, 0 to 10.")
    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserRating userRating = (UserRating) o;
        // Objects.equals counts two nulls as equal, so two empty ratings are equal. hashCode reads
        // the same two fields, so equal objects keep equal hashes.
        return Objects.equals(this.itemId, userRating.itemId) &&
                Objects.equals(this.value, userRating.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, value);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserRating {\n");

        sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
        // Every line after the first gets four extra spaces, so a multi-line value stays nested
        // inside the braces of toString.
        return o.toString().replace("\n", "\n    ");
    }


    public UserRating() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field survives the round trip. The
        // order here must match the reads in the Parcel constructor.
        dest.writeValue(itemId);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    UserRating(Parcel in) {
        // A null class loader is enough here because String and Integer are built-in Parcel types.
        itemId = (String) in.readValue(null);
        value = (Integer) in.readValue(null);
    }

    /**
     * Android finds this field by name when it rebuilds the object from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<UserRating> CREATOR = new Parcelable.Creator<UserRating>() {

        @Override
        public UserRating createFromParcel(Parcel source) {
            return new UserRating(source);
        }

        @Override
        public UserRating[] newArray(int size) {
            return new UserRating[size];
        }
    };
}
