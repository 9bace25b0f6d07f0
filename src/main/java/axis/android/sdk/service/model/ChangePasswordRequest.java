/*
 * Carries the new password for a change-password call as a Gson-mapped model that can also travel
 * between Android components in a Parcel. The value is filled through the chaining method or the
 * setter and serialized under the JSON key "password". writeToParcel and the Parcel constructor
 * write and read it back in the same position.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ChangePasswordRequest implements Parcelable {

    @SerializedName("password")
    private String password = null;


    /**
     * Returns this instance so the request can be built in one expression.
     */
    public ChangePasswordRequest password(String password) {
        this.password = password;
        return this;
    }

    /**
     * The new password.
     *
     * @return password
     **/
    @ApiModelProperty(example = "null", value = "The new password.")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass carrying the same password still
        // compares unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) o;
        return Objects.equals(this.password, changePasswordRequest.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(password);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangePasswordRequest {\n");

        // Includes the password value as it stands; a null password prints as null.
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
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


    public ChangePasswordRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor below: both handle exactly one value, so
        // adding a field means adding a write here and a read there in the same position.
        dest.writeValue(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ChangePasswordRequest(Parcel in) {
        // readValue returns the value as written by writeValue, including null; a String needs no
        // app class loader, so null is passed.
        password = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<ChangePasswordRequest> CREATOR = new Parcelable.Creator<ChangePasswordRequest>() {

        @Override
        public ChangePasswordRequest createFromParcel(Parcel source) {
            return new ChangePasswordRequest(source);
        }

        @Override
        public ChangePasswordRequest[] newArray(int size) {
            return new ChangePasswordRequest[size];
        }
    };
}
