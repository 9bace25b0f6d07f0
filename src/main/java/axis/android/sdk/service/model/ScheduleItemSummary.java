/*
 * Describes one scheduled programme: its ids and paths, its season and episode numbers, the
 * channel and start time of the broadcast, its ratings, the offers it can be watched under and its
 * image URLs. Gson fills the fields from the JSON keys in @SerializedName. The chained methods
 * return this so a summary can be assembled in one expression, and the setters write the same
 * fields. equals, hashCode, toString and the two parcel methods all cover the same fourteen
 * fields, so a field added to one must be added to all of them. The parcel write and read must
 * keep one shared order.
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

public class ScheduleItemSummary implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("watchPath")
    private String watchPath = null;

    /**
     * Boxed Integer so a missing season stays null instead of defaulting to 0.
     */
    @SerializedName("seasonNumber")
    private Integer seasonNumber = null;

    /**
     * Also a boxed Integer, so an absent episode number is kept apart from episode 0.
     */
    @SerializedName("episodeNumber")
    private Integer episodeNumber = null;

    @SerializedName("broadcastChannel")
    private String broadcastChannel = null;

    /**
     * A Joda DateTime holding the broadcast start; Gson needs an adapter registered for this type
     * to read or write it.
     */
    @SerializedName("broadcastChannelStart")
    private DateTime broadcastChannelStart = null;

    @SerializedName("prdNumber")
    private String prdNumber = null;

    @SerializedName("category")
    private String category = null;

    @SerializedName("classificationRating")
    private String classificationRating = null;

    @SerializedName("offers")
    private List<Offer> offers = new ArrayList<Offer>();

    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();


    public ScheduleItemSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the item.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the item.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ScheduleItemSummary title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the programme.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the programme.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ScheduleItemSummary description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The description of the programme.
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "The description of the programme.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ScheduleItemSummary path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of the item detail page.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", value = "The path of the item detail page.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ScheduleItemSummary watchPath(String watchPath) {
        this.watchPath = watchPath;
        return this;
    }

    /**
     * The path of the page that plays the item.
     *
     * @return watchPath
     **/
    @ApiModelProperty(example = "null", value = "The path of the page that plays the item.")
    public String getWatchPath() {
        return watchPath;
    }

    public void setWatchPath(String watchPath) {
        this.watchPath = watchPath;
    }

    public ScheduleItemSummary seasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

    /**
     * The number of the season.
     *
     * @return seasonNumber
     **/
    @ApiModelProperty(example = "null", value = "The number of the season.")
    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public ScheduleItemSummary episodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    /**
     * The number of the episode.
     *
     * @return episodeNumber
     **/
    @ApiModelProperty(example = "null", value = "The number of the episode.")
    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public ScheduleItemSummary broadcastChannel(String broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
        return this;
    }

    /**
     * The channel the programme is broadcast on.
     *
     * @return broadcastChannel
     **/
    @ApiModelProperty(example = "null", value = "The channel the programme is broadcast on.")
    public String getBroadcastChannel() {
        return broadcastChannel;
    }

    public void setBroadcastChannel(String broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
    }

    public ScheduleItemSummary broadcastChannelStart(DateTime broadcastChannelStart) {
        this.broadcastChannelStart = broadcastChannelStart;
        return this;
    }

    /**
     * The start of the broadcast.
     *
     * @return broadcastChannelStart
     **/
    @ApiModelProperty(example = "null", value = "The start of the broadcast.")
    public DateTime getBroadcastChannelStart() {
        return broadcastChannelStart;
    }

    public void setBroadcastChannelStart(DateTime broadcastChannelStart) {
        this.broadcastChannelStart = broadcastChannelStart;
    }

    public ScheduleItemSummary prdNumber(String prdNumber) {
        this.prdNumber = prdNumber;
        return this;
    }

    /**
     * The production number of the programme.
     *
     * @return prdNumber
     **/
    @ApiModelProperty(example = "null", value = "The production number of the programme.")
    public String getPrdNumber() {
        return prdNumber;
    }

    public void setPrdNumber(String prdNumber) {
        this.prdNumber = prdNumber;
    }

    public ScheduleItemSummary category(String category) {
        this.category = category;
        return this;
    }

    /**
     * The categories of the programme, comma separated.
     *
     * @return category
     **/
    @ApiModelProperty(example = "null", value = "The categories of the programme, comma separated.")
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ScheduleItemSummary classificationRating(String classificationRating) {
        this.classificationRating = classificationRating;
        return this;
    }

    /**
     * The classification (age rating) of the programme.
     *
     * @return classificationRating
     **/
    @ApiModelProperty(example = "null", value = "The classification (age rating) of the programme.")
    public String getClassificationRating() {
        return classificationRating;
    }

    public void setClassificationRating(String classificationRating) {
        this.classificationRating = classificationRating;
    }

    public ScheduleItemSummary offers(List<Offer> offers) {
        // Keeps the caller's list by reference, so later changes to it alter this summary's equals
        // and hashCode results.
        this.offers = offers;
        return this;
    }

    public ScheduleItemSummary addOffersItem(Offer offersItem) {
        this.offers.add(offersItem);
        return this;
    }

    /**
     * The offers under which the programme can be watched.
     *
     * @return offers
     **/
    @ApiModelProperty(example = "null", value = "The offers under which the programme can be watched.")
    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public ScheduleItemSummary images(Map<String, String> images) {
        // Stores the given map itself, so edits through the caller's reference or through
        // getImages change this summary.
        this.images = images;
        return this;
    }

    public ScheduleItemSummary putImagesItem(String key, String imagesItem) {
        // Requires images to be non-null; after images(null) or setImages(null) this call throws
        // NullPointerException.
        this.images.put(key, imagesItem);
        return this;
    }

    /**
     * Image urls keyed by image type.
     *
     * @return images
     **/
    @ApiModelProperty(example = "null", value = "Image urls keyed by image type.")
    public Map<String, String> getImages() {
        // Returns the live map, not a copy, so callers can change it in place.
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal even when all
        // fourteen fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduleItemSummary scheduleItemSummary = (ScheduleItemSummary) o;
        // Each Objects.equals treats two nulls as equal, so two empty summaries compare equal;
        // offers and images compare element by element through List and Map equality.
        return Objects.equals(this.id, scheduleItemSummary.id) &&
                Objects.equals(this.title, scheduleItemSummary.title) &&
                Objects.equals(this.description, scheduleItemSummary.description) &&
                Objects.equals(this.path, scheduleItemSummary.path) &&
                Objects.equals(this.watchPath, scheduleItemSummary.watchPath) &&
                Objects.equals(this.seasonNumber, scheduleItemSummary.seasonNumber) &&
                Objects.equals(this.episodeNumber, scheduleItemSummary.episodeNumber) &&
                Objects.equals(this.broadcastChannel, scheduleItemSummary.broadcastChannel) &&
                Objects.equals(this.broadcastChannelStart, scheduleItemSummary.broadcastChannelStart) &&
                Objects.equals(this.prdNumber, scheduleItemSummary.prdNumber) &&
                Objects.equals(this.category, scheduleItemSummary.category) &&
                Objects.equals(this.classificationRating, scheduleItemSummary.classificationRating) &&
                Objects.equals(this.offers, scheduleItemSummary.offers) &&
                Objects.equals(this.images, scheduleItemSummary.images);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields, in the same order as equals, so equal summaries get
        // equal hash codes.
        return Objects.hash(id, title, description, path, watchPath, seasonNumber, episodeNumber, broadcastChannel, broadcastChannelStart, prdNumber, category, classificationRating, offers, images);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ScheduleItemSummary {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
        sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    broadcastChannel: ").append(toIndentedString(broadcastChannel)).append("\n");
        sb.append("    broadcastChannelStart: ").append(toIndentedString(broadcastChannelStart)).append("\n");
        sb.append("    prdNumber: ").append(toIndentedString(prdNumber)).append("\n");
        sb.append("    category: ").append(toIndentedString(category)).append("\n");
        sb.append("    classificationRating: ").append(toIndentedString(classificationRating)).append("\n");
        sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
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
        // A null field prints as "null"; otherwise every newline gets four spaces after it, so
        // "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }


    public ScheduleItemSummary() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes through writeValue, which records a type tag so nulls, boxed numbers,
        // the offers list and the images map are restored as the same kinds of values.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(path);
        dest.writeValue(watchPath);
        dest.writeValue(seasonNumber);
        dest.writeValue(episodeNumber);
        dest.writeValue(broadcastChannel);
        // A DateTime is not a parcel-native type, so writeValue takes its Serializable path here.
        dest.writeValue(broadcastChannelStart);
        dest.writeValue(prdNumber);
        dest.writeValue(category);
        dest.writeValue(classificationRating);
        dest.writeValue(offers);
        dest.writeValue(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ScheduleItemSummary(Parcel in) {
        // Reads the values in the exact order writeToParcel wrote them; if one side is reordered,
        // values land in the wrong fields or a cast throws ClassCastException.
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
        description = (String) in.readValue(null);
        path = (String) in.readValue(null);
        watchPath = (String) in.readValue(null);
        seasonNumber = (Integer) in.readValue(null);
        episodeNumber = (Integer) in.readValue(null);
        broadcastChannel = (String) in.readValue(null);
        // Passes the DateTime class loader so the serialized start time can be resolved while it
        // is read back.
        broadcastChannelStart = (DateTime) in.readValue(DateTime.class.getClassLoader());
        prdNumber = (String) in.readValue(null);
        category = (String) in.readValue(null);
        classificationRating = (String) in.readValue(null);
        // Passes the Offer class loader so the list's Offer elements can be found while the list
        // is unparceled.
        offers = (List<Offer>) in.readValue(Offer.class.getClassLoader());
        // A null class loader is enough here because the map holds only strings.
        images = (Map<String, String>) in.readValue(null);
    }

    /**
     * Android reads this static CREATOR field by name; createFromParcel uses the package-private
     * Parcel constructor, and newArray only allocates the array.
     */
    public static final Parcelable.Creator<ScheduleItemSummary> CREATOR = new Parcelable.Creator<ScheduleItemSummary>() {

        @Override
        public ScheduleItemSummary createFromParcel(Parcel source) {
            return new ScheduleItemSummary(source);
        }

        @Override
        public ScheduleItemSummary[] newArray(int size) {
            return new ScheduleItemSummary[size];
        }
    };
}
