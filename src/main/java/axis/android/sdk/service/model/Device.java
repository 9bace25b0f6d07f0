/*
 * Describes a registered device with id, name, type and registration date, as Gson maps them from
 * JSON, and can be passed between Android components as a Parcelable. All four fields are plain
 * strings filled through chaining methods or setters, so the date keeps the text as received and
 * is never parsed here. equals, hashCode and toString use all four fields. The Parcel pair writes
 * and reads them in the order id, name, type, registrationDate.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Device implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("registrationDate")
    private String registrationDate = null;


    /**
     * Returns this, so a device can be described in one chain, e.g. new
     * Device().id("d1").name("n").
     */
    public Device id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the device.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the device.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Device name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the device.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the device.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Device type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the device, e.g. phone_android.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "The type of the device, e.g. phone_android.")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the text as given; no check is made that it is a valid date time.
     */
    public Device registrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
        return this;
    }

    /**
     * When the device was registered, as an ISO-8601 date time.
     *
     * @return registrationDate
     **/
    @ApiModelProperty(example = "null", value = "When the device was registered, as an ISO-8601 date time.")
    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Device device = (Device) o;
        // All four fields take part, so the same id with a different name or registration date is
        // a different Device.
        return Objects.equals(this.id, device.id) &&
                Objects.equals(this.name, device.name) &&
                Objects.equals(this.type, device.type) &&
                Objects.equals(this.registrationDate, device.registrationDate);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so devices that are equal always hash alike.
        return Objects.hash(id, name, type, registrationDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Device {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // Each field prints on its own line, and a null field prints as null.
        sb.append("    registrationDate: ").append(toIndentedString(registrationDate)).append("\n");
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


    public Device() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings in the order id, name, type, registrationDate, and the Parcel
        // constructor reads them back in that order. Because all four are strings, reordering only
        // one side would put values in the wrong fields without any error.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(registrationDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Device(Parcel in) {
        id = (String) in.readValue(null);
        name = (String) in.readValue(null);
        type = (String) in.readValue(null);
        registrationDate = (String) in.readValue(null);
    }

    /**
     * Android reads this public static CREATOR field by name to turn a Parcel back into a Device
     * or to allocate an array of them.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {

        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
