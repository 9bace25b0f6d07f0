/*
 * Holds one server-supplied string, which Gson fills from the JSON key "code", and carries it
 * between Android components as a Parcelable. The value is set through the chaining method
 * code(...) or setCode and read with getCode, and that single field decides equality, hashing and
 * the printed form.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DeviceAuthorizationCode implements Parcelable {

    /**
     * Stays null until JSON or a setter supplies a value, and every other member treats null as an
     * ordinary value.
     */
    @SerializedName("code")
    private String code = null;


    /**
     * Returns this so creation and assignment fit in one expression, e.g. new
     * DeviceAuthorizationCode().code(value).
     */
    public DeviceAuthorizationCode code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The code the device shows.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The code the device shows.")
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
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals one of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceAuthorizationCode deviceAuthorizationCode = (DeviceAuthorizationCode) o;
        return Objects.equals(this.code, deviceAuthorizationCode.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceAuthorizationCode {\n");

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
        return o.toString().replace("\n", "\n    ");
    }


    public DeviceAuthorizationCode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null code survives the round trip and the
        // Parcel constructor reads it back as null.
        dest.writeValue(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    DeviceAuthorizationCode(Parcel in) {
        code = (String) in.readValue(null);
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<DeviceAuthorizationCode> CREATOR = new Parcelable.Creator<DeviceAuthorizationCode>() {

        @Override
        public DeviceAuthorizationCode createFromParcel(Parcel source) {
            return new DeviceAuthorizationCode(source);
        }

        @Override
        public DeviceAuthorizationCode[] newArray(int size) {
            return new DeviceAuthorizationCode[size];
        }
    };
}
