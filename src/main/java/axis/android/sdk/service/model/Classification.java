/*
 * Describes a content classification with code, name, advisory text and a map of images, as Gson
 * fills it from JSON, and can be passed through an Android Parcel. Only code and name have
 * chaining methods and setters; advisoryText and images come from deserialization or a Parcel and
 * are exposed through getters. Equality, hashing and toString look only at code and name, while
 * the Parcel carries all four fields in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Classification implements Parcelable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("advisoryText")
    private String advisoryText = null;

    /**
     * Starts as an empty map rather than null, so the Parcel constructor can read entries into it
     * in place.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();


    public Classification code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The code of the classification, e.g. DR-7.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The code of the classification, e.g. DR-7.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Classification name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The display name of the classification.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The display name of the classification.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The advisory text shown beside the classification.
     *
     * @return advisoryText
     **/
    public String getAdvisoryText() {
        return advisoryText;
    }

    /**
     * The images of the classification, keyed by image type.
     *
     * @return images
     **/
    public Map<String, String> getImages() {
        // Returns the map itself, so changes the caller makes are seen by this object and by
        // writeToParcel.
        return images;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two classifications with the same code and name are equal even when their advisoryText
        // or images differ; hashCode below uses the same two fields so the two methods stay
        // consistent.
        Classification classification = (Classification) o;
        return Objects.equals(this.code, classification.code) &&
                Objects.equals(this.name, classification.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Classification {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        // advisoryText and images are not printed.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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


    public Classification() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(name);
        dest.writeValue(advisoryText);
        // writeMap stores the map entries after the three strings; the constructor must read them
        // in this same order, strings first.
        dest.writeMap(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Classification(Parcel in) {
        code = (String) in.readValue(null);
        name = (String) in.readValue(null);
        advisoryText = (String) in.readValue(null);
        // readMap adds the entries into the existing images map instead of replacing it; a null
        // class loader is passed because the values are strings.
        in.readMap(images, null);
    }

    public static final Parcelable.Creator<Classification> CREATOR = new Parcelable.Creator<Classification>() {

        @Override
        public Classification createFromParcel(Parcel source) {
            return new Classification(source);
        }

        @Override
        public Classification[] newArray(int size) {
            return new Classification[size];
        }
    };
}
