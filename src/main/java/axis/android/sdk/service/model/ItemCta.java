/*
 * Holds one caption code, which Gson reads from the JSON key "captionCode", in a Parcelable value
 * object that is compared, hashed and printed by that field alone.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ItemCta implements Parcelable {

    @SerializedName("captionCode")
    private String captionCode = null;


    /**
     * Returns this for chaining, and the code is stored as given, null included.
     */
    public ItemCta captionCode(String captionCode) {
        this.captionCode = captionCode;
        return this;
    }

    /**
     * The code of the caption of the play button, e.g. Watch or Resume.
     *
     * @return captionCode
     **/
    @ApiModelProperty(example = "null", value = "The code of the caption of the play button, e.g. Watch or Resume.")
    public String getCaptionCode() {
        return captionCode;
    }

    public void setCaptionCode(String captionCode) {
        this.captionCode = captionCode;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof keeps a subclass instance from being
        // equal to an ItemCta.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemCta itemCta = (ItemCta) o;
        return Objects.equals(this.captionCode, itemCta.captionCode);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal instances hash alike.
        return Objects.hash(captionCode);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For a fresh instance the output is "class ItemCta {\n    captionCode: null\n}".
        sb.append("class ItemCta {\n");

        sb.append("    captionCode: ").append(toIndentedString(captionCode)).append("\n");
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


    public ItemCta() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads this one value back, so writing anything more here needs a
        // matching read there.
        dest.writeValue(captionCode);
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the parceled contents.
        return 0;
    }

    ItemCta(Parcel in) {
        captionCode = (String) in.readValue(null);
    }

    /**
     * Android finds this field by name, and createFromParcel delegates to the package-private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ItemCta> CREATOR = new Parcelable.Creator<ItemCta>() {

        @Override
        public ItemCta createFromParcel(Parcel source) {
            return new ItemCta(source);
        }

        @Override
        public ItemCta[] newArray(int size) {
            return new ItemCta[size];
        }
    };
}
