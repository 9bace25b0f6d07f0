/*
 * Holds the playback section of the app configuration: four optional whole-number timing settings
 * for chain play and the skip button. Gson fills it from JSON, and it can be parceled. Every field
 * is a boxed Integer that may be null, and writeToParcel and the Parcel constructor handle the
 * four in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AppConfigPlayback implements Parcelable {

    /**
     * All four fields are boxed Integers that default to null, so a missing JSON key stays null
     * rather than becoming 0. Code that unboxes them needs a null check, or it throws
     * NullPointerException.
     */
    @SerializedName("chainPlayCountdown")
    private Integer chainPlayCountdown = null;

    @SerializedName("chainPlaySqueezeback")
    private Integer chainPlaySqueezeback = null;

    @SerializedName("chainPlayTimeout")
    private Integer chainPlayTimeout = null;

    @SerializedName("skipButtonHideThreshold")
    private Integer skipButtonHideThreshold = null;


    /**
     * Fluent setters assign the value and return this, for example new
     * AppConfigPlayback().chainPlayCountdown(10).chainPlayTimeout(90).
     */
    public AppConfigPlayback chainPlayCountdown(Integer chainPlayCountdown) {
        this.chainPlayCountdown = chainPlayCountdown;
        return this;
    }

    /**
     * Seconds of the countdown before the next item plays.
     *
     * @return chainPlayCountdown
     **/
    @ApiModelProperty(example = "null", value = "Seconds of the countdown before the next item plays.")
    public Integer getChainPlayCountdown() {
        return chainPlayCountdown;
    }

    public void setChainPlayCountdown(Integer chainPlayCountdown) {
        this.chainPlayCountdown = chainPlayCountdown;
    }

    public AppConfigPlayback chainPlaySqueezeback(Integer chainPlaySqueezeback) {
        this.chainPlaySqueezeback = chainPlaySqueezeback;
        return this;
    }

    /**
     * Seconds before the end at which the next item is offered.
     *
     * @return chainPlaySqueezeback
     **/
    @ApiModelProperty(example = "null", value = "Seconds before the end at which the next item is offered.")
    public Integer getChainPlaySqueezeback() {
        return chainPlaySqueezeback;
    }

    public void setChainPlaySqueezeback(Integer chainPlaySqueezeback) {
        this.chainPlaySqueezeback = chainPlaySqueezeback;
    }

    public AppConfigPlayback chainPlayTimeout(Integer chainPlayTimeout) {
        this.chainPlayTimeout = chainPlayTimeout;
        return this;
    }

    /**
     * Minutes without interaction after which chain play stops.
     *
     * @return chainPlayTimeout
     **/
    @ApiModelProperty(example = "null", value = "Minutes without interaction after which chain play stops.")
    public Integer getChainPlayTimeout() {
        return chainPlayTimeout;
    }

    public void setChainPlayTimeout(Integer chainPlayTimeout) {
        this.chainPlayTimeout = chainPlayTimeout;
    }

    public AppConfigPlayback skipButtonHideThreshold(Integer skipButtonHideThreshold) {
        this.skipButtonHideThreshold = skipButtonHideThreshold;
        return this;
    }

    /**
     * Seconds after which a skip button hides.
     *
     * @return skipButtonHideThreshold
     **/
    @ApiModelProperty(example = "null", value = "Seconds after which a skip button hides.")
    public Integer getSkipButtonHideThreshold() {
        return skipButtonHideThreshold;
    }

    public void setSkipButtonHideThreshold(Integer skipButtonHideThreshold) {
        this.skipButtonHideThreshold = skipButtonHideThreshold;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass, a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigPlayback appConfigPlayback = (AppConfigPlayback) o;
        // Objects.equals compares the Integer values, not their references, and treats two nulls
        // as equal. One null against 0 is unequal.
        return Objects.equals(this.chainPlayCountdown, appConfigPlayback.chainPlayCountdown) &&
                Objects.equals(this.chainPlaySqueezeback, appConfigPlayback.chainPlaySqueezeback) &&
                Objects.equals(this.chainPlayTimeout, appConfigPlayback.chainPlayTimeout) &&
                Objects.equals(this.skipButtonHideThreshold, appConfigPlayback.skipButtonHideThreshold);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances share a hash code.
        return Objects.hash(chainPlayCountdown, chainPlaySqueezeback, chainPlayTimeout, skipButtonHideThreshold);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfigPlayback {\n");

        sb.append("    chainPlayCountdown: ").append(toIndentedString(chainPlayCountdown)).append("\n");
        sb.append("    chainPlaySqueezeback: ").append(toIndentedString(chainPlaySqueezeback)).append("\n");
        sb.append("    chainPlayTimeout: ").append(toIndentedString(chainPlayTimeout)).append("\n");
        sb.append("    skipButtonHideThreshold: ").append(toIndentedString(skipButtonHideThreshold)).append("\n");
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
        // An Integer's text has no newlines, so here the replace leaves it unchanged, and null
        // prints as "null".
        return o.toString().replace("\n", "\n    ");
    }


    public AppConfigPlayback() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: chainPlayCountdown, chainPlaySqueezeback, chainPlayTimeout,
        // skipButtonHideThreshold. The Parcel constructor must read in this same order.
        dest.writeValue(chainPlayCountdown);
        dest.writeValue(chainPlaySqueezeback);
        dest.writeValue(chainPlayTimeout);
        dest.writeValue(skipButtonHideThreshold);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AppConfigPlayback(Parcel in) {
        // Reads the four values back by position. Integers need no custom class loader, and null
        // values come back as null.
        chainPlayCountdown = (Integer) in.readValue(null);
        chainPlaySqueezeback = (Integer) in.readValue(null);
        chainPlayTimeout = (Integer) in.readValue(null);
        skipButtonHideThreshold = (Integer) in.readValue(null);
    }

    /**
     * The framework reads this static CREATOR field to rebuild instances and to size typed arrays.
     */
    public static final Parcelable.Creator<AppConfigPlayback> CREATOR = new Parcelable.Creator<AppConfigPlayback>() {

        @Override
        public AppConfigPlayback createFromParcel(Parcel source) {
            return new AppConfigPlayback(source);
        }

        @Override
        public AppConfigPlayback[] newArray(int size) {
            return new AppConfigPlayback[size];
        }
    };
}
