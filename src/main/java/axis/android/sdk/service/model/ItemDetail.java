/*
 * Extends ItemSummary with the full details of an item: text fields, lists of keywords, credits,
 * trailers and metadata, child lists of seasons and episodes, and parent season and show objects
 * that are themselves ItemDetail. Gson fills the fields from the JSON keys named in the
 * annotations. Callers can also build an instance with the chaining methods, which return this
 * typed as ItemDetail. Each override also involves ItemSummary: equals and hashCode add the
 * inherited state, toString nests the inherited text, and the Parcel path writes and reads the
 * inherited fields before this class's own, in one fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The details of an item, with its children (seasons, episodes) and parents (season, show) where expanded.
 */
@ApiModel(description = "The details of an item, with its children (seasons, episodes) and parents (season, show) where expanded.")

public class ItemDetail extends ItemSummary {

    /**
     * Starts as an empty list so addKeywordsItem works on a new instance, and the same holds for
     * customMetadata, credits and trailers.
     */
    @SerializedName("keywords")
    private List<String> keywords = new ArrayList<String>();

    @SerializedName("advisoryText")
    private String advisoryText = null;

    @SerializedName("copyright")
    private String copyright = null;

    @SerializedName("distributor")
    private String distributor = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("customMetadata")
    private List<ItemCustomMetadata> customMetadata = new ArrayList<ItemCustomMetadata>();

    @SerializedName("credits")
    private List<Credit> credits = new ArrayList<Credit>();

    /**
     * Null unless set, unlike the list fields above.
     */
    @SerializedName("seasons")
    private ItemList seasons = null;

    @SerializedName("episodes")
    private ItemList episodes = null;

    /**
     * Has the same type as this class, so a parent can carry its own parents and children, and
     * toString, equals, hashCode and the Parcel methods all descend into it.
     */
    @SerializedName("season")
    private ItemDetail season = null;

    @SerializedName("show")
    private ItemDetail show = null;

    /**
     * Boxed so that a missing count stays null instead of 0.
     */
    @SerializedName("totalUserRatings")
    private Integer totalUserRatings = null;

    @SerializedName("trailers")
    private List<ItemSummary> trailers = new ArrayList<ItemSummary>();


    /**
     * Stores the list itself, not a copy, and once null is passed, addKeywordsItem throws
     * NullPointerException.
     */
    public ItemDetail keywords(List<String> keywords) {
        this.keywords = keywords;
        return this;
    }

    /**
     * Appends to the currently held list, which may be one the caller passed in.
     */
    public ItemDetail addKeywordsItem(String keywordsItem) {
        this.keywords.add(keywordsItem);
        return this;
    }

    /**
     * The keywords of the item.
     *
     * @return keywords
     **/
    @ApiModelProperty(example = "null", value = "The keywords of the item.")
    public List<String> getKeywords() {
        // Returns the live list, so changes the caller makes show in this object and in equals and
        // hashCode.
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Like every fluent method here, returns this typed as ItemDetail so chained calls keep the
     * subclass type.
     */
    public ItemDetail advisoryText(String advisoryText) {
        this.advisoryText = advisoryText;
        return this;
    }

    /**
     * Advisory text shown before playback.
     *
     * @return advisoryText
     **/
    @ApiModelProperty(example = "null", value = "Advisory text shown before playback.")
    public String getAdvisoryText() {
        return advisoryText;
    }

    public void setAdvisoryText(String advisoryText) {
        this.advisoryText = advisoryText;
    }

    public ItemDetail copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }

    /**
     * The copyright text of the item.
     *
     * @return copyright
     **/
    @ApiModelProperty(example = "null", value = "The copyright text of the item.")
    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public ItemDetail distributor(String distributor) {
        this.distributor = distributor;
        return this;
    }

