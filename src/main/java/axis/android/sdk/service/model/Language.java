/*
 * Holds one language entry, made of a code, a title and a label, which Gson fills from the JSON
 * keys named in the annotations. The chained methods assign a field and return the same instance,
 * so calls can be linked, e.g. new Language().code("da").title(t). Equality, hashing and the debug
 * string all cover the same three fields. For Android Parcel support, writeToParcel writes the
 * strings in a fixed order, and the Parcel constructor, called through CREATOR, reads them back in
 * that same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Language implements Parcelable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("label")
    private String label = null;


    public Language code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The code of the language, e.g. da.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The code of the language, e.g. da.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Language title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The name of the language.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The name of the language.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Language label(String label) {
        this.label = label;
        return this;
    }

    /**
     * The label of the language in the app.
     *
     * @return label
     **/
    @ApiModelProperty(example = "null", value = "The label of the language in the app.")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Compares all three fields with Objects.equals, so null matches only null; using getClass()
     * instead of instanceof means a subclass instance is never equal to a Language. For example,
     * two instances with code "da" and null title and label are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Language language = (Language) o;
        return Objects.equals(this.code, language.code) &&
                Objects.equals(this.title, language.title) &&
                Objects.equals(this.label, language.label);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always produce equal
        // hash codes.
        return Objects.hash(code, title, label);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Language {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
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
        // Indents every line after the first by four spaces, so a multi-line value stays nested
        // under its field name; a single-line value comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }


    public Language() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; writeValue tags each
        // value with its type, which lets a null field come back as null.
        dest.writeValue(code);
        dest.writeValue(title);
        dest.writeValue(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Language(Parcel in) {
        // Reads in the order writeToParcel wrote; swapping two lines would put the title into code
        // and so on. A null class loader suffices here because String is a platform type.
        code = (String) in.readValue(null);
        title = (String) in.readValue(null);
        label = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {

        @Override
        public Language createFromParcel(Parcel source) {
            return new Language(source);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };
}
