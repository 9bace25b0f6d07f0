/*
 * Models a catalogue entry of any kind the TypeEnum lists: a film, show, season, episode,
 * programme, link, trailer, channel, event, persona or team. It keeps a flat set of optional
 * fields, and each kind fills only the ones that apply to it. Gson maps JSON to the fields through
 * the annotated names and maps the type string to a TypeEnum constant. Lists and the image map
 * start empty, while every other field starts null. equals, hashCode, toString, writeToParcel and
 * the Parcel constructor each walk all thirty-three fields. The last two must keep exactly the
 * same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ItemSummary implements Parcelable {

    /**
     * Plain string id. No format is checked here, and it may stay null.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * The type of item.
     */
    public enum TypeEnum {
        /**
         * Each constant's SerializedName is the JSON string Gson reads and writes for it. That
         * string matches the value passed to the constructor, so the JSON form and toString agree.
         */
        @SerializedName("movie")
        MOVIE("movie"),

        @SerializedName("show")
        SHOW("show"),

        @SerializedName("season")
        SEASON("season"),

        @SerializedName("episode")
        EPISODE("episode"),

        @SerializedName("program")
        PROGRAM("program"),

        @SerializedName("link")
        LINK("link"),

        @SerializedName("trailer")
        TRAILER("trailer"),

        @SerializedName("channel")
        CHANNEL("channel"),

        @SerializedName("event")
        EVENT("event"),

        @SerializedName("persona")
        PERSONA("persona"),

        @SerializedName("team")
        TEAM("team");

        /**
         * The wire string for the constant. It is set once per constant from a literal and is
         * never null.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Gives the wire string rather than the constant name. For example, EPISODE prints as
            // "episode", not "EPISODE", and that lowercase form is what toIndentedString shows for
            // the type field.
            return String.valueOf(value);
        }
    }

    /**
     * Null until set or read from JSON. Code that switches on this field must handle the null case
     * as well as the eleven constants.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("contextualTitle")
    private String contextualTitle = null;

    @SerializedName("shortDescription")
    private String shortDescription = null;

    /**
     * This and the other list fields start as empty ArrayLists, so the add methods work on a fresh
     * object. After a list is replaced with null, its add method throws NullPointerException.
     */
    @SerializedName("categories")
    private List<String> categories = new ArrayList<String>();

    @SerializedName("tagline")
    private String tagline = null;

    /**
     * A nested model whose own toString, equals and parcel behaviour are defined in its class.
     * Here it is only stored, compared and passed on.
     */
    @SerializedName("classification")
    private ClassificationSummary classification = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("watchPath")
    private String watchPath = null;

    @SerializedName("scopes")
    private List<String> scopes = new ArrayList<String>();

    /**
     * Boxed Integer fields can stay null, which keeps "not given" apart from 0. Unboxing one into
     * an int while it is null throws NullPointerException.
     */
    @SerializedName("releaseYear")
    private Integer releaseYear = null;

    @SerializedName("episodeCount")
    private Integer episodeCount = null;

    @SerializedName("seasonNumber")
    private Integer seasonNumber = null;

    @SerializedName("episodeNumber")
    private Integer episodeNumber = null;

    @SerializedName("episodeName")
    private String episodeName = null;

    @SerializedName("showTitle")
    private String showTitle = null;

    @SerializedName("seasonId")
    private String seasonId = null;

    @SerializedName("broadcastChannel")
    private String broadcastChannel = null;

    /**
     * BigDecimal keeps the scale it was given. For example, 7.5 and 7.50 are different values for
     * equals, so two summaries that differ only in that way compare unequal.
     */
    @SerializedName("averageUserRating")
    private BigDecimal averageUserRating = null;

    @SerializedName("badge")
    private String badge = null;

    @SerializedName("genres")
    private List<String> genres = new ArrayList<String>();

    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("channelPath")
    private String channelPath = null;

    @SerializedName("customId")
    private String customId = null;

    @SerializedName("round")
    private String round = null;

    /**
     * Kept as raw strings and never parsed here, unlike the DateTime fields in the schedule
     * models. Comparing two of them compares text, not instants.
     */
    @SerializedName("eventStartDate")
    private String eventStartDate = null;

    @SerializedName("eventEndDate")
    private String eventEndDate = null;

    @SerializedName("offers")
    private List<Offer> offers = new ArrayList<Offer>();

    /**
     * Starts as an empty HashMap. putImagesItem adds to this map, and a null map makes
     * putImagesItem throw NullPointerException.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();

    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<Theme>();

    @SerializedName("relationships")
    private List<ItemRelationship> relationships = new ArrayList<ItemRelationship>();

    /**
     * Declared as Object, so Gson fills it with its own generic structures (maps, lists, strings,
     * numbers, booleans). Callers must test the runtime type before casting.
     */
    @SerializedName("customFields")
    private Object customFields = null;


    /**
     * Sets the id and returns this. The same pattern repeats for every field, so a whole summary
     * can be built in one chained expression.
     */
    public ItemSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Unique identifier of the item.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "Unique identifier of the item.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemSummary type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The type of item.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "The type of item.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ItemSummary title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the item.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the item.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemSummary contextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
        return this;
    }

    /**
     * A title that depends on where the item is shown, e.g. the episode title within its season.
     *
     * @return contextualTitle
     **/
    @ApiModelProperty(example = "null", value = "A title that depends on where the item is shown, e.g. the episode title within its season.")
    public String getContextualTitle() {
        return contextualTitle;
    }

    public void setContextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
    }

    public ItemSummary shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    /**
     * A short description of the item.
     *
     * @return shortDescription
     **/
    @ApiModelProperty(example = "null", value = "A short description of the item.")
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Replaces the held list with the caller's own list, not a copy. Later changes the caller
     * makes to it are seen here.
     */
    public ItemSummary categories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    public ItemSummary addCategoriesItem(String categoriesItem) {
        // Appends to the current list, so it also grows any list passed in earlier through
        // categories or setCategories.
        this.categories.add(categoriesItem);
        return this;
    }

    /**
     * The categories of the item.
     *
     * @return categories
     **/
    @ApiModelProperty(example = "null", value = "The categories of the item.")
    public List<String> getCategories() {
        // Returns the live list. Changing it changes this object and its hashCode.
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public ItemSummary tagline(String tagline) {
        this.tagline = tagline;
        return this;
    }

    /**
     * A short tag line of the item.
     *
     * @return tagline
     **/
    @ApiModelProperty(example = "null", value = "A short tag line of the item.")
    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public ItemSummary classification(ClassificationSummary classification) {
        this.classification = classification;
        return this;
    }

    /**
     * The classification (age rating) of the item.
     *
     * @return classification
     **/
    @ApiModelProperty(example = "null", value = "The classification (age rating) of the item.")
    public ClassificationSummary getClassification() {
        return classification;
    }

    public void setClassification(ClassificationSummary classification) {
        this.classification = classification;
    }

    public ItemSummary path(String path) {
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

    public ItemSummary watchPath(String watchPath) {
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

    public ItemSummary scopes(List<String> scopes) {
        // Stores the given reference directly. Passing null here makes a later addScopesItem fail.
        this.scopes = scopes;
        return this;
    }

    public ItemSummary addScopesItem(String scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The subscription scopes the item is available in.
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The subscription scopes the item is available in.")
    public List<String> getScopes() {
        return scopes;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    public ItemSummary releaseYear(Integer releaseYear) {
        // Any Integer is accepted. Nothing checks that it is a plausible year.
        this.releaseYear = releaseYear;
        return this;
    }

    /**
     * The year the item was released.
     *
     * @return releaseYear
     **/
    @ApiModelProperty(example = "null", value = "The year the item was released.")
    public Integer getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
    }

    public ItemSummary episodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
        return this;
    }

    /**
     * The number of episodes of a show or season.
     *
     * @return episodeCount
     **/
    @ApiModelProperty(example = "null", value = "The number of episodes of a show or season.")
    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public ItemSummary seasonNumber(Integer seasonNumber) {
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

    public ItemSummary episodeNumber(Integer episodeNumber) {
        // Stored independently of seasonNumber and seasonId. Nothing keeps the three consistent
        // with each other or with the type.
        this.episodeNumber = episodeNumber;
        return this;
    }

    /**
     * The number of the episode within its season.
     *
     * @return episodeNumber
     **/
    @ApiModelProperty(example = "null", value = "The number of the episode within its season.")
    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public ItemSummary episodeName(String episodeName) {
        this.episodeName = episodeName;
        return this;
    }

    /**
     * The name of the episode.
     *
     * @return episodeName
     **/
    @ApiModelProperty(example = "null", value = "The name of the episode.")
    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public ItemSummary showTitle(String showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /**
     * The title of the show of a season or episode.
     *
     * @return showTitle
     **/
    @ApiModelProperty(example = "null", value = "The title of the show of a season or episode.")
    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public ItemSummary seasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    /**
     * The id of the season of an episode.
     *
     * @return seasonId
     **/
    @ApiModelProperty(example = "null", value = "The id of the season of an episode.")
    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public ItemSummary broadcastChannel(String broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
        return this;
    }

    /**
     * The channel the item is broadcast on.
     *
     * @return broadcastChannel
     **/
    @ApiModelProperty(example = "null", value = "The channel the item is broadcast on.")
    public String getBroadcastChannel() {
        return broadcastChannel;
    }

    public void setBroadcastChannel(String broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
    }

    public ItemSummary averageUserRating(BigDecimal averageUserRating) {
        this.averageUserRating = averageUserRating;
        return this;
    }

    /**
     * The average user rating, 0 to 10.
     *
     * @return averageUserRating
     **/
    @ApiModelProperty(example = "null", value = "The average user rating, 0 to 10.")
    public BigDecimal getAverageUserRating() {
        return averageUserRating;
    }

    public void setAverageUserRating(BigDecimal averageUserRating) {
        this.averageUserRating = averageUserRating;
    }

    public ItemSummary badge(String badge) {
        this.badge = badge;
        return this;
    }

    /**
     * A badge shown on the item, e.g. New.
     *
     * @return badge
     **/
    @ApiModelProperty(example = "null", value = "A badge shown on the item, e.g. New.")
    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public ItemSummary genres(List<String> genres) {
        this.genres = genres;
        return this;
    }

    public ItemSummary addGenresItem(String genresItem) {
        this.genres.add(genresItem);
        return this;
    }

    /**
     * The genres of the item.
     *
     * @return genres
     **/
    @ApiModelProperty(example = "null", value = "The genres of the item.")
    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public ItemSummary duration(Integer duration) {
        // A value of 5400 means 90 minutes. Null means no duration was given, which is different
        // from 0.
        this.duration = duration;
        return this;
    }

    /**
     * Duration of the item in seconds.
     *
     * @return duration
     **/
    @ApiModelProperty(example = "null", value = "Duration of the item in seconds.")
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public ItemSummary channelPath(String channelPath) {
        this.channelPath = channelPath;
        return this;
    }

    /**
     * The path of the channel a live event plays on.
     *
     * @return channelPath
     **/
    @ApiModelProperty(example = "null", value = "The path of the channel a live event plays on.")
    public String getChannelPath() {
        return channelPath;
    }

    public void setChannelPath(String channelPath) {
        this.channelPath = channelPath;
    }

    public ItemSummary customId(String customId) {
        this.customId = customId;
        return this;
    }

    /**
     * A custom identifier of the item.
     *
     * @return customId
     **/
    @ApiModelProperty(example = "null", value = "A custom identifier of the item.")
    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public ItemSummary round(String round) {
        this.round = round;
        return this;
    }

    /**
     * The round of a sports event.
     *
     * @return round
     **/
    @ApiModelProperty(example = "null", value = "The round of a sports event.")
    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public ItemSummary eventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
        return this;
    }

    /**
     * The start of a live event, as an ISO-8601 date time.
     *
     * @return eventStartDate
     **/
    @ApiModelProperty(example = "null", value = "The start of a live event, as an ISO-8601 date time.")
    public String getEventStartDate() {
        return eventStartDate;
    }

    public void setEventStartDate(String eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public ItemSummary eventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
        return this;
    }

    /**
     * The end of a live event, as an ISO-8601 date time.
     *
     * @return eventEndDate
     **/
    @ApiModelProperty(example = "null", value = "The end of a live event, as an ISO-8601 date time.")
    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public ItemSummary offers(List<Offer> offers) {
        this.offers = offers;
        return this;
    }

    public ItemSummary addOffersItem(Offer offersItem) {
        this.offers.add(offersItem);
        return this;
    }

    /**
     * The offers under which the item can be watched.
     *
     * @return offers
     **/
    @ApiModelProperty(example = "null", value = "The offers under which the item can be watched.")
    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public ItemSummary images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    public ItemSummary putImagesItem(String key, String imagesItem) {
        // Map.put replaces an existing key. For example, putImagesItem("poster", a) followed by
        // putImagesItem("poster", b) leaves a single poster entry holding b.
        this.images.put(key, imagesItem);
        return this;
    }

    /**
     * Image urls keyed by image type (e.g. wallpaper, tile, poster).
     *
     * @return images
     **/
    @ApiModelProperty(example = "null", value = "Image urls keyed by image type (e.g. wallpaper, tile, poster).")
    public Map<String, String> getImages() {
        // Returns the live map. Entries added or removed through it change this object directly.
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public ItemSummary themes(List<Theme> themes) {
        this.themes = themes;
        return this;
    }

    public ItemSummary addThemesItem(Theme themesItem) {
        this.themes.add(themesItem);
        return this;
    }

    /**
     * The themes (colours) of the item.
     *
     * @return themes
     **/
    @ApiModelProperty(example = "null", value = "The themes (colours) of the item.")
    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public ItemSummary relationships(List<ItemRelationship> relationships) {
        this.relationships = relationships;
        return this;
    }

    public ItemSummary addRelationshipsItem(ItemRelationship relationshipsItem) {
        this.relationships.add(relationshipsItem);
        return this;
    }

    /**
     * Related items grouped by relation, e.g. the competition and stage of a sports event.
     *
     * @return relationships
     **/
    @ApiModelProperty(example = "null", value = "Related items grouped by relation, e.g. the competition and stage of a sports event.")
    public List<ItemRelationship> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<ItemRelationship> relationships) {
        this.relationships = relationships;
    }

    public ItemSummary customFields(Object customFields) {
        // Any object is accepted and stored as given. Its own equals and toString are what this
        // class's equals and toString rely on.
        this.customFields = customFields;
        return this;
    }

    /**
     * Custom fields of the item, a JSON object.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "Custom fields of the item, a JSON object.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match, so a subclass instance never equals an ItemSummary even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemSummary itemSummary = (ItemSummary) o;
        // Compares all thirty-three fields. Lists must hold equal elements in the same order, maps
        // must hold the same key/value pairs in any order, and BigDecimal must match in scale as
        // well as value.
        return Objects.equals(this.id, itemSummary.id) &&
                Objects.equals(this.type, itemSummary.type) &&
                Objects.equals(this.title, itemSummary.title) &&
                Objects.equals(this.contextualTitle, itemSummary.contextualTitle) &&
                Objects.equals(this.shortDescription, itemSummary.shortDescription) &&
                Objects.equals(this.categories, itemSummary.categories) &&
                Objects.equals(this.tagline, itemSummary.tagline) &&
                Objects.equals(this.classification, itemSummary.classification) &&
                Objects.equals(this.path, itemSummary.path) &&
                Objects.equals(this.watchPath, itemSummary.watchPath) &&
                Objects.equals(this.scopes, itemSummary.scopes) &&
                Objects.equals(this.releaseYear, itemSummary.releaseYear) &&
                Objects.equals(this.episodeCount, itemSummary.episodeCount) &&
                Objects.equals(this.seasonNumber, itemSummary.seasonNumber) &&
                Objects.equals(this.episodeNumber, itemSummary.episodeNumber) &&
                Objects.equals(this.episodeName, itemSummary.episodeName) &&
                Objects.equals(this.showTitle, itemSummary.showTitle) &&
                Objects.equals(this.seasonId, itemSummary.seasonId) &&
                Objects.equals(this.broadcastChannel, itemSummary.broadcastChannel) &&
                Objects.equals(this.averageUserRating, itemSummary.averageUserRating) &&
                Objects.equals(this.badge, itemSummary.badge) &&
                Objects.equals(this.genres, itemSummary.genres) &&
                Objects.equals(this.duration, itemSummary.duration) &&
                Objects.equals(this.channelPath, itemSummary.channelPath) &&
                Objects.equals(this.customId, itemSummary.customId) &&
                Objects.equals(this.round, itemSummary.round) &&
                Objects.equals(this.eventStartDate, itemSummary.eventStartDate) &&
                Objects.equals(this.eventEndDate, itemSummary.eventEndDate) &&
                Objects.equals(this.offers, itemSummary.offers) &&
                Objects.equals(this.images, itemSummary.images) &&
                Objects.equals(this.themes, itemSummary.themes) &&
                Objects.equals(this.relationships, itemSummary.relationships) &&
                Objects.equals(this.customFields, itemSummary.customFields);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal summaries share a hash. Changing a held
        // list or map afterwards changes the result.
        return Objects.hash(id, type, title, contextualTitle, shortDescription, categories, tagline, classification, path, watchPath, scopes, releaseYear, episodeCount, seasonNumber, episodeNumber, episodeName, showTitle, seasonId, broadcastChannel, averageUserRating, badge, genres, duration, channelPath, customId, round, eventStartDate, eventEndDate, offers, images, themes, relationships, customFields);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemSummary {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        // Goes through TypeEnum.toString, so the type prints as its lowercase wire string, or as
        // "null" when unset.
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    contextualTitle: ").append(toIndentedString(contextualTitle)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
        sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
        sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
        sb.append("    releaseYear: ").append(toIndentedString(releaseYear)).append("\n");
        sb.append("    episodeCount: ").append(toIndentedString(episodeCount)).append("\n");
        sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    episodeName: ").append(toIndentedString(episodeName)).append("\n");
        sb.append("    showTitle: ").append(toIndentedString(showTitle)).append("\n");
        sb.append("    seasonId: ").append(toIndentedString(seasonId)).append("\n");
        sb.append("    broadcastChannel: ").append(toIndentedString(broadcastChannel)).append("\n");
        // BigDecimal prints with its scale, so a rating held as 7.50 shows as "7.50", not "7.5".
        sb.append("    averageUserRating: ").append(toIndentedString(averageUserRating)).append("\n");
        sb.append("    badge: ").append(toIndentedString(badge)).append("\n");
        sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    channelPath: ").append(toIndentedString(channelPath)).append("\n");
        sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
        sb.append("    round: ").append(toIndentedString(round)).append("\n");
        sb.append("    eventStartDate: ").append(toIndentedString(eventStartDate)).append("\n");
        sb.append("    eventEndDate: ").append(toIndentedString(eventEndDate)).append("\n");
        sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
        // A HashMap prints as "{key=value, ...}" in its own iteration order, which need not match
        // the order entries were added.
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
        sb.append("    relationships: ").append(toIndentedString(relationships)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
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
        // Replaces each newline with a newline plus four spaces. For example, "a\nb" becomes "a\n
        // b", which lines up multi-line values under their field label.
        return o.toString().replace("\n", "\n    ");
    }


    public ItemSummary() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads values back by position. Adding, removing or reordering a write
        // here needs the matching change there, or every later field gets the wrong value or a
        // ClassCastException.
        dest.writeValue(id);
        // TypeEnum is not Parcelable. As a Java enum it is Serializable, so writeValue writes it
        // through Java serialization.
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(contextualTitle);
        dest.writeValue(shortDescription);
        dest.writeValue(categories);
        dest.writeValue(tagline);
        // Written through writeValue, so it has to be a kind Parcel can handle. Its class loader
        // is passed on the read side.
        dest.writeValue(classification);
        dest.writeValue(path);
        dest.writeValue(watchPath);
        dest.writeValue(scopes);
        dest.writeValue(releaseYear);
        dest.writeValue(episodeCount);
        dest.writeValue(seasonNumber);
        dest.writeValue(episodeNumber);
        dest.writeValue(episodeName);
        dest.writeValue(showTitle);
        dest.writeValue(seasonId);
        dest.writeValue(broadcastChannel);
        // BigDecimal has no dedicated Parcel form and is written as a Serializable, which keeps
        // both its value and its scale.
        dest.writeValue(averageUserRating);
        dest.writeValue(badge);
        dest.writeValue(genres);
        dest.writeValue(duration);
        dest.writeValue(channelPath);
        dest.writeValue(customId);
        dest.writeValue(round);
        dest.writeValue(eventStartDate);
        dest.writeValue(eventEndDate);
        dest.writeValue(offers);
        // writeValue writes a Map as its size followed by each key and value through writeValue.
        dest.writeValue(images);
        dest.writeValue(themes);
        dest.writeValue(relationships);
        // Whatever runtime type Gson or a caller put here has to be one writeValue can handle.
        dest.writeValue(customFields);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    ItemSummary(Parcel in) {
        // Reads run in exactly the order writeToParcel used. Each readValue also handles a null
        // written as a null marker.
        id = (String) in.readValue(null);
        // Reads back the serialized enum constant. Its value is the matching TypeEnum instance, as
        // it was written.
        type = (TypeEnum) in.readValue(null);
        title = (String) in.readValue(null);
        contextualTitle = (String) in.readValue(null);
        shortDescription = (String) in.readValue(null);
        // readValue rebuilds a List as a new ArrayList. The generic cast is unchecked, so element
        // types are only checked when elements are used.
        categories = (List<String>) in.readValue(null);
        tagline = (String) in.readValue(null);
        // The class loader of the nested model's class is passed so its class can be resolved
        // while reading.
        classification = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
        path = (String) in.readValue(null);
        watchPath = (String) in.readValue(null);
        scopes = (List<String>) in.readValue(null);
        releaseYear = (Integer) in.readValue(null);
        episodeCount = (Integer) in.readValue(null);
        seasonNumber = (Integer) in.readValue(null);
        episodeNumber = (Integer) in.readValue(null);
        episodeName = (String) in.readValue(null);
        showTitle = (String) in.readValue(null);
        seasonId = (String) in.readValue(null);
        broadcastChannel = (String) in.readValue(null);
        // Comes back from Java serialization with the same value and scale that were written.
        averageUserRating = (BigDecimal) in.readValue(null);
        badge = (String) in.readValue(null);
        genres = (List<String>) in.readValue(null);
        duration = (Integer) in.readValue(null);
        channelPath = (String) in.readValue(null);
        customId = (String) in.readValue(null);
        round = (String) in.readValue(null);
        eventStartDate = (String) in.readValue(null);
        eventEndDate = (String) in.readValue(null);
        // Offer's class loader is used when rebuilding each element of the list.
        offers = (List<Offer>) in.readValue(Offer.class.getClassLoader());
        // readValue rebuilds a Map as a new HashMap, whatever map type was held before writing.
        images = (Map<String, String>) in.readValue(null);
        themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
        // ItemRelationship's class loader is used for the elements, matching the write of
        // relationships just before customFields.
        relationships = (List<ItemRelationship>) in.readValue(ItemRelationship.class.getClassLoader());
        // The last read. It must stay last to match the final write in writeToParcel.
        customFields = (Object) in.readValue(null);
    }

    /**
     * Android looks up this public static CREATOR field when unparcelling. createFromParcel
     * delegates all the reading to the package-private constructor above.
     */
    public static final Parcelable.Creator<ItemSummary> CREATOR = new Parcelable.Creator<ItemSummary>() {

        @Override
        public ItemSummary createFromParcel(Parcel source) {
            return new ItemSummary(source);
        }

        @Override
        public ItemSummary[] newArray(int size) {
            // Allocates an array whose slots all start null. Android uses it when a whole array of
            // summaries is unparcelled.
            return new ItemSummary[size];
        }
    };
}
