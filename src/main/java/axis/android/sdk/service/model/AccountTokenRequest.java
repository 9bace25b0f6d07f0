/*
 * Request body for obtaining account tokens from an email, a password and a list of requested
 * scopes. Gson serializes it under the @SerializedName keys, and it can be passed as a Parcelable.
 * The nested enum limits scopes to a fixed set, and each constant's JSON form comes from its
 * @SerializedName. Chaining methods and setters store values as given, and equals, hashCode and
 * the Parcel order all cover the same three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountTokenRequest implements Parcelable {

    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    /**
     * The scopes of the tokens requested.
     */
    public enum ScopesEnum {
        /**
         * Gson reads and writes the constant by this annotation's text rather than by the Java
         * constant name.
         */
        @SerializedName("Catalog")
        CATALOG("Catalog"),

        @SerializedName("Settings")
        SETTINGS("Settings"),

        @SerializedName("Playback")
        PLAYBACK("Playback");

        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire text, e.g. PLAYBACK prints as "Playback", so the request's toString
            // shows the same names as the JSON.
            return String.valueOf(value);
        }
    }

    /**
     * Starts as an empty list so addScopesItem works at once. Setting it to null makes
     * addScopesItem throw NullPointerException.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<ScopesEnum>();


    public AccountTokenRequest email(String email) {
        this.email = email;
        return this;
    }

    /**
     * The email of the account.
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "The email of the account.")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AccountTokenRequest password(String password) {
        this.password = password;
        return this;
    }

    /**
     * The password of the account.
     *
     * @return password
     **/
    @ApiModelProperty(example = "null", value = "The password of the account.")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public AccountTokenRequest scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Appends without checking for duplicates, so adding CATALOG twice sends it twice.
     */
    public AccountTokenRequest addScopesItem(ScopesEnum scopesItem) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountTokenRequest accountTokenRequest = (AccountTokenRequest) o;
        // Scopes are compared as lists, so the same scopes in a different order make two requests
        // unequal.
        return Objects.equals(this.email, accountTokenRequest.email) &&
                Objects.equals(this.password, accountTokenRequest.password) &&
                Objects.equals(this.scopes, accountTokenRequest.scopes);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal requests hash alike.
        return Objects.hash(email, password, scopes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountTokenRequest {\n");

        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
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
        // Indents lines after the first by four spaces; null prints as "null".
        return o.toString().replace("\n", "\n    ");
    }


    public AccountTokenRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order email, password, scopes, and the Parcel constructor must read them
        // back in that order.
        dest.writeValue(email);
        dest.writeValue(password);
        dest.writeValue(scopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AccountTokenRequest(Parcel in) {
        email = (String) in.readValue(null);
        password = (String) in.readValue(null);
        // Unchecked cast: the element type of the list read back is not verified here.
        scopes = (List<ScopesEnum>) in.readValue(null);
    }

    /**
     * Framework entry point for rebuilding the request from a Parcel; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<AccountTokenRequest> CREATOR = new Parcelable.Creator<AccountTokenRequest>() {

        @Override
        public AccountTokenRequest createFromParcel(Parcel source) {
            return new AccountTokenRequest(source);
        }

        @Override
        public AccountTokenRequest[] newArray(int size) {
            return new AccountTokenRequest[size];
        }
    };
}
