/*
 * Holds the code and name of a classification as a Gson-mapped model that can also cross Android
 * components in a Parcel. Both fields have a chaining method and a setter, and every other method
 * reads the same two fields. equals and hashCode compare them together, toString prints them, and
 * the Parcel pair writes and reads them as code then name.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ClassificationSummary implements Parcelable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("name")
    private String name = null;


    /**
     * Returns this so code and name can be chained, e.g. new
     * ClassificationSummary().code("c").name("n").
     */
    public ClassificationSummary code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The code of the classification.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The code of the classification.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ClassificationSummary name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the classification.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the classification.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClassificationSummary classificationSummary = (ClassificationSummary) o;
        // Both fields must match; a null on one side equals only a null on the other.
        return Objects.equals(this.code, classificationSummary.code) &&
                Objects.equals(this.name, classificationSummary.name);
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals checks them, so equal summaries always
        // share a hash.
        return Objects.hash(code, name);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClassificationSummary {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        // A name containing a line break prints with its following lines indented four spaces by
        // toIndentedString.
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


    public ClassificationSummary() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        // Order matters: the Parcel constructor reads the first value into code and the second
        // into name, so swapping these writes would swap the fields on the other side.
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ClassificationSummary(Parcel in) {
        code = (String) in.readValue(null);
        name = (String) in.readValue(null);
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling summaries.
     */
    public static final Parcelable.Creator<ClassificationSummary> CREATOR = new Parcelable.Creator<ClassificationSummary>() {

        @Override
        public ClassificationSummary createFromParcel(Parcel source) {
            return new ClassificationSummary(source);
        }

        @Override
        public ClassificationSummary[] newArray(int size) {
            return new ClassificationSummary[size];
        }
    };
}
