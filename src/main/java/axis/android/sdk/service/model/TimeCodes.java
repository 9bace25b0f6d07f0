/*
 * Marks one part of a video by a text label and a start and end time. Gson fills the three fields
 * by their JSON names, and setters come in chained and plain forms. Parcel writing and reading
 * share a fixed field order. equals, hashCode and toString read the same three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TimeCodes implements Parcelable {

    /**
     * Free text, not an enum, so any label from JSON is kept as it is.
     */
    @SerializedName("type")
    private String type = null;

    /**
     * Boxed Doubles, so a missing time stays null instead of becoming 0.0.
     */
    @SerializedName("startTime")
    private Double startTime = null;

    @SerializedName("endTime")
    private Double endTime = null;


    public TimeCodes type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The part the time codes mark, e.g. intro, recap or credits.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "The part the time codes mark, e.g. intro, recap or credits.")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nothing here checks that startTime comes before endTime, or that either time is zero or
     * more.
     */
    public TimeCodes startTime(Double startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * The start of the part, in seconds.
     *
     * @return startTime
     **/
    @ApiModelProperty(example = "null", value = "The start of the part, in seconds.")
    public Double getStartTime() {
        return startTime;
    }

    public void setStartTime(Double startTime) {
        this.startTime = startTime;
    }

    public TimeCodes endTime(Double endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * The end of the part, in seconds.
     *
     * @return endTime
     **/
    @ApiModelProperty(example = "null", value = "The end of the part, in seconds.")
    public Double getEndTime() {
        return endTime;
    }

    public void setEndTime(Double endTime) {
        this.endTime = endTime;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeCodes timeCodes = (TimeCodes) o;
        // Times compare with Double.equals, so 0.0 and -0.0 are unequal while NaN equals NaN,
        // unlike the == operator on double values.
        return Objects.equals(this.type, timeCodes.type) &&
                Objects.equals(this.startTime, timeCodes.startTime) &&
                Objects.equals(this.endTime, timeCodes.endTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances give equal hashes.
        return Objects.hash(type, startTime, endTime);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimeCodes {\n");

        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // A Double prints with Double.toString, so 12.5 prints as 12.5 and 30 as 30.0.
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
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


    public TimeCodes() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order type, startTime, endTime, which the Parcel constructor reads in.
        dest.writeValue(type);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    TimeCodes(Parcel in) {
        // Reads must follow writeToParcel's order; putting startTime first would cast a String to
        // Double and throw ClassCastException.
        type = (String) in.readValue(null);
        startTime = (Double) in.readValue(null);
        endTime = (Double) in.readValue(null);
    }

    /**
     * Android finds this field by its fixed name to rebuild TimeCodes from a Parcel.
     */
    public static final Parcelable.Creator<TimeCodes> CREATOR = new Parcelable.Creator<TimeCodes>() {

        @Override
        public TimeCodes createFromParcel(Parcel source) {
            return new TimeCodes(source);
        }

        @Override
        public TimeCodes[] newArray(int size) {
            return new TimeCodes[size];
        }
    };
}
