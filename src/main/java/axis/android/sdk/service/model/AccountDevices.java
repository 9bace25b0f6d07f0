/*
 * Holds the devices registered to an account, how many registrations and deregistrations remain,
 * and when the registration window ends. Gson reads it from JSON and it is passed between
 * components as a Parcelable. Chaining methods and setters store values as given. equals and
 * hashCode compare all four fields, and the Parcel write and read must keep the same field order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class AccountDevices implements Parcelable {

    /**
     * Starts empty so addDevicesItem works on a fresh object. Setting it to null makes
     * addDevicesItem throw NullPointerException.
     */
    @SerializedName("devices")
    private List<Device> devices = new ArrayList<Device>();

    /**
     * Boxed Integer: null means the count was not supplied, which differs from zero.
     */
    @SerializedName("registrationsRemaining")
    private Integer registrationsRemaining = null;

    @SerializedName("deregistrationsRemaining")
    private Integer deregistrationsRemaining = null;

    /**
     * A Joda DateTime. equals compares it with DateTime.equals, which also checks chronology and
     * time zone, so the same instant in two zones makes the objects unequal.
     */
    @SerializedName("registrationWindowEnd")
    private DateTime registrationWindowEnd = null;


    public AccountDevices devices(List<Device> devices) {
        this.devices = devices;
        return this;
    }

    /**
     * Appends to the held list, which is the caller's own list if devices or setDevices supplied
     * one.
     */
    public AccountDevices addDevicesItem(Device devicesItem) {
        this.devices.add(devicesItem);
        return this;
    }

    /**
     * The devices registered to the account.
     *
     * @return devices
     **/
    @ApiModelProperty(example = "null", value = "The devices registered to the account.")
    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public AccountDevices registrationsRemaining(Integer registrationsRemaining) {
        this.registrationsRemaining = registrationsRemaining;
        return this;
    }

    /**
     * How many more devices can be registered.
     *
     * @return registrationsRemaining
     **/
    @ApiModelProperty(example = "null", value = "How many more devices can be registered.")
    public Integer getRegistrationsRemaining() {
        return registrationsRemaining;
    }

    public void setRegistrationsRemaining(Integer registrationsRemaining) {
        this.registrationsRemaining = registrationsRemaining;
    }

    public AccountDevices deregistrationsRemaining(Integer deregistrationsRemaining) {
        this.deregistrationsRemaining = deregistrationsRemaining;
        return this;
    }

    /**
     * How many more devices can be deregistered in the registration window.
     *
     * @return deregistrationsRemaining
     **/
    @ApiModelProperty(example = "null", value = "How many more devices can be deregistered in the registration window.")
    public Integer getDeregistrationsRemaining() {
        return deregistrationsRemaining;
    }

    public void setDeregistrationsRemaining(Integer deregistrationsRemaining) {
        this.deregistrationsRemaining = deregistrationsRemaining;
    }

    public AccountDevices registrationWindowEnd(DateTime registrationWindowEnd) {
        this.registrationWindowEnd = registrationWindowEnd;
        return this;
    }

    /**
     * When the current registration window ends.
     *
     * @return registrationWindowEnd
     **/
    @ApiModelProperty(example = "null", value = "When the current registration window ends.")
    public DateTime getRegistrationWindowEnd() {
        return registrationWindowEnd;
    }

    public void setRegistrationWindowEnd(DateTime registrationWindowEnd) {
        this.registrationWindowEnd = registrationWindowEnd;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountDevices accountDevices = (AccountDevices) o;
        // Equal only for exactly the same class with all four fields matching; the device lists
        // must match element by element in order.
        return Objects.equals(this.devices, accountDevices.devices) &&
                Objects.equals(this.registrationsRemaining, accountDevices.registrationsRemaining) &&
                Objects.equals(this.deregistrationsRemaining, accountDevices.deregistrationsRemaining) &&
                Objects.equals(this.registrationWindowEnd, accountDevices.registrationWindowEnd);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike.
        return Objects.hash(devices, registrationsRemaining, deregistrationsRemaining, registrationWindowEnd);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountDevices {\n");

        sb.append("    devices: ").append(toIndentedString(devices)).append("\n");
        sb.append("    registrationsRemaining: ").append(toIndentedString(registrationsRemaining)).append("\n");
        sb.append("    deregistrationsRemaining: ").append(toIndentedString(deregistrationsRemaining)).append("\n");
        sb.append("    registrationWindowEnd: ").append(toIndentedString(registrationWindowEnd)).append("\n");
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
        // Adds a four-space indent after every line break, e.g. "x\ny" becomes "x\n    y"; null
        // prints as "null".
        return o.toString().replace("\n", "\n    ");
    }


    public AccountDevices() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (devices, the two counts, then the window end) must match the Parcel
        // constructor.
        dest.writeValue(devices);
        dest.writeValue(registrationsRemaining);
        dest.writeValue(deregistrationsRemaining);
        // DateTime is not a Parcelable, so writeValue stores it as a Serializable object.
        dest.writeValue(registrationWindowEnd);
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened contents.
        return 0;
    }

    AccountDevices(Parcel in) {
        // Passes Device's class loader so the list elements can be resolved. The boxed counts
        // below need none.
        devices = (List<Device>) in.readValue(Device.class.getClassLoader());
        registrationsRemaining = (Integer) in.readValue(null);
        deregistrationsRemaining = (Integer) in.readValue(null);
        // Read with DateTime's class loader so the serialized object resolves back to a DateTime.
        registrationWindowEnd = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    /**
     * Framework entry point for rebuilding an AccountDevices from a Parcel; newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<AccountDevices> CREATOR = new Parcelable.Creator<AccountDevices>() {

        @Override
        public AccountDevices createFromParcel(Parcel source) {
            return new AccountDevices(source);
        }

        @Override
        public AccountDevices[] newArray(int size) {
            return new AccountDevices[size];
        }
    };
}
