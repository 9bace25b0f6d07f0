/*
 * Carries a request to exchange an identity provider's tokens: an access token, an identity token,
 * a list of requested scopes, an opt-out flag and a device string. Gson names each field for JSON,
 * and ScopesEnum constants map to their JSON text. Scopes can be added one at a time or replaced
 * as a list, and all five fields travel through a Parcel in a fixed order. equals and hashCode
 * cover every field, including the scope list in order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TokenExchange implements Parcelable {

    /**
     * Both tokens are plain strings; nothing in this class checks their format or whether they are
     * present.
     */
    @SerializedName("accessToken")
    private String accessToken = null;

    @SerializedName("identityToken")
    private String identityToken = null;

    /**
     * The scopes of the tokens requested.
     */
    public enum ScopesEnum {
        /**
         * Gson reads and writes the JSON text Catalog for this constant, and toString returns the
         * same text.
         */
        @SerializedName("Catalog")
        CATALOG("Catalog");

        /**
         * Set only by the constructor, so every constant keeps the JSON text it was declared with.
         */
        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts as an empty list so that addScopesItem can append on a new instance.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<ScopesEnum>();

    /**
     * A boxed Boolean with three states: true, false, or null when the preference was not given.
     */
    @SerializedName("optout")
    private Boolean optout = null;

    @SerializedName("device")
    private String device = null;


    public TokenExchange accessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * The access token of the identity provider.
     *
     * @return accessToken
     **/
    @ApiModelProperty(example = "null", value = "The access token of the identity provider.")
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public TokenExchange identityToken(String identityToken) {
        this.identityToken = identityToken;
        return this;
    }

    /**
     * The identity token of the identity provider.
     *
     * @return identityToken
     **/
    @ApiModelProperty(example = "null", value = "The identity token of the identity provider.")
    public String getIdentityToken() {
        return identityToken;
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public TokenExchange scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Precondition: scopes must not be null, or this throws NullPointerException after
     * scopes(null) or setScopes(null). Adding CATALOG twice gives a list of two entries, since
     * nothing removes duplicates.
     */
    public TokenExchange addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scopes of the tokens requested.
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The scopes of the tokens requested.")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public TokenExchange optout(Boolean optout) {
        this.optout = optout;
        return this;
    }

    /**
     * The optout preference.
     *
     * @return optout
     **/
    @ApiModelProperty(example = "null", value = "The optout preference.")
    public Boolean getOptout() {
        return optout;
    }

    public void setOptout(Boolean optout) {
        this.optout = optout;
    }

    public TokenExchange device(String device) {
        this.device = device;
        return this;
    }

    /**
     * The type of device.
     *
     * @return device
     **/
    @ApiModelProperty(example = "null", value = "The type of device.")
    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a TokenExchange.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TokenExchange tokenExchange = (TokenExchange) o;
        // The scope lists compare in order and by length, so [CATALOG] and [CATALOG, CATALOG]
        // differ.
        return Objects.equals(this.accessToken, tokenExchange.accessToken) &&
                Objects.equals(this.identityToken, tokenExchange.identityToken) &&
                Objects.equals(this.scopes, tokenExchange.scopes) &&
                Objects.equals(this.optout, tokenExchange.optout) &&
                Objects.equals(this.device, tokenExchange.device);
    }

    @Override
    public int hashCode() {
        // Built from all five fields, the same ones equals compares, so equal requests hash alike.
        return Objects.hash(accessToken, identityToken, scopes, optout, device);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TokenExchange {\n");

        sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
        sb.append("    identityToken: ").append(toIndentedString(identityToken)).append("\n");
        // The list prints through its own toString, which uses each constant's toString; a single
        // CATALOG scope prints as [Catalog].
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    optout: ").append(toIndentedString(optout)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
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


    public TokenExchange() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order accessToken, identityToken, scopes, optout, device; the Parcel
        // constructor reads them back in that same order.
        dest.writeValue(accessToken);
        dest.writeValue(identityToken);
        // A List is written item by item, and each enum constant goes in as a Serializable value.
        dest.writeValue(scopes);
        dest.writeValue(optout);
        dest.writeValue(device);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    TokenExchange(Parcel in) {
        // Each readValue takes the next value in writeToParcel's order; any change to one side
        // must be made on the other, or the casts throw ClassCastException.
        accessToken = (String) in.readValue(null);
        identityToken = (String) in.readValue(null);
        scopes = (List<ScopesEnum>) in.readValue(null);
        optout = (Boolean) in.readValue(null);
        device = (String) in.readValue(null);
    }

    /**
     * Android uses this field, by its fixed name, to rebuild a TokenExchange from a Parcel.
     */
    public static final Parcelable.Creator<TokenExchange> CREATOR = new Parcelable.Creator<TokenExchange>() {

        @Override
        public TokenExchange createFromParcel(Parcel source) {
            return new TokenExchange(source);
        }

        @Override
        public TokenExchange[] newArray(int size) {
            return new TokenExchange[size];
        }
    };
}
