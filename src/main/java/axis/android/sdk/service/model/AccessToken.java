/*
 * Holds one access token as read from JSON by Gson: its type, its string value, whether it is
 * refreshable and when it expires. Fluent setters return this so calls can be chained. equals and
 * hashCode compare all four fields. The class is Parcelable, and writeToParcel and the Parcel
 * constructor must read and write the fields in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class AccessToken implements Parcelable {

    /**
     * The type of the token.
     */
    public enum TypeEnum {
        /**
         * Gson maps the JSON string "UserAccount" to USERACCOUNT through this annotation, not
         * through the constant name.
         */
        @SerializedName("UserAccount")
        USERACCOUNT("UserAccount"),

        @SerializedName("UserProfile")
        USERPROFILE("UserProfile");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire value rather than the constant name, so USERPROFILE prints as
         * "UserProfile".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Every field starts null, so a token parsed from JSON that lacks a key keeps null for it;
     * callers must null-check refreshable before unboxing.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("refreshable")
    private Boolean refreshable = null;

    @SerializedName("expirationDate")
    private DateTime expirationDate = null;


    /**
     * Fluent setter; returns this so that new AccessToken().type(t).value(v) builds a token in one
     * expression.
     */
    public AccessToken type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the token.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "The type of the token.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public AccessToken value(String value) {
        this.value = value;
        return this;
    }

    /**
     * The token, a JWT.
     *
     * @return value
     **/
    @ApiModelProperty(example = "null", value = "The token, a JWT.")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AccessToken refreshable(Boolean refreshable) {
        this.refreshable = refreshable;
        return this;
    }

    /**
     * Whether the token can be refreshed.
     *
     * @return refreshable
     **/
    @ApiModelProperty(example = "null", value = "Whether the token can be refreshed.")
    public Boolean getRefreshable() {
        return refreshable;
    }

    public void setRefreshable(Boolean refreshable) {
        this.refreshable = refreshable;
    }

    public AccessToken expirationDate(DateTime expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    /**
     * When the token expires.
     *
     * @return expirationDate
     **/
    @ApiModelProperty(example = "null", value = "When the token expires.")
    public DateTime getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(DateTime expirationDate) {
        this.expirationDate = expirationDate;
    }


    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an
     * AccessToken with the same fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Objects.equals treats two nulls as equal, so two freshly constructed tokens compare
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccessToken accessToken = (AccessToken) o;
        return Objects.equals(this.type, accessToken.type) &&
                Objects.equals(this.value, accessToken.value) &&
                Objects.equals(this.refreshable, accessToken.refreshable) &&
                Objects.equals(this.expirationDate, accessToken.expirationDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal tokens in the same
        // hash bucket.
        return Objects.hash(type, value, refreshable, expirationDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccessToken {\n");

        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("    refreshable: ").append(toIndentedString(refreshable)).append("\n");
        sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents nested lines so a value "a\nb" renders as "a\n    b" inside the block.
        return o.toString().replace("\n", "\n    ");
    }


    public AccessToken() {
    }

    /**
     * Writes the fields in the order type, value, refreshable, expirationDate. The Parcel
     * constructor reads them back in this same order, so adding a field needs a matching change in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(value);
        dest.writeValue(refreshable);
        dest.writeValue(expirationDate);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Each readValue must follow the write order of writeToParcel, or values land in the wrong
     * fields and the casts fail.
     */
    AccessToken(Parcel in) {
        type = (TypeEnum) in.readValue(null);
        value = (String) in.readValue(null);
        refreshable = (Boolean) in.readValue(null);
        // Passes the class loader of DateTime so the parcel can resolve that library class when
        // reading it back.
        expirationDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild tokens from a Parcel. newArray gives an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<AccessToken> CREATOR = new Parcelable.Creator<AccessToken>() {

        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
