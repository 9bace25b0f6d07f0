/*
 * Pairs an id and a name, both strings that Gson maps from the JSON keys "id" and "name", in a
 * value object that can also pass through an Android Parcel. Both fields start null, and the
 * chaining methods id(...) and name(...) return this, so a request can be built in one expression.
 * Equality, hashing and toString all cover exactly these two fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DeviceRegistrationRequest implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;


    public DeviceRegistrationRequest id(String id) {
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

    public DeviceRegistrationRequest name(String name) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceRegistrationRequest deviceRegistrationRequest = (DeviceRegistrationRequest) o;
        // Objects.equals treats two null fields as equal, so two freshly constructed instances
        // compare equal.
        return Objects.equals(this.id, deviceRegistrationRequest.id) &&
                Objects.equals(this.name, deviceRegistrationRequest.name);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields as equals keeps equal instances on equal hash codes.
        return Objects.hash(id, name);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceRegistrationRequest {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so
        // multi-line values stay nested under their label.
        return o.toString().replace("\n", "\n    ");
    }


    public DeviceRegistrationRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id before name, and the Parcel constructor reads them in the same order, so
        // changing one side alone would swap the fields.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    DeviceRegistrationRequest(Parcel in) {
        // readValue(null) is enough for Strings because no application class loader is needed to
        // recreate them.
        id = (String) in.readValue(null);
        name = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<DeviceRegistrationRequest> CREATOR = new Parcelable.Creator<DeviceRegistrationRequest>() {

        @Override
        public DeviceRegistrationRequest createFromParcel(Parcel source) {
            return new DeviceRegistrationRequest(source);
        }

        @Override
        public DeviceRegistrationRequest[] newArray(int size) {
            return new DeviceRegistrationRequest[size];
        }
    };
}
