/*
 * Represents a full profile: the summary fields plus three maps for bookmarks, ratings and
 * follows, each keyed by item id. Gson fills every field from the annotated keys. The collections
 * start empty, so the put and add helpers work on a fresh object, while the scalar fields start
 * null. The fluent methods return this, and equality and hashing span all eight fields.
 * writeToParcel and the Parcel constructor move the fields in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

public class ProfileDetail implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("color")
    private String color = null;

    /**
     * A boxed Boolean: null means the value was not set, which differs from false.
     */
    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("segments")
    private List<String> segments = new ArrayList<String>();

    /**
     * Maps each item id to the time that item was bookmarked. The map starts empty and is null
     * only if it is replaced with null.
     */
    @SerializedName("bookmarks")
    private Map<String, DateTime> bookmarks = new HashMap<String, DateTime>();

    /**
     * Maps each item id to a boxed rating value; no range is enforced here.
     */
    @SerializedName("ratings")
    private Map<String, Integer> ratings = new HashMap<String, Integer>();

    /**
     * Can be replaced through setFollows, or edited in place through the map that getFollows
     * returns.
     */
    @SerializedName("follows")
    private Map<String, DateTime> follows = new HashMap<String, DateTime>();


    public ProfileDetail id(String id) {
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

    public ProfileDetail name(String name) {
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

    public ProfileDetail color(String color) {
        this.color = color;
        return this;
    }

    /**
     * The colour of the profile.
     *
     * @return color
     **/
    @ApiModelProperty(example = "null", value = "The colour of the profile.")
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ProfileDetail pinEnabled(Boolean pinEnabled) {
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
     * Keeps the caller's list reference; setting null makes a later addSegmentsItem call throw
     * NullPointerException.
     */
    public ProfileDetail segments(List<String> segments) {
        this.segments = segments;
        return this;
    }

    /**
     * Appends to the current list, e.g. adding kids to the initial empty list gives [kids].
     */
    public ProfileDetail addSegmentsItem(String segmentsItem) {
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
        return segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }

    /**
     * Keeps the caller's map itself, so later edits to that map show up in this profile.
     */
    public ProfileDetail bookmarks(Map<String, DateTime> bookmarks) {
        this.bookmarks = bookmarks;
        return this;
    }

    public ProfileDetail putBookmarksItem(String key, DateTime bookmarksItem) {
        // Put semantics apply: a key already present has its time replaced, e.g. bookmarking item
        // a twice keeps only the second time.
        this.bookmarks.put(key, bookmarksItem);
        return this;
    }

    /**
     * The bookmarked items: when each was bookmarked, keyed by item id.
     *
     * @return bookmarks
     **/
    @ApiModelProperty(example = "null", value = "The bookmarked items: when each was bookmarked, keyed by item id.")
    public Map<String, DateTime> getBookmarks() {
        return bookmarks;
    }

    public void setBookmarks(Map<String, DateTime> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public ProfileDetail ratings(Map<String, Integer> ratings) {
        this.ratings = ratings;
        return this;
    }

    public ProfileDetail putRatingsItem(String key, Integer ratingsItem) {
        // Rating the same item id again overwrites the earlier rating rather than adding a second
        // entry.
        this.ratings.put(key, ratingsItem);
        return this;
    }

    /**
     * The ratings given, keyed by item id.
     *
     * @return ratings
     **/
    @ApiModelProperty(example = "null", value = "The ratings given, keyed by item id.")
    public Map<String, Integer> getRatings() {
        return ratings;
    }

    public void setRatings(Map<String, Integer> ratings) {
        this.ratings = ratings;
    }

    /**
     * The followed items (teams, persons): when each was followed, keyed by item id.
     *
     * @return follows
     **/
    @ApiModelProperty(example = "null", value = "The followed items (teams, persons): when each was followed, keyed by item id.")
    public Map<String, DateTime> getFollows() {
        // Returns the live map, so changes made through it alter this profile directly.
        return follows;
    }

    public void setFollows(Map<String, DateTime> follows) {
        this.follows = follows;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Comparing with getClass means a subclass instance never equals a ProfileDetail.
            return false;
        }
        ProfileDetail profileDetail = (ProfileDetail) o;
        // Map and list equality compare contents, not identity, so two profiles built separately
        // with the same entries are equal.
        return Objects.equals(this.id, profileDetail.id) &&
                Objects.equals(this.name, profileDetail.name) &&
                Objects.equals(this.color, profileDetail.color) &&
                Objects.equals(this.pinEnabled, profileDetail.pinEnabled) &&
                Objects.equals(this.segments, profileDetail.segments) &&
                Objects.equals(this.bookmarks, profileDetail.bookmarks) &&
                Objects.equals(this.ratings, profileDetail.ratings) &&
                Objects.equals(this.follows, profileDetail.follows);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares; the map hashes depend on their
        // entries.
        return Objects.hash(id, name, color, pinEnabled, segments, bookmarks, ratings, follows);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    color: ").append(toIndentedString(color)).append("\n");
        sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
        // Maps print through their own toString, and any inner line breaks get the four-space
        // indent.
        sb.append("    bookmarks: ").append(toIndentedString(bookmarks)).append("\n");
        sb.append("    ratings: ").append(toIndentedString(ratings)).append("\n");
        sb.append("    follows: ").append(toIndentedString(follows)).append("\n");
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


    public ProfileDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight writes follow the order in which the Parcel constructor reads them; adding a
        // field on one side only shifts every later value.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(color);
        dest.writeValue(pinEnabled);
        dest.writeValue(segments);
        dest.writeValue(bookmarks);
        dest.writeValue(ratings);
        dest.writeValue(follows);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    ProfileDetail(Parcel in) {
        id = (String) in.readValue(null);
        name = (String) in.readValue(null);
        color = (String) in.readValue(null);
        pinEnabled = (Boolean) in.readValue(null);
        segments = (List<String>) in.readValue(null);
        // Passes DateTime's class loader so that the map's DateTime values can be resolved on
        // reading. The other reads rely on the default loader, which is enough for String,
        // Boolean, Integer and lists of strings.
        bookmarks = (Map<String, DateTime>) in.readValue(DateTime.class.getClassLoader());
        ratings = (Map<String, Integer>) in.readValue(null);
        // follows needs the same loader as bookmarks because it also holds DateTime values.
        follows = (Map<String, DateTime>) in.readValue(DateTime.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it reads a ProfileDetail from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProfileDetail> CREATOR = new Parcelable.Creator<ProfileDetail>() {

        @Override
        public ProfileDetail createFromParcel(Parcel source) {
            return new ProfileDetail(source);
        }

        @Override
        public ProfileDetail[] newArray(int size) {
            return new ProfileDetail[size];
        }
    };
}
