/*
 * Pairs a kind of theme, chosen from TypeEnum, with a list of ThemeColor name and value entries.
 * Gson maps the enum through the JSON text on each constant and the list through ThemeColor's own
 * fields. Colours can be added one at a time through addColorsItem, or the whole list can be
 * replaced. When parcelled, the list and its ThemeColor items are written and read back using
 * ThemeColor's class loader.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Theme implements Parcelable {

    /**
     * What the theme colours (background, text or custom).
     */
    public enum TypeEnum {
        @SerializedName("Background")
        BACKGROUND("Background"),

        @SerializedName("Text")
        TEXT("Text"),

        @SerializedName("Custom")
        CUSTOM("Custom");

        /**
         * The JSON text of the constant, set once by the constructor.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the JSON text, so BACKGROUND prints as Background in toString and logs.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Starts as an empty list so that addColorsItem works on a new instance without a prior call
     * to setColors.
     */
    @SerializedName("colors")
    private List<ThemeColor> colors = new ArrayList<ThemeColor>();


    public Theme type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * What the theme colours (background, text or custom).
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "What the theme colours (background, text or custom).")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up in this Theme.
     */
    public Theme colors(List<ThemeColor> colors) {
        this.colors = colors;
        return this;
    }

    /**
     * Precondition: colors must not be null; after colors(null) or setColors(null), this call
     * throws NullPointerException. Duplicates are kept.
     */
    public Theme addColorsItem(ThemeColor colorsItem) {
        this.colors.add(colorsItem);
        return this;
    }

    /**
     * The colours of the theme.
     *
     * @return colors
     **/
    @ApiModelProperty(example = "null", value = "The colours of the theme.")
    public List<ThemeColor> getColors() {
        return colors;
    }

    public void setColors(List<ThemeColor> colors) {
        this.colors = colors;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Theme theme = (Theme) o;
        // List equality compares items in order, so the same colours in a different order make two
        // themes unequal.
        return Objects.equals(this.type, theme.type) &&
                Objects.equals(this.colors, theme.colors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, colors);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Theme {\n");

        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // The list's own toString goes through toIndentedString, so any line breaks inside the
        // nested ThemeColor texts get four more spaces.
        sb.append("    colors: ").append(toIndentedString(colors)).append("\n");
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


    public Theme() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An enum has no Parcel type of its own, so writeValue stores it as a Serializable; a List
        // is written item by item, each ThemeColor as a Parcelable.
        dest.writeValue(type);
        dest.writeValue(colors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Theme(Parcel in) {
        type = (TypeEnum) in.readValue(null);
        // The ThemeColor class loader is passed so that the Parcelable items in the list can be
        // found by class name when they are read back.
        colors = (List<ThemeColor>) in.readValue(ThemeColor.class.getClassLoader());
    }

    public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {

        @Override
        public Theme createFromParcel(Parcel source) {
            return new Theme(source);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };
}