    /**
     * The distributor of the item.
     *
     * @return distributor
     **/
    @ApiModelProperty(example = "null", value = "The distributor of the item.")
    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public ItemDetail description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The full description of the item.
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "The full description of the item.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ItemDetail customMetadata(List<ItemCustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
        return this;
    }

    /**
     * Rows are appended in call order and duplicates are kept.
     */
    public ItemDetail addCustomMetadataItem(ItemCustomMetadata customMetadataItem) {
        this.customMetadata.add(customMetadataItem);
        return this;
    }

    /**
     * Extra metadata shown as name and value rows.
     *
     * @return customMetadata
     **/
    @ApiModelProperty(example = "null", value = "Extra metadata shown as name and value rows.")
    public List<ItemCustomMetadata> getCustomMetadata() {
        return customMetadata;
    }

    public void setCustomMetadata(List<ItemCustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
    }

    /**
     * Stores the given list itself, so later addCreditsItem calls append to that same list.
     */
    public ItemDetail credits(List<Credit> credits) {
        this.credits = credits;
        return this;
    }

    public ItemDetail addCreditsItem(Credit creditsItem) {
        this.credits.add(creditsItem);
        return this;
    }

    /**
     * The cast and crew of the item.
     *
     * @return credits
     **/
    @ApiModelProperty(example = "null", value = "The cast and crew of the item.")
    public List<Credit> getCredits() {
        return credits;
    }

    public void setCredits(List<Credit> credits) {
        this.credits = credits;
    }

    /**
     * Stores the ItemList reference as given, and null clears the child list.
     */
    public ItemDetail seasons(ItemList seasons) {
        this.seasons = seasons;
        return this;
    }

    /**
     * The seasons of a show.
     *
     * @return seasons
     **/
    @ApiModelProperty(example = "null", value = "The seasons of a show.")
    public ItemList getSeasons() {
        return seasons;
    }

    public void setSeasons(ItemList seasons) {
        this.seasons = seasons;
    }

    public ItemDetail episodes(ItemList episodes) {
        this.episodes = episodes;
        return this;
    }

    /**
     * The episodes of a season.
     *
     * @return episodes
     **/
    @ApiModelProperty(example = "null", value = "The episodes of a season.")
    public ItemList getEpisodes() {
        return episodes;
    }

    public void setEpisodes(ItemList episodes) {
        this.episodes = episodes;
    }

    /**
     * Holds a reference to the given parent, not a copy, so later changes to it show here.
     */
    public ItemDetail season(ItemDetail season) {
        this.season = season;
        return this;
    }

    /**
     * The season of an episode.
     *
     * @return season
     **/
    @ApiModelProperty(example = "null", value = "The season of an episode.")
    public ItemDetail getSeason() {
        return season;
    }

    public void setSeason(ItemDetail season) {
        this.season = season;
    }

    public ItemDetail show(ItemDetail show) {
        this.show = show;
        return this;
    }

    /**
     * The show of a season or episode.
     *
     * @return show
     **/
    @ApiModelProperty(example = "null", value = "The show of a season or episode.")
    public ItemDetail getShow() {
        return show;
    }

    public void setShow(ItemDetail show) {
        this.show = show;
    }

    /**
     * Accepts null, which equals, hashCode and the Parcel round trip all keep as null.
     */
    public ItemDetail totalUserRatings(Integer totalUserRatings) {
        this.totalUserRatings = totalUserRatings;
        return this;
    }

    /**
     * The number of user ratings.
     *
     * @return totalUserRatings
     **/
    @ApiModelProperty(example = "null", value = "The number of user ratings.")
    public Integer getTotalUserRatings() {
        return totalUserRatings;
    }

    public void setTotalUserRatings(Integer totalUserRatings) {
        this.totalUserRatings = totalUserRatings;
    }

    public ItemDetail trailers(List<ItemSummary> trailers) {
        this.trailers = trailers;
        return this;
    }

    /**
     * Adds to the held trailers list, and since entries are typed as ItemSummary, an ItemDetail
     * can also be added as a subclass.
     */
    public ItemDetail addTrailersItem(ItemSummary trailersItem) {
        this.trailers.add(trailersItem);
        return this;
    }

    /**
     * The trailers of the item.
     *
     * @return trailers
     **/
    @ApiModelProperty(example = "null", value = "The trailers of the item.")
    public List<ItemSummary> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<ItemSummary> trailers) {
        this.trailers = trailers;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so this method returns false for a plain
        // ItemSummary argument even when its inherited fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail) o;
        // Compares its own fields first, and super.equals(o) runs only when all of them match,
        // because && stops at the first false. Nested season and show values are compared with
        // this same method.
        return Objects.equals(this.keywords, itemDetail.keywords) &&
                Objects.equals(this.advisoryText, itemDetail.advisoryText) &&
                Objects.equals(this.copyright, itemDetail.copyright) &&
                Objects.equals(this.distributor, itemDetail.distributor) &&
                Objects.equals(this.description, itemDetail.description) &&
                Objects.equals(this.customMetadata, itemDetail.customMetadata) &&
                Objects.equals(this.credits, itemDetail.credits) &&
                Objects.equals(this.seasons, itemDetail.seasons) &&
                Objects.equals(this.episodes, itemDetail.episodes) &&
                Objects.equals(this.season, itemDetail.season) &&
                Objects.equals(this.show, itemDetail.show) &&
                Objects.equals(this.totalUserRatings, itemDetail.totalUserRatings) &&
                Objects.equals(this.trailers, itemDetail.trailers) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode() goes in as one more value, so the hash covers the inherited state just
        // as equals does.
        return Objects.hash(keywords, advisoryText, copyright, distributor, description, customMetadata, credits, seasons, episodes, season, show, totalUserRatings, trailers, super.hashCode());
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemDetail {\n");
        // The inherited text, which may span several lines, is indented as a block so it reads as
        // nested under this class's header.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    keywords: ").append(toIndentedString(keywords)).append("\n");
        sb.append("    advisoryText: ").append(toIndentedString(advisoryText)).append("\n");
        sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
        sb.append("    distributor: ").append(toIndentedString(distributor)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    customMetadata: ").append(toIndentedString(customMetadata)).append("\n");
        sb.append("    credits: ").append(toIndentedString(credits)).append("\n");
        sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
        sb.append("    episodes: ").append(toIndentedString(episodes)).append("\n");
        // A nested season or show prints its full toString, indented one more level for each step
        // of nesting.
        sb.append("    season: ").append(toIndentedString(season)).append("\n");
        sb.append("    show: ").append(toIndentedString(show)).append("\n");
        sb.append("    totalUserRatings: ").append(toIndentedString(totalUserRatings)).append("\n");
        sb.append("    trailers: ").append(toIndentedString(trailers)).append("\n");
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
        // For example, "a\nb" becomes "a\n    b", so each level of nesting adds four more spaces.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Used by Gson and by callers, and every field of this class keeps its initializer, leaving
     * the four lists empty and everything else null.
     */
    public ItemDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the inherited fields first. The Parcel constructor calls super(in) before its own
        // reads, and both sides must keep the same field order below.
        super.writeToParcel(dest, flags);
        dest.writeValue(keywords);
        dest.writeValue(advisoryText);
        dest.writeValue(copyright);
        dest.writeValue(distributor);
        dest.writeValue(description);
        dest.writeValue(customMetadata);
        dest.writeValue(credits);
        dest.writeValue(seasons);
        dest.writeValue(episodes);
        // writeValue stores a nested ItemDetail by class name and its own writeToParcel, so
        // parents are written in full inside this parcel.
        dest.writeValue(season);
        dest.writeValue(show);
        dest.writeValue(totalUserRatings);
        dest.writeValue(trailers);
    }

    ItemDetail(Parcel in) {
        // Runs first to match writeToParcel, which writes the inherited fields before this class's
        // own.
        super(in);
        // Passes null because Strings need no application class loader, and the cast to
        // List<String> is unchecked.
        keywords = (List<String>) in.readValue(null);
        advisoryText = (String) in.readValue(null);
        copyright = (String) in.readValue(null);
        distributor = (String) in.readValue(null);
        description = (String) in.readValue(null);
        // The element class's loader lets readValue find ItemCustomMetadata and its CREATOR when
        // it rebuilds each row.
        customMetadata = (List<ItemCustomMetadata>) in.readValue(ItemCustomMetadata.class.getClassLoader());
        credits = (List<Credit>) in.readValue(Credit.class.getClassLoader());
        // seasons and episodes are ItemList values and are read with ItemList's loader, as
        // DrtvSearchResults also does.
        seasons = (ItemList) in.readValue(ItemList.class.getClassLoader());
        episodes = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // Uses ItemDetail's own loader for the nested parent, which is rebuilt through this
        // class's CREATOR.
        season = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        show = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        // writeValue stores an Integer with a type tag, so a null count comes back as null rather
        // than 0.
        totalUserRatings = (Integer) in.readValue(null);
        trailers = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR on the concrete class named in the parcel, so this field is what
     * brings an ItemDetail back as ItemDetail rather than as its superclass.
     */
    public static final Parcelable.Creator<ItemDetail> CREATOR = new Parcelable.Creator<ItemDetail>() {

        @Override
        public ItemDetail createFromParcel(Parcel source) {
            // Delegates to the package-private Parcel constructor, which reads the inherited
            // fields before the detail fields.
            return new ItemDetail(source);
        }

        @Override
        public ItemDetail[] newArray(int size) {
            return new ItemDetail[size];
        }
    };
}
