/*
 * Links a channel code to a logo url, both strings that Gson reads from JSON under "code" and
 * "url". Both start null and can be set by chaining methods or setters. equals, hashCode and
 * toString use the pair, and the Parcelable methods carry it across Android component boundaries
 * in a fixed field order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EpgChannelLogo implements Parcelable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("url")
    private String url = null;


    public EpgChannelLogo code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The short code of the channel.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The short code of the channel.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns this, e.g. new EpgChannelLogo().code(c).url(u) builds a filled instance in one
     * expression.
     */
    public EpgChannelLogo url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The url of the logo.
     *
     * @return url
     **/
    @ApiModelProperty(example = "null", value = "The url of the logo.")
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
        EpgChannelLogo epgChannelLogo = (EpgChannelLogo) o;
        // Both fields must match, and two nulls count as a match.
        return Objects.equals(this.code, epgChannelLogo.code) &&
                Objects.equals(this.url, epgChannelLogo.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal logos give equal hash codes.
        return Objects.hash(code, url);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EpgChannelLogo {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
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
        // A value with line breaks keeps its later lines indented four spaces, and a url without
        // breaks comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }


    public EpgChannelLogo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters because the Parcel constructor reads code first and url second.
        dest.writeValue(code);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    EpgChannelLogo(Parcel in) {
        // readValue(null) is enough here because Strings need no application class loader.
        code = (String) in.readValue(null);
        url = (String) in.readValue(null);
    }

    /**
     * Required by name for unparceling, and createFromParcel delegates to the package-private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<EpgChannelLogo> CREATOR = new Parcelable.Creator<EpgChannelLogo>() {

        @Override
        public EpgChannelLogo createFromParcel(Parcel source) {
            return new EpgChannelLogo(source);
        }

        @Override
        public EpgChannelLogo[] newArray(int size) {
            return new EpgChannelLogo[size];
        }
    };
}
