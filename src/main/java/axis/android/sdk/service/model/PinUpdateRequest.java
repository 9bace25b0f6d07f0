/*
 * Holds a new pin as a one-field request body, which Gson maps to the key pin. The fluent pin
 * method returns this for chaining. The value travels between Android components through
 * writeToParcel and the Parcel constructor, which is reached via CREATOR.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PinUpdateRequest implements Parcelable {

    @SerializedName("pin")
    private String pin = null;


    public PinUpdateRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * The new pin of the account.
     *
     * @return pin
     **/
    @ApiModelProperty(example = "null", value = "The new pin of the account.")
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PinUpdateRequest pinUpdateRequest = (PinUpdateRequest) o;
        // Equality and hashCode depend only on pin, and a null pin equals a null pin.
        return Objects.equals(this.pin, pinUpdateRequest.pin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pin);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PinUpdateRequest {\n");

        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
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
        // Lines after the first gain four spaces, so a multi-line value stays indented under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }


    public PinUpdateRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one value is written, matching the single read in the Parcel constructor.
        dest.writeValue(pin);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    PinUpdateRequest(Parcel in) {
        // The cast expects a String or null at this position; anything else throws
        // ClassCastException.
        pin = (String) in.readValue(null);
    }

    /**
     * Android finds this public static field by name when it reads a PinUpdateRequest from a
     * Parcel.
     */
    public static final Parcelable.Creator<PinUpdateRequest> CREATOR = new Parcelable.Creator<PinUpdateRequest>() {

        @Override
        public PinUpdateRequest createFromParcel(Parcel source) {
            return new PinUpdateRequest(source);
        }

        @Override
        public PinUpdateRequest[] newArray(int size) {
            return new PinUpdateRequest[size];
        }
    };
}
