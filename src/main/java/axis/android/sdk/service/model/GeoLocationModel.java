/*
 * Carries two request-location values, a Boolean flag and a location string, which Gson fills from
 * the keys in the SerializedName annotations. It follows the same pattern as the other models:
 * chaining setters, value-based equals and hashCode, an indented toString, and Parcelable support
 * whose write and read order must match.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * GeoLocationModel
 */
@ApiModel(description = "GeoLocation information based on request")
public class GeoLocationModel implements Parcelable
{
    /**
     * A boxed Boolean, so a value that was never received stays null instead of reading as false.
     */
    @SerializedName("isDeviceAbroad")
    private Boolean isDeviceAbroad = null;

    @SerializedName("geoLocation")
    private String geoLocation = null;

    public GeoLocationModel()
    {
    }

    public GeoLocationModel isDeviceAbroad(Boolean isDeviceAbroad)
    {
        this.isDeviceAbroad = isDeviceAbroad;
        return this;
    }

    /**
     * Whether or not the location is abroad (outside Denmark).
     *
     * @return isDeviceAbroad
     */
    @ApiModelProperty(example = "null", required = true, value = "Whether or not the location is abroad (outside Denmark).")
    public Boolean getIsDeviceAbroad()
    {
        return isDeviceAbroad;
    }

    public void setIsDeviceAbroad(Boolean isDeviceAbroad)
    {
        this.isDeviceAbroad = isDeviceAbroad;
    }

    public GeoLocationModel geoLocation(String geoLocation)
    {
        this.geoLocation = geoLocation;
        return this;
    }

    /**
     * The country code for the location of the request.
     *
     * @return geoLocation
     */
    @ApiModelProperty(example = "null", required = true, value = "The country code for the location of the request.")
    public String getGeoLocation()
    {
        return geoLocation;
    }

    public void setGeoLocation(String geoLocation)
    {
        this.geoLocation = geoLocation;
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing exact classes keeps a subclass instance from ever counting as equal.
        if (o == null || getClass() != o.getClass()) return false;
        GeoLocationModel geoLocationModel = (GeoLocationModel) o;
        // Objects.equals lets two null flags or two null locations compare equal.
        return Objects.equals(isDeviceAbroad, geoLocationModel.isDeviceAbroad) &&
                Objects.equals(geoLocation, geoLocationModel.geoLocation);
    }

    @Override
    public int hashCode()
    {
        // Built from the same two fields that equals compares, so equal instances hash alike.
        // Changing either field after using the object as a hash key makes it unfindable.
        return Objects.hash(isDeviceAbroad, geoLocation);
    }

    @Override
    public String toString()
    {
        return "class GeoLocationModel {\n" +
                "    isDeviceAbroad: " + toIndentedString(isDeviceAbroad) + "\n" +
                "    geoLocation: " + toIndentedString(geoLocation) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o)
    {
        if (o == null)
        {
            return "null";
        }
        // Indents the lines after the first by four spaces to fit under the caller's prefix. The
        // two values here are a Boolean and a String, so normally there is only one line.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Flag first, then string: the Parcel constructor reads them in this same order.
        dest.writeValue(isDeviceAbroad);
        dest.writeValue(geoLocation);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    GeoLocationModel(Parcel in)
    {
        // Swapping these two reads would cast the String to Boolean and throw ClassCastException.
        // A null written here comes back as null.
        isDeviceAbroad = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        geoLocation = (String) in.readValue(String.class
                .getClassLoader());
    }

    /**
     * Unparceling looks this field up by name, and it delegates to the package-private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GeoLocationModel> CREATOR
            = new Parcelable.Creator<GeoLocationModel>()
    {
        @Override
        public GeoLocationModel createFromParcel(Parcel in)
        {
            return new GeoLocationModel(in);
        }

        @Override
        public GeoLocationModel[] newArray(int size)
        {
            return new GeoLocationModel[size];
        }
    };
}
