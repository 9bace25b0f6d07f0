package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Request body for single sign-on. provider and token are marked required. optout, cookieType and
 * linkAccounts stay null, and are left out of the JSON with Gson's default settings, until set.
 * scopes starts as an empty list, so it is sent as an empty array unless it is replaced.
 */
public class SingleSignOnRequest implements Parcelable {

    /**
     * The third party single-sign-on provider.
     */
    public enum ProviderEnum {
        /**
         * Gson writes and reads the SerializedName value, never the constant name. A JSON value
         * that matches no constant is read by Gson as null.
         */
        @SerializedName("Facebook")
        FACEBOOK("Facebook"),

        @SerializedName("Auth0")
        AUTH0("Auth0");

        private String value;

        ProviderEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire value rather than the constant name, so FACEBOOK prints as "Facebook",
         * the same text Gson sends.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("provider")
    private ProviderEnum provider = null;

    @SerializedName("token")
    private String token = null;

    /**
     * Boxed rather than boolean so that an unset value (null) can be told apart from false.
     */
    @SerializedName("optout")
    private Boolean optout = null;

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
     */
    public enum ScopesEnum {
        @SerializedName("Catalog")
        CATALOG("Catalog"),

        @SerializedName("Commerce")
        COMMERCE("Commerce"),

        @SerializedName("Settings")
        SETTINGS("Settings"),

        @SerializedName("Playback")
        PLAYBACK("Playback");

        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire value, so PLAYBACK prints as "Playback", matching the JSON.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<ScopesEnum>();

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. 
     */
    public enum CookieTypeEnum {
        @SerializedName("Session")
        SESSION("Session"),

        @SerializedName("Persistent")
        PERSISTENT("Persistent");

        private String value;

        CookieTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    /**
     * Boxed so that the flag can stay unset. Per the getter's description, only true asks for
     * automatic linking, while null and false behave alike.
     */
    @SerializedName("linkAccounts")
    private Boolean linkAccounts = null;


    public SingleSignOnRequest provider(ProviderEnum provider) {
        this.provider = provider;
        return this;
    }

    /**
     * The third party single-sign-on provider.
     *
     * @return provider
     **/
    @ApiModelProperty(example = "null", required = true, value = "The third party single-sign-on provider.")
    public ProviderEnum getProvider() {
        return provider;
    }

    public void setProvider(ProviderEnum provider) {
        this.provider = provider;
    }

    public SingleSignOnRequest token(String token) {
        this.token = token;
        return this;
    }

    /**
     * A token from the third party single-sign-on provider e.g. an identity token from Facebook.
     *
     * @return token
     **/
    @ApiModelProperty(example = "null", required = true, value = "A token from the third party single-sign-on provider e.g. an identity token from Facebook.")
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SingleSignOnRequest optout(Boolean optout) {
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

    /**
     * Stores the caller's list itself, not a copy. Passing null here makes a later addScopesItem
     * throw NullPointerException.
     */
    public SingleSignOnRequest scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Nothing removes duplicates, so adding the same scope twice leaves it in the list twice.
     */
    public SingleSignOnRequest addScopesItem(ScopesEnum scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. 
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The scope(s) of the tokens required. For each scope listed an Account and Profile token of that scope will be returned. ")
    public List<ScopesEnum> getScopes() {
        return scopes;
    }

    public void setScopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
    }

    public SingleSignOnRequest cookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
        return this;
    }

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. 
     *
     * @return cookieType
     **/
    @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
    public CookieTypeEnum getCookieType() {
        return cookieType;
    }

    public void setCookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
    }

    public SingleSignOnRequest linkAccounts(Boolean linkAccounts) {
        this.linkAccounts = linkAccounts;
        return this;
    }

    /**
     * When a user attempts to sign in using single-sign-on, we may find an account created previously through the manual sign up flow with the same email. If this is the case then an option to link the two accounts can be made available.  If this flag is set to true then accounts will be linked automatically.  If this flag is not set or set to false and an existing account is found then an http 401 with subcode `6001` will be returned. Client apps can then present the option to link the accounts. If the user decides to accept, then the same call can be repeated with this flag set to true. 
     *
     * @return linkAccounts
     **/
    @ApiModelProperty(example = "null", value = "When a user attempts to sign in using single-sign-on, we may find an account created previously through the manual sign up flow with the same email. If this is the case then an option to link the two accounts can be made available.  If this flag is set to true then accounts will be linked automatically.  If this flag is not set or set to false and an existing account is found then an http 401 with subcode `6001` will be returned. Client apps can then present the option to link the accounts. If the user decides to accept, then the same call can be repeated with this flag set to true. ")
    public Boolean getLinkAccounts() {
        return linkAccounts;
    }

    public void setLinkAccounts(Boolean linkAccounts) {
        this.linkAccounts = linkAccounts;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleSignOnRequest singleSignOnRequest = (SingleSignOnRequest) o;
        // scopes is compared as a list, so order and duplicates both affect equality.
        return Objects.equals(this.provider, singleSignOnRequest.provider) &&
                Objects.equals(this.token, singleSignOnRequest.token) &&
                Objects.equals(this.optout, singleSignOnRequest.optout) &&
                Objects.equals(this.scopes, singleSignOnRequest.scopes) &&
                Objects.equals(this.cookieType, singleSignOnRequest.cookieType) &&
                Objects.equals(this.linkAccounts, singleSignOnRequest.linkAccounts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, token, optout, scopes, cookieType, linkAccounts);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SingleSignOnRequest {\n");

        sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
        sb.append("    token: ").append(toIndentedString(token)).append("\n");
        sb.append("    optout: ").append(toIndentedString(optout)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
        sb.append("    linkAccounts: ").append(toIndentedString(linkAccounts)).append("\n");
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


    public SingleSignOnRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores each enum through Java serialization and each Boolean as its own type,
        // recording nulls as well. The Parcel constructor must read these six values in this same
        // order.
        dest.writeValue(provider);
        dest.writeValue(token);
        dest.writeValue(optout);
        dest.writeValue(scopes);
        dest.writeValue(cookieType);
        dest.writeValue(linkAccounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    SingleSignOnRequest(Parcel in) {
        // The cast holds because an enum written by writeValue is read back as the same constant.
        // A null provider comes back as null.
        provider = (ProviderEnum) in.readValue(null);
        token = (String) in.readValue(null);
        optout = (Boolean) in.readValue(null);
        // Enum constants rebuilt through serialization are the same constants that were written,
        // so == comparisons on the list elements still hold after a round trip.
        scopes = (List<ScopesEnum>) in.readValue(null);
        cookieType = (CookieTypeEnum) in.readValue(null);
        linkAccounts = (Boolean) in.readValue(null);
    }

    public static final Parcelable.Creator<SingleSignOnRequest> CREATOR = new Parcelable.Creator<SingleSignOnRequest>() {

        @Override
        public SingleSignOnRequest createFromParcel(Parcel source) {
            return new SingleSignOnRequest(source);
        }

        @Override
        public SingleSignOnRequest[] newArray(int size) {
            return new SingleSignOnRequest[size];
        }
    };
}
