/*
 * Represents one name and value row of extra item metadata, both strings that Gson fills from the
 * JSON keys "name" and "value". Instances are built with chaining methods or setters and are equal
 * only when both strings match. They cross Android component boundaries as a Parcelable that
 * writes name before value. ItemDetail keeps a list of these rows and passes this class's loader
 * when it reads them back from a Parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ItemCustomMetadata implements Parcelable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("value")
    private String value = null;


    /**
     * Returns this, e.g. new ItemCustomMetadata().name(n).value(v).
     */
    public ItemCustomMetadata name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the metadata row.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the metadata row.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemCustomMetadata value(String value) {
        this.value = value;
        return this;
    }

    /**
     * The value of the metadata row.
     *
     * @return value
     **/
    @ApiModelProperty(example = "null", value = "The value of the metadata row.")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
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
        ItemCustomMetadata itemCustomMetadata = (ItemCustomMetadata) o;
        // Both name and value must match, so rows with the same name but different values are
        // distinct.
        return Objects.equals(this.name, itemCustomMetadata.name) &&
                Objects.equals(this.value, itemCustomMetadata.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, and either may be null.
        return Objects.hash(name, value);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemCustomMetadata {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
        // For example, a value "a\nb" prints as "a\n    b" under its label.
        return o.toString().replace("\n", "\n    ");
    }


    public ItemCustomMetadata() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads name then value, matching this order.
        dest.writeValue(name);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ItemCustomMetadata(Parcel in) {
        name = (String) in.readValue(null);
        value = (String) in.readValue(null);
    }

    /**
     * Android locates CREATOR by name, and it is also used when the rows in ItemDetail's
     * customMetadata list are rebuilt from a parcel.
     */
    public static final Parcelable.Creator<ItemCustomMetadata> CREATOR = new Parcelable.Creator<ItemCustomMetadata>() {

        @Override
        public ItemCustomMetadata createFromParcel(Parcel source) {
            return new ItemCustomMetadata(source);
        }

        @Override
        public ItemCustomMetadata[] newArray(int size) {
            return new ItemCustomMetadata[size];
        }
    };
}
