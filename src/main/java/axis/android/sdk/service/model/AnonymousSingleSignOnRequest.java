/*
 * Request body for anonymous sign-on that sends a device id with a list of requested scopes. Gson
 * serializes it under the @SerializedName keys, and it can be passed as a Parcelable. The nested
 * enum has a single constant, so CATALOG is the only non-null scope value. Chaining methods and
 * setters store values as given, and equals, hashCode and the Parcel order all cover deviceId and
 * scopes.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnonymousSingleSignOnRequest implements Parcelable {

    @SerializedName("deviceId")
    private String deviceId = null;

    /**
     * The scopes of the tokens requested.
     */
    public enum ScopesEnum {
        /**
         * Gson uses this text, not the constant name, in the JSON.
         */
        @SerializedName("Catalog")
        CATALOG("Catalog");

        private String value;

        ScopesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire text, so CATALOG prints as "Catalog".
            return String.valueOf(value);
        }
    }

    /**
     * Starts empty so addScopesItem works on a new object. Setting it to null makes addScopesItem
     * throw NullPointerException.
     */
    @SerializedName("scopes")
    private List<ScopesEnum> scopes = new ArrayList<ScopesEnum>();


    public AnonymousSingleSignOnRequest deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The id of the device.
     *
     * @return deviceId
     **/
    @ApiModelProperty(example = "null", value = "The id of the device.")
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public AnonymousSingleSignOnRequest scopes(List<ScopesEnum> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Appends without removing duplicates, so adding CATALOG twice gives two entries.
     */
    public AnonymousSingleSignOnRequest addScopesItem(ScopesEnum scopesItem) {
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
        AnonymousSingleSignOnRequest anonymousSingleSignOnRequest = (AnonymousSingleSignOnRequest) o;
        // Equal only for exactly the same class with matching deviceId and scopes; the scopes are
        // compared element by element in order.
        return Objects.equals(this.deviceId, anonymousSingleSignOnRequest.deviceId) &&
                Objects.equals(this.scopes, anonymousSingleSignOnRequest.scopes);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests hash alike.
        return Objects.hash(deviceId, scopes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnonymousSingleSignOnRequest {\n");

        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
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
        // Indents lines after the first by four spaces, e.g. "a\nb" becomes "a\n    b"; null
        // prints as "null".
        return o.toString().replace("\n", "\n    ");
    }


    public AnonymousSingleSignOnRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, deviceId then scopes, must match the Parcel constructor.
        dest.writeValue(deviceId);
        dest.writeValue(scopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AnonymousSingleSignOnRequest(Parcel in) {
        deviceId = (String) in.readValue(null);
        // Unchecked cast: the element type of the list read back is not verified here.
        scopes = (List<ScopesEnum>) in.readValue(null);
    }

    /**
     * Android finds this CREATOR by name; newArray returns an array of nulls for the framework to
     * fill.
     */
    public static final Parcelable.Creator<AnonymousSingleSignOnRequest> CREATOR = new Parcelable.Creator<AnonymousSingleSignOnRequest>() {

        @Override
        public AnonymousSingleSignOnRequest createFromParcel(Parcel source) {
            return new AnonymousSingleSignOnRequest(source);
        }

        @Override
        public AnonymousSingleSignOnRequest[] newArray(int size) {
            return new AnonymousSingleSignOnRequest[size];
        }
    };
}
