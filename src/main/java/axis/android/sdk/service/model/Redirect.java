/*
 * Wraps the single URL returned for a redirect, serialized by Gson under the key url and passed
 * between Android components as a parcel. The fluent url method and setUrl assign the same field,
 * and CREATOR rebuilds an instance through the package-private Parcel constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Redirect implements Parcelable {

    @SerializedName("url")
    private String url = null;


    public Redirect url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The url to redirect to.
     *
     * @return url
     **/
    @ApiModelProperty(example = "null", value = "The url to redirect to.")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass with the same url is still unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Redirect redirect = (Redirect) o;
        return Objects.equals(this.url, redirect.url);
    }

    @Override
    public int hashCode() {
        // Derived only from url, matching what equals compares.
        return Objects.hash(url);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Redirect {\n");

        sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
        // Returns "null" for a missing value and indents later lines by four spaces.
        return o.toString().replace("\n", "\n    ");
    }


    public Redirect() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Redirect(Parcel in) {
        // Reads back the single value writeToParcel wrote; a null url survives the round trip as
        // null.
        url = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<Redirect> CREATOR = new Parcelable.Creator<Redirect>() {

        @Override
        public Redirect createFromParcel(Parcel source) {
            return new Redirect(source);
        }

        @Override
        public Redirect[] newArray(int size) {
            return new Redirect[size];
        }
    };
}
