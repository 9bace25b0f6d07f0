/*
 * Holds the programme-guide section of the app configuration: how many days back and ahead the
 * guide reaches, plus lists of channel groups and channel logos. Gson fills it from JSON, and it
 * can be parceled. The two Integer counts may be null, while the lists start empty. writeToParcel
 * and the Parcel constructor share one field order, and equals, hashCode and toString cover all
 * four fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppConfigLinear implements Parcelable {

    /**
     * Boxed Integer, so null means the value was not supplied, which is different from 0. Unboxing
     * a null into an int throws NullPointerException.
     */
    @SerializedName("viewingWindowDaysBefore")
    private Integer viewingWindowDaysBefore = null;

    @SerializedName("viewingWindowDaysAfter")
    private Integer viewingWindowDaysAfter = null;

    /**
     * Starts as an empty list, so addChannelGroupsItem works right away. Gson keeps it empty when
     * the key is absent and sets it to null on an explicit JSON null.
     */
    @SerializedName("channelGroups")
    private List<EpgChannelGroup> channelGroups = new ArrayList<EpgChannelGroup>();

    @SerializedName("channelsLogo")
    private List<EpgChannelLogo> channelsLogo = new ArrayList<EpgChannelLogo>();


    /**
     * Fluent setter that assigns the value and returns this, for example new
     * AppConfigLinear().viewingWindowDaysBefore(7).viewingWindowDaysAfter(7).
     */
    public AppConfigLinear viewingWindowDaysBefore(Integer viewingWindowDaysBefore) {
        this.viewingWindowDaysBefore = viewingWindowDaysBefore;
        return this;
    }

    /**
     * The number of past days the programme guide shows.
     *
     * @return viewingWindowDaysBefore
     **/
    @ApiModelProperty(example = "null", value = "The number of past days the programme guide shows.")
    public Integer getViewingWindowDaysBefore() {
        return viewingWindowDaysBefore;
    }

    public void setViewingWindowDaysBefore(Integer viewingWindowDaysBefore) {
        this.viewingWindowDaysBefore = viewingWindowDaysBefore;
    }

    public AppConfigLinear viewingWindowDaysAfter(Integer viewingWindowDaysAfter) {
        this.viewingWindowDaysAfter = viewingWindowDaysAfter;
        return this;
    }

    /**
     * The number of coming days the programme guide shows.
     *
     * @return viewingWindowDaysAfter
     **/
    @ApiModelProperty(example = "null", value = "The number of coming days the programme guide shows.")
    public Integer getViewingWindowDaysAfter() {
        return viewingWindowDaysAfter;
    }

    public void setViewingWindowDaysAfter(Integer viewingWindowDaysAfter) {
        this.viewingWindowDaysAfter = viewingWindowDaysAfter;
    }

    /**
     * Keeps the caller's list itself, so items added afterwards also appear in the caller's list.
     */
    public AppConfigLinear channelGroups(List<EpgChannelGroup> channelGroups) {
        this.channelGroups = channelGroups;
        return this;
    }

    /**
     * Appends to the held list. It throws NullPointerException if channelGroups was set to null.
     */
    public AppConfigLinear addChannelGroupsItem(EpgChannelGroup channelGroupsItem) {
        this.channelGroups.add(channelGroupsItem);
        return this;
    }

    /**
     * The channel groups of the programme guide.
     *
     * @return channelGroups
     **/
    @ApiModelProperty(example = "null", value = "The channel groups of the programme guide.")
    public List<EpgChannelGroup> getChannelGroups() {
        return channelGroups;
    }

    public void setChannelGroups(List<EpgChannelGroup> channelGroups) {
        this.channelGroups = channelGroups;
    }

    public AppConfigLinear channelsLogo(List<EpgChannelLogo> channelsLogo) {
        this.channelsLogo = channelsLogo;
        return this;
    }

    /**
     * Same pattern as addChannelGroupsItem: it appends and fails when channelsLogo is null.
     */
    public AppConfigLinear addChannelsLogoItem(EpgChannelLogo channelsLogoItem) {
        this.channelsLogo.add(channelsLogoItem);
        return this;
    }

    /**
     * The logos of the channels.
     *
     * @return channelsLogo
     **/
    @ApiModelProperty(example = "null", value = "The logos of the channels.")
    public List<EpgChannelLogo> getChannelsLogo() {
        return channelsLogo;
    }

    public void setChannelsLogo(List<EpgChannelLogo> channelsLogo) {
        this.channelsLogo = channelsLogo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test means a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigLinear appConfigLinear = (AppConfigLinear) o;
        // The lists are compared in order, so the same logos in a different order make the objects
        // unequal. Two null counts count as equal.
        return Objects.equals(this.viewingWindowDaysBefore, appConfigLinear.viewingWindowDaysBefore) &&
                Objects.equals(this.viewingWindowDaysAfter, appConfigLinear.viewingWindowDaysAfter) &&
                Objects.equals(this.channelGroups, appConfigLinear.channelGroups) &&
                Objects.equals(this.channelsLogo, appConfigLinear.channelsLogo);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(viewingWindowDaysBefore, viewingWindowDaysAfter, channelGroups, channelsLogo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfigLinear {\n");

        sb.append("    viewingWindowDaysBefore: ").append(toIndentedString(viewingWindowDaysBefore)).append("\n");
        sb.append("    viewingWindowDaysAfter: ").append(toIndentedString(viewingWindowDaysAfter)).append("\n");
        sb.append("    channelGroups: ").append(toIndentedString(channelGroups)).append("\n");
        sb.append("    channelsLogo: ").append(toIndentedString(channelsLogo)).append("\n");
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
        // Integers come through unchanged. For the lists, every line after the first in their text
        // gets four more spaces, so nested elements indent under their label.
        return o.toString().replace("\n", "\n    ");
    }


    public AppConfigLinear() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: the two counts, then channelGroups, then channelsLogo. The Parcel
        // constructor must read in this same order.
        dest.writeValue(viewingWindowDaysBefore);
        dest.writeValue(viewingWindowDaysAfter);
        dest.writeValue(channelGroups);
        dest.writeValue(channelsLogo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AppConfigLinear(Parcel in) {
        // The Integers need no class loader, so null is passed. A null written by writeToParcel
        // comes back as null.
        viewingWindowDaysBefore = (Integer) in.readValue(null);
        viewingWindowDaysAfter = (Integer) in.readValue(null);
        // The element class's loader lets readValue resolve the list's elements when they are
        // rebuilt.
        channelGroups = (List<EpgChannelGroup>) in.readValue(EpgChannelGroup.class.getClassLoader());
        channelsLogo = (List<EpgChannelLogo>) in.readValue(EpgChannelLogo.class.getClassLoader());
    }

    /**
     * Android resolves this static CREATOR field when unparceling. newArray hands back an array of
     * nulls for the caller to fill.
     */
    public static final Parcelable.Creator<AppConfigLinear> CREATOR = new Parcelable.Creator<AppConfigLinear>() {

        @Override
        public AppConfigLinear createFromParcel(Parcel source) {
            return new AppConfigLinear(source);
        }

        @Override
        public AppConfigLinear[] newArray(int size) {
            return new AppConfigLinear[size];
        }
    };
}
