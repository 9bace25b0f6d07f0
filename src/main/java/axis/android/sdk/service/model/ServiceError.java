/*
 * Holds an error reply from the service as an optional numeric code and a message. Gson fills it
 * from JSON using the names on the fields, callers fill it through chained or plain setters, and
 * Android rebuilds it from a Parcel. equals, hashCode and toString all read the same two fields.
 * writeToParcel and the Parcel constructor must handle those fields in the same order, or an
 * instance passed between Android components comes back wrong.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ServiceError implements Parcelable {

    /**
     * A boxed Integer, so a reply without a code keeps null, which stays distinct from a real code
     * of 0.
     */
    @SerializedName("code")
    private Integer code = null;

    @SerializedName("message")
    private String message = null;


    /**
     * Returns this so that calls chain, e.g. new ServiceError().code(404).message("Not found")
     * sets both fields on one instance.
     */
    public ServiceError code(Integer code) {
        this.code = code;
        return this;
    }

    /**
     * The error code.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The error code.")
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ServiceError message(String message) {
        this.message = message;
        return this;
    }

    /**
     * The error message.
     *
     * @return message
     **/
    @ApiModelProperty(example = "null", value = "The error message.")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a
        // ServiceError, even when its fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceError serviceError = (ServiceError) o;
        // Objects.equals treats two nulls as equal, so two new instances compare equal, and
        // hashCode, built from the same fields, gives them the same value.
        return Objects.equals(this.code, serviceError.code) &&
                Objects.equals(this.message, serviceError.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceError {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
        // Adds four spaces after every newline, so a multi-line value stays nested under its field
        // label; the first line is left as it is.
        return o.toString().replace("\n", "\n    ");
    }


    public ServiceError() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null code or message is written and read
        // back as null.
        dest.writeValue(code);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow the order of writeToParcel, code then message; swapping them would cast a
     * String to Integer and throw ClassCastException.
     */
    ServiceError(Parcel in) {
        code = (Integer) in.readValue(null);
        message = (String) in.readValue(null);
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ServiceError> CREATOR = new Parcelable.Creator<ServiceError>() {

        @Override
        public ServiceError createFromParcel(Parcel source) {
            return new ServiceError(source);
        }

        @Override
        public ServiceError[] newArray(int size) {
            return new ServiceError[size];
        }
    };
}
