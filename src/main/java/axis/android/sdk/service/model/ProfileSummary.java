/*
 * Holds the short form of a profile: id, name, colour string, boxed pin flag and segment list,
 * which Gson fills from the annotated keys. The scalar fields start null and the list starts
 * empty, so addSegmentsItem works on a new object. The fluent setters return this for chaining,
 * and equals and hashCode cover all five fields. writeToParcel and the Parcel constructor, reached
 * through CREATOR, move the fields in the order id, name, color, pinEnabled, segments.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfileSummary implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Kept as plain text; nothing here checks its format.
     */
    @SerializedName("color")
    private String color = null;

    /**
     * Boxed, so null (meaning unset) stays distinct from false.
     */
    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("segments")
    private List<String> segments = new ArrayList<String>();


    public ProfileSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the profile.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the profile.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProfileSummary name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the profile.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the profile.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProfileSummary color(String color) {
        this.color = color;
        return this;
    }

    /**
     * The colour of the profile, e.g. #32a852.
     *
     * @return color
     **/
    @ApiModelProperty(example = "null", value = "The colour of the profile, e.g. #32a852.")
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ProfileSummary pinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * Whether the profile is protected by the account pin.
     *
     * @return pinEnabled
     **/
    @ApiModelProperty(example = "null", value = "Whether the profile is protected by the account pin.")
    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public void setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    /**
     * Stores the given list itself, so the caller's later edits show up here. Passing null makes a
     * later addSegmentsItem call throw NullPointerException.
     */
    public ProfileSummary segments(List<String> segments) {
        this.segments = segments;
        return this;
    }

    public ProfileSummary addSegmentsItem(String segmentsItem) {
        // Appends to the current list. A list keeps duplicates, so two calls with kids give [kids,
        // kids].
        this.segments.add(segmentsItem);
        return this;
    }

    /**
     * The segments of the profile, e.g. kids.
     *
     * @return segments
     **/
    @ApiModelProperty(example = "null", value = "The segments of the profile, e.g. kids.")
    public List<String> getSegments() {
        // Returns the internal list, so edits made through it change this summary.
        return segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact runtime class must match, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileSummary profileSummary = (ProfileSummary) o;
        // Segment lists compare element by element in order, and a null pinEnabled differs from
        // false.
        return Objects.equals(this.id, profileSummary.id) &&
                Objects.equals(this.name, profileSummary.name) &&
                Objects.equals(this.color, profileSummary.color) &&
                Objects.equals(this.pinEnabled, profileSummary.pinEnabled) &&
                Objects.equals(this.segments, profileSummary.segments);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal summaries share a hash code.
        return Objects.hash(id, name, color, pinEnabled, segments);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileSummary {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    color: ").append(toIndentedString(color)).append("\n");
        sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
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
        // Each inner line break gains four spaces, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    public ProfileSummary() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the read order in the Parcel constructor. A swap among the
        // three String fields would go unnoticed, while other mismatches make the casts fail.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(color);
        dest.writeValue(pinEnabled);
        dest.writeValue(segments);
    }

    @Override
    public int describeContents() {
        // Zero means there are no file descriptors in the parcel.
        return 0;
    }

    ProfileSummary(Parcel in) {
        id = (String) in.readValue(null);
        name = (String) in.readValue(null);
        color = (String) in.readValue(null);
        pinEnabled = (Boolean) in.readValue(null);
        // The list is rebuilt from the parcel, so the new summary does not share the sender's list
        // object.
        segments = (List<String>) in.readValue(null);
    }

    /**
     * Android reads this public static field by name to unparcel ProfileSummary objects and
     * arrays.
     */
    public static final Parcelable.Creator<ProfileSummary> CREATOR = new Parcelable.Creator<ProfileSummary>() {

        @Override
        public ProfileSummary createFromParcel(Parcel source) {
            return new ProfileSummary(source);
        }

        @Override
        public ProfileSummary[] newArray(int size) {
            return new ProfileSummary[size];
        }
    };
}
