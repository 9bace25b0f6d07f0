/*
 * Describes one offer, a name and a type string plus start and end times held as Joda DateTime
 * values, that Gson maps to and from JSON by the @SerializedName keys. It offers chained and plain
 * setters, field-by-field equality and hashing, a multi-line debug string, and Parcel support.
 * writeToParcel and the Parcel constructor handle the four fields in the same order, and the two
 * times need DateTime's class loader when read back.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class WatchPathOffers implements Parcelable {

    @SerializedName("offerName")
    private String offerName = null;

    @SerializedName("offerType")
    private String offerType = null;

    /**
     * Null until set; start and end are stored as given, with no ordering check between them.
     */
    @SerializedName("start")
    private DateTime start = null;

    @SerializedName("end")
    private DateTime end = null;


    public WatchPathOffers offerName(String offerName) {
        this.offerName = offerName;
        return this;
    }

    /**
     * The name of the offer.
     *
     * @return offerName
     **/
    @ApiModelProperty(example = "null", required = true, value = "The name of the offer.")
    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public WatchPathOffers offerType(String offerType) {
        this.offerType = offerType;
        return this;
    }

    /**
     * The type of the offer.
     *
     * @return offerType
     **/
    @ApiModelProperty(example = "null", required = true, value = "The type of the offer.")
    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    /**
     * Replaces start and returns this for chaining, e.g. new
     * WatchPathOffers().offerName("x").start(t1).end(t2).
     */
    public WatchPathOffers start(DateTime start) {
        this.start = start;
        return this;
    }

    /**
     * The date and time this offer starts.
     *
     * @return start
     **/
    @ApiModelProperty(example = "null", required = true, value = "The date and time this offer starts.")
    public DateTime getStart() {
        return start;
    }

    public void setStart(DateTime start) {
        this.start = start;
    }

    public WatchPathOffers end(DateTime end) {
        this.end = end;
        return this;
    }

    /**
     * The date and time this offer ends.
     *
     * @return end
     **/
    @ApiModelProperty(example = "null", required = true, value = "The date and time this offer ends.")
    public DateTime getEnd() {
        return end;
    }

    public void setEnd(DateTime end) {
        this.end = end;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WatchPathOffers watchPathOffers = (WatchPathOffers) o;
        // DateTime equality compares the instant together with the chronology and time zone, so
        // the same moment in two zones makes two offers unequal.
        return Objects.equals(this.offerName, watchPathOffers.offerName) &&
                Objects.equals(this.offerType, watchPathOffers.offerType) &&
                Objects.equals(this.start, watchPathOffers.start) &&
                Objects.equals(this.end, watchPathOffers.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(offerName, offerType, start, end);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WatchPathOffers {\n");

        sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
        sb.append("    offerType: ").append(toIndentedString(offerType)).append("\n");
        // A DateTime prints through its own toString as an ISO-8601 timestamp.
        sb.append("    start: ").append(toIndentedString(start)).append("\n");
        sb.append("    end: ").append(toIndentedString(end)).append("\n");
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


    public WatchPathOffers() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offerName);
        dest.writeValue(offerType);
        // DateTime is not a built-in Parcel type, so writeValue stores it through Java
        // serialization, which Joda's DateTime supports.
        dest.writeValue(start);
        dest.writeValue(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    WatchPathOffers(Parcel in) {
        offerName = (String) in.readValue(null);
        offerType = (String) in.readValue(null);
        // Reads the times back in the order they were written; DateTime's class loader lets the
        // serialized object's class be found.
        start = (DateTime) in.readValue(DateTime.class.getClassLoader());
        end = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to recreate offers, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<WatchPathOffers> CREATOR = new Parcelable.Creator<WatchPathOffers>() {

        @Override
        public WatchPathOffers createFromParcel(Parcel source) {
            return new WatchPathOffers(source);
        }

        @Override
        public WatchPathOffers[] newArray(int size) {
            return new WatchPathOffers[size];
        }
    };
}
