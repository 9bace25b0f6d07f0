/*
 * Wraps the ItemDetail to play next together with a Joda DateTime, read from JSON by Gson and
 * passed between Android components as a Parcelable. Gson fills both fields from the JSON keys
 * "next" and "firstWatchedDate". writeToParcel and the Parcel constructor copy them in the same
 * order, and equals, hashCode and toString use both.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class NextPlaybackItem implements Parcelable {

    @SerializedName("next")
    private ItemDetail next = null;

    @SerializedName("firstWatchedDate")
    private DateTime firstWatchedDate = null;


    public NextPlaybackItem next(ItemDetail next) {
        this.next = next;
        return this;
    }

    /**
     * The item to play next, null when there is none.
     *
     * @return next
     **/
    @ApiModelProperty(example = "null", value = "The item to play next, null when there is none.")
    public ItemDetail getNext() {
        return next;
    }

    public void setNext(ItemDetail next) {
        this.next = next;
    }

    public NextPlaybackItem firstWatchedDate(DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
        return this;
    }

    /**
     * When the show was first watched, null when it was never watched.
     *
     * @return firstWatchedDate
     **/
    @ApiModelProperty(example = "null", value = "When the show was first watched, null when it was never watched.")
    public DateTime getFirstWatchedDate() {
        return firstWatchedDate;
    }

    public void setFirstWatchedDate(DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NextPlaybackItem nextPlaybackItem = (NextPlaybackItem) o;
        // Joda's DateTime equality compares both the instant and the chronology, including its
        // time zone, so the same moment stored in two zones does not match.
        return Objects.equals(this.next, nextPlaybackItem.next) &&
                Objects.equals(this.firstWatchedDate, nextPlaybackItem.firstWatchedDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(next, firstWatchedDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NextPlaybackItem {\n");

        sb.append("    next: ").append(toIndentedString(next)).append("\n");
        // For the date this prints DateTime's toString, which is its ISO-8601 text.
        sb.append("    firstWatchedDate: ").append(toIndentedString(firstWatchedDate)).append("\n");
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


    public NextPlaybackItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(next);
        // DateTime is not Parcelable; writeValue writes it through its Serializable form, which
        // Joda's DateTime implements.
        dest.writeValue(firstWatchedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    NextPlaybackItem(Parcel in) {
        next = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        // Reads in the same order as writeToParcel, next first and then the date; ItemDetail's
        // class loader is needed to recreate the nested Parcelable.
        firstWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    public static final Parcelable.Creator<NextPlaybackItem> CREATOR = new Parcelable.Creator<NextPlaybackItem>() {

        @Override
        public NextPlaybackItem createFromParcel(Parcel source) {
            return new NextPlaybackItem(source);
        }

        @Override
        public NextPlaybackItem[] newArray(int size) {
            return new NextPlaybackItem[size];
        }
    };
}
