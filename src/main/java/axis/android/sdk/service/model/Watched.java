/*
 * Records playback of one item: the resume position in seconds, whether it was watched to the end,
 * and the first and last watch times as Joda DateTime values. Gson fills the fields from JSON by
 * their SerializedName keys, and code can also build an instance with the fluent methods, each
 * returning this, or with the setters. The Parcel form writes the five fields in a fixed order and
 * the Parcel constructor reads them back in that same order. Moving, adding or removing a field
 * therefore means changing both sides at once, together with equals, hashCode and toString.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class Watched implements Parcelable {

    @SerializedName("itemId")
    private String itemId = null;

    /**
     * A null position (not sent) stays distinct from 0, also for equals.
     */
    @SerializedName("position")
    private Integer position = null;

    /**
     * A Boolean object rather than a boolean, so a missing value stays null instead of reading as
     * false.
     */
    @SerializedName("isFullyWatched")
    private Boolean isFullyWatched = null;

    @SerializedName("firstWatchedDate")
    private DateTime firstWatchedDate = null;

    @SerializedName("lastWatchedDate")
    private DateTime lastWatchedDate = null;


    public Watched itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * The id of the item.
     *
     * @return itemId
     **/
    @ApiModelProperty(example = "null", value = "The id of the item.")
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Watched position(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * The resume point, in seconds.
     *
     * @return position
     **/
    @ApiModelProperty(example = "null", value = "The resume point, in seconds.")
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * The fluent setter keeps the field's name, so callers write isFullyWatched(true) while the
     * getter is getIsFullyWatched.
     */
    public Watched isFullyWatched(Boolean isFullyWatched) {
        this.isFullyWatched = isFullyWatched;
        return this;
    }

    /**
     * Whether the item was watched to the end.
     *
     * @return isFullyWatched
     **/
    @ApiModelProperty(example = "null", value = "Whether the item was watched to the end.")
    public Boolean getIsFullyWatched() {
        return isFullyWatched;
    }

    public void setIsFullyWatched(Boolean isFullyWatched) {
        this.isFullyWatched = isFullyWatched;
    }

    public Watched firstWatchedDate(DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
        return this;
    }

    /**
     * When the item was first watched.
     *
     * @return firstWatchedDate
     **/
    @ApiModelProperty(example = "null", value = "When the item was first watched.")
    public DateTime getFirstWatchedDate() {
        return firstWatchedDate;
    }

    public void setFirstWatchedDate(DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
    }

    public Watched lastWatchedDate(DateTime lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
        return this;
    }

    /**
     * When the item was last watched.
     *
     * @return lastWatchedDate
     **/
    @ApiModelProperty(example = "null", value = "When the item was last watched.")
    public DateTime getLastWatchedDate() {
        return lastWatchedDate;
    }

    public void setLastWatchedDate(DateTime lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Watched watched = (Watched) o;
        // All five fields must match. Objects.equals handles the nulls, so two unset fields count
        // as equal.
        return Objects.equals(this.itemId, watched.itemId) &&
                Objects.equals(this.position, watched.position) &&
                Objects.equals(this.isFullyWatched, watched.isFullyWatched) &&
                Objects.equals(this.firstWatchedDate, watched.firstWatchedDate) &&
                Objects.equals(this.lastWatchedDate, watched.lastWatchedDate);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal records always give equal hashes and
        // can serve as map keys.
        return Objects.hash(itemId, position, isFullyWatched, firstWatchedDate, lastWatchedDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Watched {\n");

        sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        sb.append("    isFullyWatched: ").append(toIndentedString(isFullyWatched)).append("\n");
        sb.append("    firstWatchedDate: ").append(toIndentedString(firstWatchedDate)).append("\n");
        sb.append("    lastWatchedDate: ").append(toIndentedString(lastWatchedDate)).append("\n");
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
        // Indents the continuation lines of a multi-line value by four spaces so it stays inside
        // the braces.
        return o.toString().replace("\n", "\n    ");
    }


    public Watched() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor: itemId, position,
        // isFullyWatched, firstWatchedDate, lastWatchedDate.
        dest.writeValue(itemId);
        dest.writeValue(position);
        dest.writeValue(isFullyWatched);
        // DateTime is not a built-in Parcel type, so writeValue stores it in its Serializable
        // form.
        dest.writeValue(firstWatchedDate);
        dest.writeValue(lastWatchedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Watched(Parcel in) {
        itemId = (String) in.readValue(null);
        position = (Integer) in.readValue(null);
        isFullyWatched = (Boolean) in.readValue(null);
        // The class loader of DateTime is passed so that the serialized date can be rebuilt. The
        // three values above are platform types and are read with null.
        firstWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        lastWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to recreate a Watched from a Parcel.
     */
    public static final Parcelable.Creator<Watched> CREATOR = new Parcelable.Creator<Watched>() {

        @Override
        public Watched createFromParcel(Parcel source) {
            return new Watched(source);
        }

        @Override
        public Watched[] newArray(int size) {
            return new Watched[size];
        }
    };
}
