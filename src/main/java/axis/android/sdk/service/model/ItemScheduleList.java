/*
 * Describes one channel's listing over a period: the channel id, the start and end of the period,
 * and the list of schedule entries in it. Gson fills the fields by their annotated JSON names.
 * Callers build it with the chaining methods or with plain setters. addSchedulesItem appends to
 * the list already held. equals, hashCode and toString cover all four fields. writeToParcel and
 * the Parcel constructor (used by CREATOR) must keep the same field order.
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

public class ItemScheduleList implements Parcelable {

    @SerializedName("channelId")
    private String channelId = null;

    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * Starts as an empty ArrayList, so addSchedulesItem works on a fresh object. After
     * schedules(null) or setSchedules(null), addSchedulesItem throws NullPointerException.
     */
    @SerializedName("schedules")
    private List<ItemSchedule> schedules = new ArrayList<ItemSchedule>();


    public ItemScheduleList channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * The id of the channel.
     *
     * @return channelId
     **/
    @ApiModelProperty(example = "null", value = "The id of the channel.")
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public ItemScheduleList startDate(DateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * The start of the listed period.
     *
     * @return startDate
     **/
    @ApiModelProperty(example = "null", value = "The start of the listed period.")
    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public ItemScheduleList endDate(DateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * The end of the listed period.
     *
     * @return endDate
     **/
    @ApiModelProperty(example = "null", value = "The end of the listed period.")
    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public ItemScheduleList schedules(List<ItemSchedule> schedules) {
        this.schedules = schedules;
        return this;
    }

    public ItemScheduleList addSchedulesItem(ItemSchedule schedulesItem) {
        // Appends to whichever list is currently held, which may be a list the caller passed in
        // earlier.
        this.schedules.add(schedulesItem);
        return this;
    }

    /**
     * The programmes of the channel.
     *
     * @return schedules
     **/
    @ApiModelProperty(example = "null", value = "The programmes of the channel.")
    public List<ItemSchedule> getSchedules() {
        // Returns the live list. Adding to it or removing from it changes this object, including
        // its equals and hashCode results.
        return schedules;
    }

    public void setSchedules(List<ItemSchedule> schedules) {
        this.schedules = schedules;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemScheduleList itemScheduleList = (ItemScheduleList) o;
        // List equality goes element by element in order. Two lists with the same schedules in a
        // different order are unequal, and an empty list never equals null.
        return Objects.equals(this.channelId, itemScheduleList.channelId) &&
                Objects.equals(this.startDate, itemScheduleList.startDate) &&
                Objects.equals(this.endDate, itemScheduleList.endDate) &&
                Objects.equals(this.schedules, itemScheduleList.schedules);
    }

    @Override
    public int hashCode() {
        // A hash taken while the object sits in a HashSet or HashMap key goes stale if the
        // schedules list is changed afterwards.
        return Objects.hash(channelId, startDate, endDate, schedules);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemScheduleList {\n");

        sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        // An ArrayList prints as "[a, b]" using each element's toString. toIndentedString then
        // shifts any multi-line element text four spaces.
        sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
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


    public ItemScheduleList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(channelId);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        // writeValue writes a List as its size followed by each element through writeValue, so
        // every ItemSchedule in it has to be a kind that Parcel can write.
        dest.writeValue(schedules);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ItemScheduleList(Parcel in) {
        channelId = (String) in.readValue(null);
        startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        // readValue rebuilds the list as a new ArrayList and resolves its elements with
        // ItemSchedule's class loader. The cast is unchecked, and this read must stay fourth to
        // match writeToParcel.
        schedules = (List<ItemSchedule>) in.readValue(ItemSchedule.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field when unparcelling. createFromParcel hands
     * the parcel to the package-private constructor, which reads the fields in write order.
     */
    public static final Parcelable.Creator<ItemScheduleList> CREATOR = new Parcelable.Creator<ItemScheduleList>() {

        @Override
        public ItemScheduleList createFromParcel(Parcel source) {
            return new ItemScheduleList(source);
        }

        @Override
        public ItemScheduleList[] newArray(int size) {
            return new ItemScheduleList[size];
        }
    };
}
