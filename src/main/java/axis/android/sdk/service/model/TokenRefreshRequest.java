/*
 * Wraps one token string in a request body that Gson writes under the JSON name token. It can also
 * travel between Android components as a Parcelable, and it compares and hashes by that single
 * field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TokenRefreshRequest implements Parcelable {

    /**
     * Starts as null, and nothing here requires it to be set before the object is used.
     */
    @SerializedName("token")
    private String token = null;


    /**
     * Returns this so that it can be used inline, e.g. new TokenRefreshRequest().token(t).
     */
    public TokenRefreshRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * The refreshable token.
     *
     * @return token
     **/
    @ApiModelProperty(example = "null", value = "The refreshable token.")
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TokenRefreshRequest tokenRefreshRequest = (TokenRefreshRequest) o;
        // Two requests are equal only when their tokens match exactly or are both null.
        return Objects.equals(this.token, tokenRefreshRequest.token);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one field still wraps it in an array, so the result differs from
        // token.hashCode() itself but stays consistent with equals.
        return Objects.hash(token);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TokenRefreshRequest {\n");

        // toIndentedString prints a missing token as the text null.
        sb.append("    token: ").append(toIndentedString(token)).append("\n");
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


    public TokenRefreshRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back the same way.
        dest.writeValue(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    TokenRefreshRequest(Parcel in) {
        token = (String) in.readValue(null);
    }

    /**
     * Android looks up this field by name to rebuild the request from a Parcel.
     */
    public static final Parcelable.Creator<TokenRefreshRequest> CREATOR = new Parcelable.Creator<TokenRefreshRequest>() {

        @Override
        public TokenRefreshRequest createFromParcel(Parcel source) {
            return new TokenRefreshRequest(source);
        }

        @Override
        public TokenRefreshRequest[] newArray(int size) {
            return new TokenRefreshRequest[size];
        }
    };
}
