/*
 * Holds the url of a check session iframe, as Gson maps it from the "url" JSON key, and lets it
 * cross Android component boundaries as a Parcelable. The builder-style method and the setter
 * change the same field that equals, hashCode, toString and the parcel methods all read.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CheckSessionIframe implements Parcelable {

    @SerializedName("url")
    private String url = null;


    /**
     * Returns this so the url can be set while constructing, e.g. new CheckSessionIframe().url(u).
     */
    public CheckSessionIframe url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The url of the check session iframe.
     *
     * @return url
     **/
    @ApiModelProperty(example = "null", value = "The url of the check session iframe.")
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckSessionIframe checkSessionIframe = (CheckSessionIframe) o;
        // Objects.equals treats two null urls as equal, so two freshly constructed instances
        // compare equal.
        return Objects.equals(this.url, checkSessionIframe.url);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the url in a one-element array, so the hash is 31 plus the url's
        // hash, or 31 when the url is null.
        return Objects.hash(url);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CheckSessionIframe {\n");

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
        return o.toString().replace("\n", "\n    ");
    }


    public CheckSessionIframe() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the url is written; the Parcel constructor reads exactly one value back in the same
        // position.
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    CheckSessionIframe(Parcel in) {
        url = (String) in.readValue(null);
    }

    /**
     * Parcel rebuilds go through this creator, which delegates to the package-private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CheckSessionIframe> CREATOR = new Parcelable.Creator<CheckSessionIframe>() {

        @Override
        public CheckSessionIframe createFromParcel(Parcel source) {
            return new CheckSessionIframe(source);
        }

        @Override
        public CheckSessionIframe[] newArray(int size) {
            return new CheckSessionIframe[size];
        }
    };
}
