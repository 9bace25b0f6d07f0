/*
 * Carries an asset's id string, filled from the JSON "id" key by Gson and passed between
 * components as a Parcelable. Equality and hashing rest on the id alone.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AssetMetadata implements Parcelable {

    /**
     * Defaults to null and stays null when the JSON has no "id" key.
     */
    @SerializedName("id")
    private String id = null;


    public AssetMetadata id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the asset.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the asset.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test keeps subclass instances unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssetMetadata assetMetadata = (AssetMetadata) o;
        // Two instances with null ids count as equal.
        return Objects.equals(this.id, assetMetadata.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssetMetadata {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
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


    public AssetMetadata() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single id value, which may be null. The Parcel constructor reads it back.
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AssetMetadata(Parcel in) {
        // A String needs no custom class loader, so null is passed.
        id = (String) in.readValue(null);
    }

    /**
     * The framework finds this creator through the static field name CREATOR.
     */
    public static final Parcelable.Creator<AssetMetadata> CREATOR = new Parcelable.Creator<AssetMetadata>() {

        @Override
        public AssetMetadata createFromParcel(Parcel source) {
            return new AssetMetadata(source);
        }

        @Override
        public AssetMetadata[] newArray(int size) {
            return new AssetMetadata[size];
        }
    };
}
