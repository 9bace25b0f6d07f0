/*
 * Wraps a single email string as a request body. Gson writes the field under the key email, and
 * the fluent email method returns this for chaining. The object can be passed between Android
 * components through a Parcel. The field starts null and stays null until it is set.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PasswordResetEmailRequest implements Parcelable {

    @SerializedName("email")
    private String email = null;


    public PasswordResetEmailRequest email(String email) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The runtime classes must match exactly, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasswordResetEmailRequest passwordResetEmailRequest = (PasswordResetEmailRequest) o;
        // Equality and the hash below depend on email alone; two requests whose email is null are
        // equal.
        return Objects.equals(this.email, passwordResetEmailRequest.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PasswordResetEmailRequest {\n");

        sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
        // A null value yields the text null; otherwise each inner line break gains four spaces of
        // indent.
        return o.toString().replace("\n", "\n    ");
    }


    public PasswordResetEmailRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, so the Parcel constructor must read exactly one value
        // back; reading more or fewer would put later reads from the same parcel out of step.
        dest.writeValue(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached through CREATOR. The cast fails only if the parcel holds something other than a
     * String or null at this position.
     */
    PasswordResetEmailRequest(Parcel in) {
        email = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<PasswordResetEmailRequest> CREATOR = new Parcelable.Creator<PasswordResetEmailRequest>() {

        @Override
        public PasswordResetEmailRequest createFromParcel(Parcel source) {
            return new PasswordResetEmailRequest(source);
        }

        @Override
        public PasswordResetEmailRequest[] newArray(int size) {
            return new PasswordResetEmailRequest[size];
        }
    };
}
