/*
 * Describes one scheduled programme slot on a channel: its ids, its start and end instants as Joda
 * DateTime values, a live flag and the programme summary. Gson fills the fields by their JSON
 * keys, and callers can also set them through chained methods or setters, which store values as
 * given without validation. equals and hashCode compare all six fields, and writeToParcel and the
 * Parcel constructor move them through an Android Parcel in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class ItemSchedule implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("channelId")
    private String channelId = null;

    /**
     * Null when absent. A DateTime carries its own time zone, so two values for the same moment in
     * different zones are not equal under equals.
     */
    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    /**
     * A boxed Boolean, so it has three states: true, false, and null for absent. Unboxing a null
     * getLive() result into a boolean throws NullPointerException.
     */
    @SerializedName("live")
    private Boolean live = null;

    @SerializedName("item")
    private ScheduleItemSummary item = null;


    /**
     * Chained form of setId: it assigns the field and returns this instance so several fields can
     * be set in one expression.
     */
    public ItemSchedule id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the schedule.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the schedule.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemSchedule channelId(String channelId) {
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

    public ItemSchedule startDate(DateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * The start of the programme.
     *
     * @return startDate
     **/
    @ApiModelProperty(example = "null", value = "The start of the programme.")
    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public ItemSchedule endDate(DateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * The end of the programme.
     *
     * @return endDate
     **/
    @ApiModelProperty(example = "null", value = "The end of the programme.")
    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public ItemSchedule live(Boolean live) {
        this.live = live;
        return this;
    }

    /**
     * Whether the programme is broadcast live.
     *
     * @return live
     **/
    @ApiModelProperty(example = "null", value = "Whether the programme is broadcast live.")
    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public ItemSchedule item(ScheduleItemSummary item) {
        this.item = item;
        return this;
    }

    /**
     * The programme.
     *
     * @return item
     **/
    @ApiModelProperty(example = "null", value = "The programme.")
    public ScheduleItemSummary getItem() {
        return item;
    }

    public void setItem(ScheduleItemSummary item) {
        this.item = item;
    }


    /**
     * Requires the same runtime class, then compares all six fields with Objects.equals, so two
     * nulls in the same field count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemSchedule itemSchedule = (ItemSchedule) o;
        return Objects.equals(this.id, itemSchedule.id) &&
                Objects.equals(this.channelId, itemSchedule.channelId) &&
                Objects.equals(this.startDate, itemSchedule.startDate) &&
                Objects.equals(this.endDate, itemSchedule.endDate) &&
                Objects.equals(this.live, itemSchedule.live) &&
                Objects.equals(this.item, itemSchedule.item);
    }

    /**
     * Hashes the same six fields that equals compares, so equal schedules always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, channelId, startDate, endDate, live, item);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemSchedule {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    live: ").append(toIndentedString(live)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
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
        // Adds four spaces after every newline so nested toString output, such as the item
        // summary, stays indented under its label.
        return o.toString().replace("\n", "\n    ");
    }


    public ItemSchedule() {
    }

    /**
     * The write order here (id, channelId, startDate, endDate, live, item) is the order the Parcel
     * constructor must read. writeValue tags each value with its type, so nulls come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(channelId);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(live);
        dest.writeValue(item);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and reached through CREATOR; each read mirrors one write in writeToParcel,
     * so the two must change together.
     */
    ItemSchedule(Parcel in) {
        id = (String) in.readValue(null);
        channelId = (String) in.readValue(null);
        // DateTime's class loader is passed so the value can be recreated when it is read back.
        startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        live = (Boolean) in.readValue(null);
        item = (ScheduleItemSummary) in.readValue(ScheduleItemSummary.class.getClassLoader());
    }

    /**
     * Public static field that Android uses to rebuild schedules; newArray returns an array of
     * nulls of the given length.
     */
    public static final Parcelable.Creator<ItemSchedule> CREATOR = new Parcelable.Creator<ItemSchedule>() {

        @Override
        public ItemSchedule createFromParcel(Parcel source) {
            return new ItemSchedule(source);
        }

        @Override
        public ItemSchedule[] newArray(int size) {
            return new ItemSchedule[size];
        }
    };
}
