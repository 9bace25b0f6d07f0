/*
 * Request body carrying one device authorization code, which Gson writes to JSON under the key
 * "code"; it can also be passed as a Parcelable. Chaining and plain setters store the code as
 * given, and equality, hashing and parceling all rest on that one field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AccountTokenByCodeRequest implements Parcelable {

    @SerializedName("code")
    private String code = null;


    public AccountTokenByCodeRequest code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The device authorization code.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The device authorization code.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountTokenByCodeRequest accountTokenByCodeRequest = (AccountTokenByCodeRequest) o;
        // Equal only for exactly the same class with the same code; two null codes count as equal.
        return Objects.equals(this.code, accountTokenByCodeRequest.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountTokenByCodeRequest {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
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


    public AccountTokenByCodeRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single value written must be the single value the Parcel constructor reads back.
        dest.writeValue(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AccountTokenByCodeRequest(Parcel in) {
        // writeValue tagged the string's type, so no class loader is needed; a null code
        // round-trips as null.
        code = (String) in.readValue(null);
    }

    /**
     * Android finds this CREATOR by name, and it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AccountTokenByCodeRequest> CREATOR = new Parcelable.Creator<AccountTokenByCodeRequest>() {

        @Override
        public AccountTokenByCodeRequest createFromParcel(Parcel source) {
            return new AccountTokenByCodeRequest(source);
        }

        @Override
        public AccountTokenByCodeRequest[] newArray(int size) {
            return new AccountTokenByCodeRequest[size];
        }
    };
}
