/*
 * Holds one named colour of a theme as two strings, a name and a value, and serves as an item of
 * Theme's colour list. Gson fills both fields by their JSON names. Parcel writing and reading must
 * keep the order name, then value. equals and hashCode use both strings, so list comparison in
 * Theme depends on them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ThemeColor implements Parcelable {

    @SerializedName("name")
    private String name = null;

    /**
     * Kept as raw text; nothing in this class parses or checks the colour format.
     */
    @SerializedName("value")
    private String value = null;


    /**
     * Returns this for chaining, e.g. new ThemeColor().name("Primary").value(hex) builds one entry
     * in one expression.
     */
    public ThemeColor name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the colour, e.g. Primary.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the colour, e.g. Primary.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ThemeColor value(String value) {
        this.value = value;
        return this;
    }

    /**
     * The colour as a hex string, e.g. #FF0000.
     *
     * @return value
     **/
    @ApiModelProperty(example = "null", value = "The colour as a hex string, e.g. #FF0000.")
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
        // An exact class match is required, so a subclass instance never equals a ThemeColor.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThemeColor themeColor = (ThemeColor) o;
        // Compares strings exactly, so colour values that differ only in letter case are not
        // equal.
        return Objects.equals(this.name, themeColor.name) &&
                Objects.equals(this.value, themeColor.value);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal colours always hash alike.
        return Objects.hash(name, value);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ThemeColor {\n");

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
        // Adds four spaces after each newline so that multi-line text stays nested when a Theme
        // prints its list.
        return o.toString().replace("\n", "\n    ");
    }


    public ThemeColor() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name before value; the Parcel constructor depends on this order.
        dest.writeValue(name);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ThemeColor(Parcel in) {
        // Reads back in the order writeToParcel used; reversing it would silently swap name and
        // value, since both are Strings.
        name = (String) in.readValue(null);
        value = (String) in.readValue(null);
    }

    /**
     * Android rebuilds ThemeColor items through this field, including those inside a parcelled
     * Theme colour list.
     */
    public static final Parcelable.Creator<ThemeColor> CREATOR = new Parcelable.Creator<ThemeColor>() {

        @Override
        public ThemeColor createFromParcel(Parcel source) {
            return new ThemeColor(source);
        }

        @Override
        public ThemeColor[] newArray(int size) {
            return new ThemeColor[size];
        }
    };
}
