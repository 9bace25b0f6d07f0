/*
 * Holds one content item's metadata, such as titles, episode and season numbers, event dates,
 * ratings, offers, images and credits, under the JSON keys named in each SerializedName, and lets
 * it cross Android process and component boundaries as a Parcelable. Every field starts as null or
 * as an empty mutable list or map. Each field has a getter, a plain setter and a fluent method
 * that assigns and returns this, and list and map fields also get an add or put method that
 * changes the held collection in place. writeToParcel and the Parcel constructor move the fields
 * in one fixed order. equals, hashCode and toString walk the fields in that same declaration
 * order, so a new field must go in at the matching position in all of them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * The item this schedule targets. This is just an ItemDetail with a few extra fields.
 */
@ApiModel(description = "The item this schedule targets. This is just an ItemDetail with a few extra fields.")

public class ItemScheduleDetailItem implements Parcelable{

  /**
   * Gson reads and writes this field under the key in its SerializedName, so renaming the Java
   * field leaves the wire format alone, but changing the annotation string changes which JSON key
   * fills it.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The type of item
   */
  public enum TypeEnum {
    /**
     * Each constant carries its own SerializedName, so Gson maps a JSON string such as "movie" to
     * MOVIE; Gson's enum adapter yields null for a string that matches none of these annotations
     * rather than throwing.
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
    /**
     * The wire text keeps its camel case, so CUSTOMASSET is read from and written as customAsset,
     * not as the constant's Java name.
     */
    @SerializedName("customAsset")
    CUSTOMASSET("customAsset"),
    @SerializedName("event")
    EVENT("event"),
    @SerializedName("competition")
    COMPETITION("competition"),
    @SerializedName("confederation")
    CONFEDERATION("confederation"),
    @SerializedName("stage")
    STAGE("stage"),
    @SerializedName("persona")
    PERSONA("persona"),
    @SerializedName("team")
    TEAM("team"),
    /**
     * The semicolon after the last constant is required because the enum body goes on to declare a
     * field, a constructor and a method.
     */
    @SerializedName("credit")
    CREDIT("credit");

      /**
       * Holds the wire string each constant passes in, which is the same text as that constant's
       * SerializedName and is what toString returns.
       */
      private String value;

    /**
     * Runs once per constant when the enum class is initialized, binding each constant to its
     * literal; no other code can create instances.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, not the constant name, so SHOW prints as show and CUSTOMASSET as
     * customAsset; code that needs the Java identifier must call name() instead.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * The ApiModelProperty on the getter marks this as required, but that is documentation only; the
   * class accepts and keeps null here until a setter, Gson or the Parcel constructor assigns it.
   */
  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("subtype")
  private String subtype = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("contextualTitle")
  private String contextualTitle = null;

  @SerializedName("shortDescription")
  private String shortDescription = null;

  /**
   * Starts as an empty ArrayList so addCategoriesItem works on a new object; because Gson builds
   * through the public no-argument constructor, a response without this key keeps the empty list,
   * while the Parcel constructor replaces it with whatever list was written, which may be null.
   */
  @SerializedName("categories")
  private List<String> categories = new ArrayList<String>();

  @SerializedName("genreCode")
  private String genreCode = null;

  @SerializedName("broadcastChannel")
  private String broadcastChannel = null;

  @SerializedName("tagline")
  private String tagline = null;

  /**
   * A nested model object; the Parcel constructor reads it back with ClassificationSummary's own
   * class loader so the stored object's class can be resolved.
   */
  @SerializedName("classification")
  private ClassificationSummary classification = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("watchPath")
  private String watchPath = null;

  /**
   * Empty mutable list at start; getScopes hands out this same list, so anything a caller adds to
   * the returned list becomes part of this item.
   */
  @SerializedName("scopes")
  private List<String> scopes = new ArrayList<String>();

  /**
   * Boxed Integer, so a missing year is null rather than 0; a caller writing int year =
   * getReleaseYear() unboxes it and gets a NullPointerException on that null.
   */
  @SerializedName("releaseYear")
  private Integer releaseYear = null;

  @SerializedName("episodeCount")
  private Integer episodeCount = null;

  @SerializedName("availableEpisodeCount")
  private Integer availableEpisodeCount = null;

  @SerializedName("availableSeasonCount")
  private Integer availableSeasonCount = null;

  @SerializedName("seasonNumber")
  private Integer seasonNumber = null;

  @SerializedName("episodeNumber")
  private Integer episodeNumber = null;

  @SerializedName("episodeName")
  private String episodeName = null;

  @SerializedName("showId")
  private String showId = null;

  @SerializedName("showTitle")
  private String showTitle = null;

  @SerializedName("seasonId")
  private String seasonId = null;

  @SerializedName("channelShortCode")
  private String channelShortCode = null;

  /**
   * A Boolean box with three states: true, false, or null when no value was supplied.
   */
  @SerializedName("hasClosedCaptions")
  private Boolean hasClosedCaptions = null;

  /**
   * BigDecimal keeps the exact decimal digits it was given, and BigDecimal.equals also compares
   * scale, so 7.5 and 7.50 count as different ratings in this class's equals.
   */
  @SerializedName("averageUserRating")
  private BigDecimal averageUserRating = null;

  @SerializedName("badge")
  private String badge = null;

  @SerializedName("genres")
  private List<String> genres = new ArrayList<String>();

  @SerializedName("sports")
  private List<String> sports = new ArrayList<String>();

  /**
   * Null means no duration was supplied, which is distinct from a duration of 0.
   */
  @SerializedName("duration")
  private Integer duration = null;

  @SerializedName("nextEpisode")
  private NextEpisode nextEpisode = null;

  @SerializedName("channelPath")
  private String channelPath = null;

  @SerializedName("vodItemWatchPath")
  private String vodItemWatchPath = null;

  @SerializedName("customId")
  private String customId = null;

  /**
   * A Joda DateTime; a Parcel carries it as a serializable value, and the Parcel constructor reads
   * it back with DateTime's class loader.
   */
  @SerializedName("eventStartDate")
  private DateTime eventStartDate = null;

  @SerializedName("eventEndDate")
  private DateTime eventEndDate = null;

  @SerializedName("firstBroadcastDate")
  private DateTime firstBroadcastDate = null;

  @SerializedName("round")
  private String round = null;

  @SerializedName("sequenceNumber")
  private Integer sequenceNumber = null;

  @SerializedName("yearStart")
  private Integer yearStart = null;

  @SerializedName("yearEnd")
  private Integer yearEnd = null;

  @SerializedName("gender")
  private String gender = null;

  @SerializedName("country")
  private String country = null;

  @SerializedName("role")
  private String role = null;

  /**
   * Offer elements are rebuilt with Offer's class loader when read from a Parcel, and the list
   * keeps the order in which offers were added.
   */
  @SerializedName("offers")
  private List<Offer> offers = new ArrayList<Offer>();

  /**
   * Starts as an empty HashMap; a setter, the fluent method or Gson replaces it with another map,
   * and putImagesItem overwrites any earlier value stored under the same key.
   */
  @SerializedName("images")
  private Map<String, String> images = new HashMap<String, String>();

  @SerializedName("themes")
  private List<Theme> themes = new ArrayList<Theme>();

  /**
   * Typed as Object so any JSON shape fits; with a plain Object field Gson builds a generic
   * structure, for example a map for a JSON object and Double for a number, and that runtime type
   * then decides how equals compares it and whether a Parcel can carry it.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  @SerializedName("relationships")
  private List<ItemRelationship> relationships = new ArrayList<ItemRelationship>();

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

  @SerializedName("genrePaths")
  private List<String> genrePaths = new ArrayList<String>();

  /**
   * Unlike the fields around it, this and the next two fields have no initializer, which for
   * object fields gives the same null default as an explicit null.
   */
  @SerializedName("location")
  private String location;

  @SerializedName("venue")
  private String venue;

  @SerializedName("eventDate")
  private DateTime eventDate;

  /**
   * Credit elements are resolved with Credit's class loader when read back from a Parcel;
   * addCreditsItem appends to this list.
   */
  @SerializedName("credits")
  private List<Credit> credits = new ArrayList<Credit>();

  /**
   * An ItemList wrapper rather than a java.util.List, so there is no add method for it; callers
   * replace the whole ItemList through the setter or fluent method.
   */
  @SerializedName("seasons")
  private ItemList seasons = null;

  @SerializedName("episodes")
  private ItemList episodes = null;

  /**
   * A full ItemDetail nested inside this item, held as a separate object and rebuilt from a Parcel
   * with ItemDetail's class loader.
   */
  @SerializedName("season")
  private ItemDetail season = null;

  @SerializedName("show")
  private ItemDetail show = null;

  @SerializedName("totalUserRatings")
  private Integer totalUserRatings = null;

  /**
   * Holds ItemSummary elements, read back with ItemSummary's class loader; the same initializer
   * rules as the other lists apply.
   */
  @SerializedName("trailers")
  private List<ItemSummary> trailers = new ArrayList<ItemSummary>();

  @SerializedName("showAverageUserRating")
  private BigDecimal showAverageUserRating = null;

  @SerializedName("showTotalUserRatings")
  private Integer showTotalUserRatings = null;

  /**
   * Public no-argument constructor used for plain construction and by Gson, so the field
   * initializers run and every list and map field starts empty rather than null.
   */
  public ItemScheduleDetailItem() {

  }

  /**
   * Package-private so other code creates instances from a Parcel through CREATOR; a Parcel stores
   * values without names, so each read must match the write at the same position in writeToParcel,
   * and a read moved out of place gives later fields the wrong values or fails with a
   * ClassCastException.
   */
  ItemScheduleDetailItem(Parcel in) {
    // A null class loader is enough for String, Integer, Boolean and lists or maps of strings,
    // which a Parcel stores as built-in tagged types.
    id = (String) in.readValue(null);
    // The enum crosses the Parcel as a serializable value, and Java deserialization resolves enum
    // constants by name, so the same constant comes back.
    type = (TypeEnum) in.readValue(null);
    subtype = (String) in.readValue(null);
    title = (String) in.readValue(null);
    contextualTitle = (String) in.readValue(null);
    shortDescription = (String) in.readValue(null);
    // The cast is unchecked: the Parcel returns a raw list, so an element of an unexpected type is
    // not caught here and only fails where that element is later used as a String.
    categories = (List<String>) in.readValue(null);
    genreCode = (String) in.readValue(null);
    broadcastChannel = (String) in.readValue(null);
    tagline = (String) in.readValue(null);
    // Nested model types pass their own class loader so the Parcel can find the class of the
    // stored object while rebuilding it.
    classification = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
    path = (String) in.readValue(null);
    watchPath = (String) in.readValue(null);
    scopes = (List<String>) in.readValue(null);
    releaseYear = (Integer) in.readValue(null);
    episodeCount = (Integer) in.readValue(null);
    availableEpisodeCount = (Integer) in.readValue(null);
    availableSeasonCount = (Integer) in.readValue(null);
    seasonNumber = (Integer) in.readValue(null);
    episodeNumber = (Integer) in.readValue(null);
    episodeName = (String) in.readValue(null);
    showId = (String) in.readValue(null);
    showTitle = (String) in.readValue(null);
    seasonId = (String) in.readValue(null);
    channelShortCode = (String) in.readValue(null);
    hasClosedCaptions = (Boolean) in.readValue(null);
    // BigDecimal comes back through Java serialization, which keeps both the digits and the scale,
    // so a round trip still satisfies equals.
    averageUserRating = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    badge = (String) in.readValue(null);
    genres = (List<String>) in.readValue(null);
    sports = (List<String>) in.readValue(null);
    duration = (Integer) in.readValue(null);
    nextEpisode = (NextEpisode) in.readValue(NextEpisode.class.getClassLoader());
    channelPath = (String) in.readValue(null);
    vodItemWatchPath = (String) in.readValue(null);
    customId = (String) in.readValue(null);
    // Each DateTime is read with DateTime's class loader; serialization restores the same instant
    // and chronology the written value had.
    eventStartDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    eventEndDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    firstBroadcastDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    round = (String) in.readValue(null);
    sequenceNumber = (Integer) in.readValue(null);
    yearStart = (Integer) in.readValue(null);
    yearEnd = (Integer) in.readValue(null);
    gender = (String) in.readValue(null);
    country = (String) in.readValue(null);
    role = (String) in.readValue(null);
    // The class loader passed here is used to resolve the class of each Offer element as the list
    // is rebuilt.
    offers = (List<Offer>) in.readValue(Offer.class.getClassLoader());
    images = (Map<String, String>) in.readValue(null);
    themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
    // customFields takes whatever object comes next in the Parcel, so its runtime type after
    // reading depends on what writeValue stored for it.
    customFields = in.readValue(null);
    relationships = (List<ItemRelationship>) in.readValue(ItemRelationship.class.getClassLoader());
    keywords = (List<String>) in.readValue(null);
    advisoryText = (String) in.readValue(null);
    copyright = (String) in.readValue(null);
    distributor = (String) in.readValue(null);
    description = (String) in.readValue(null);
    // ItemCustomMetadata elements are resolved with their own class loader; the list keeps the
    // written order, which matters because this metadata is documented as ordered.
    customMetadata = (List<ItemCustomMetadata>) in.readValue(ItemCustomMetadata.class.getClassLoader());
    genrePaths = (List<String>) in.readValue(null);
    location = (String) in.readValue(null);
    venue = (String) in.readValue(null);
    eventDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    credits = (List<Credit>) in.readValue(Credit.class.getClassLoader());
    // seasons and episodes are both ItemList values and are read in that order, matching the two
    // writes in writeToParcel.
    seasons = (ItemList) in.readValue(ItemList.class.getClassLoader());
    episodes = (ItemList) in.readValue(ItemList.class.getClassLoader());
    season = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    show = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    totalUserRatings = (Integer) in.readValue(null);
    trailers = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
    showAverageUserRating = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    // The last value read; it must stay paired with the last value written, or every earlier
    // mismatch shows up as wrong values in the fields that follow.
    showTotalUserRatings = (Integer) in.readValue(null);
  }

  /**
   * Unique identifier for an Item
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for an Item")
  public String getId() {
    return id;
  }

  /**
   * Plain JavaBean setter with no validation, so null and any string are stored as given.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Does the same assignment as setId and then returns this, so new
   * ItemScheduleDetailItem().id("a").title("b") builds and fills an item in one expression.
   */
  public ItemScheduleDetailItem id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The type of item
   * @return type
  **/
  @ApiModelProperty(example = "null", required = true, value = "The type of item")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ItemScheduleDetailItem type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Subtype of the item. Mainly used to identify different types when `type` is `customAsset` 
   * @return subtype
  **/
  @ApiModelProperty(example = "null", value = "Subtype of the item. Mainly used to identify different types when `type` is `customAsset` ")
  public String getSubtype() {
    return subtype;
  }

  public void setSubtype(String subtype) {
    this.subtype = subtype;
  }

  public ItemScheduleDetailItem subtype(String subtype) {
    this.subtype = subtype;
    return this;
  }

  /**
   * The display title of the item.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The display title of the item.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ItemScheduleDetailItem title(String title) {
    this.title = title;
    return this;
  }

  /**
   * A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. 
   * @return contextualTitle
  **/
  @ApiModelProperty(example = "null", value = "A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. ")
  public String getContextualTitle() {
    return contextualTitle;
  }

  public void setContextualTitle(String contextualTitle) {
    this.contextualTitle = contextualTitle;
  }

  public ItemScheduleDetailItem contextualTitle(String contextualTitle) {
    this.contextualTitle = contextualTitle;
    return this;
  }

  /**
   * A truncated description of the item
   * @return shortDescription
  **/
  @ApiModelProperty(example = "null", value = "A truncated description of the item")
  public String getShortDescription() {
    return shortDescription;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

  public ItemScheduleDetailItem shortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
    return this;
  }

  /**
   * The list of program categories.
   * @return categories
  **/
  @ApiModelProperty(example = "null", value = "The list of program categories.")
  public List<String> getCategories() {
    // Returns the live list, not a copy, so changes made through the returned list show up in this
    // item's equals, hashCode, toString and parcel output.
    return categories;
  }

  /**
   * Stores the given reference as is, so later changes the caller makes to that list are seen by
   * this item; passing null makes addCategoriesItem throw a NullPointerException.
   */
  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  public ItemScheduleDetailItem categories(List<String> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Appends to whatever list is currently held and throws a NullPointerException when categories
   * is null, which can follow setCategories(null), a JSON null for the key, or a Parcel that
   * carried null.
   */
  public ItemScheduleDetailItem addCategoriesItem(String categoriesItem) {
    this.categories.add(categoriesItem);
    return this;
  }

  /**
   * The program genre code.
   * @return genreCode
  **/
  @ApiModelProperty(example = "null", value = "The program genre code.")
  public String getGenreCode() {
    return genreCode;
  }

  public void setGenreCode(String genreCode) {
    this.genreCode = genreCode;
  }

  public ItemScheduleDetailItem genreCode(String genreCode) {
    this.genreCode = genreCode;
    return this;
  }

  /**
   * The name of the channel.
   * @return broadcastChannel
  **/
  @ApiModelProperty(example = "null", value = "The name of the channel.")
  public String getBroadcastChannel() {
    return broadcastChannel;
  }

  public void setBroadcastChannel(String broadcastChannel) {
    this.broadcastChannel = broadcastChannel;
  }

  public ItemScheduleDetailItem broadcastChannel(String broadcastChannel) {
    this.broadcastChannel = broadcastChannel;
    return this;
  }

  /**
   * The tagline of the item
   * @return tagline
  **/
  @ApiModelProperty(example = "null", value = "The tagline of the item")
  public String getTagline() {
    return tagline;
  }

  public void setTagline(String tagline) {
    this.tagline = tagline;
  }

  public ItemScheduleDetailItem tagline(String tagline) {
    this.tagline = tagline;
    return this;
  }

  /**
   * The classification rating of this item.
   * @return classification
  **/
  @ApiModelProperty(example = "null", value = "The classification rating of this item.")
  public ClassificationSummary getClassification() {
    // Returns the nested object itself, so changing it through the returned reference also changes
    // what this item's equals and toString report.
    return classification;
  }

  public void setClassification(ClassificationSummary classification) {
    this.classification = classification;
  }

  public ItemScheduleDetailItem classification(ClassificationSummary classification) {
    this.classification = classification;
    return this;
  }

  /**
   * The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.
   * @return path
  **/
  @ApiModelProperty(example = "null", required = true, value = "The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public ItemScheduleDetailItem path(String path) {
    this.path = path;
    return this;
  }

  /**
   * The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.
   * @return watchPath
  **/
  @ApiModelProperty(example = "null", value = "The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.")
  public String getWatchPath() {
    return watchPath;
  }

  public void setWatchPath(String watchPath) {
    this.watchPath = watchPath;
  }

  public ItemScheduleDetailItem watchPath(String watchPath) {
    this.watchPath = watchPath;
    return this;
  }

  /**
   * The scopes for this item
   * @return scopes
  **/
  @ApiModelProperty(example = "null", value = "The scopes for this item")
  public List<String> getScopes() {
    return scopes;
  }

  public void setScopes(List<String> scopes) {
    this.scopes = scopes;
  }

  /**
   * Replaces the whole list reference and returns this; the list passed in is not copied, so the
   * caller and this item share it afterwards.
   */
  public ItemScheduleDetailItem scopes(List<String> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends without checking for an existing entry, so adding the same scope twice leaves it in
   * the list twice.
   */
  public ItemScheduleDetailItem addScopesItem(String scopesItem) {
    this.scopes.add(scopesItem);
    return this;
  }

  /**
   * The year this item was released
   * @return releaseYear
  **/
  @ApiModelProperty(example = "null", value = "The year this item was released")
  public Integer getReleaseYear() {
    return releaseYear;
  }

  public void setReleaseYear(Integer releaseYear) {
    this.releaseYear = releaseYear;
  }

  public ItemScheduleDetailItem releaseYear(Integer releaseYear) {
    this.releaseYear = releaseYear;
    return this;
  }

  /**
   * The number of episodes in the season, if the item is a season.
   * @return episodeCount
  **/
  @ApiModelProperty(example = "null", value = "The number of episodes in the season, if the item is a season.")
  public Integer getEpisodeCount() {
    return episodeCount;
  }

  public void setEpisodeCount(Integer episodeCount) {
    this.episodeCount = episodeCount;
  }

  public ItemScheduleDetailItem episodeCount(Integer episodeCount) {
    this.episodeCount = episodeCount;
    return this;
  }

  /**
   * The number of available episodes in the season, if the item is a season.
   * @return availableEpisodeCount
  **/
  @ApiModelProperty(example = "null", value = "The number of available episodes in the season, if the item is a season.")
  public Integer getAvailableEpisodeCount() {
    return availableEpisodeCount;
  }

  public void setAvailableEpisodeCount(Integer availableEpisodeCount) {
    this.availableEpisodeCount = availableEpisodeCount;
  }

  public ItemScheduleDetailItem availableEpisodeCount(Integer availableEpisodeCount) {
    this.availableEpisodeCount = availableEpisodeCount;
    return this;
  }

  /**
   * The number of available seasons in the show, if the item is a show.
   * @return availableSeasonCount
  **/
  @ApiModelProperty(example = "null", value = "The number of available seasons in the show, if the item is a show.")
  public Integer getAvailableSeasonCount() {
    return availableSeasonCount;
  }

  public void setAvailableSeasonCount(Integer availableSeasonCount) {
    this.availableSeasonCount = availableSeasonCount;
  }

  public ItemScheduleDetailItem availableSeasonCount(Integer availableSeasonCount) {
    this.availableSeasonCount = availableSeasonCount;
    return this;
  }

  /**
   * The number of a season, if the item is a season.
   * @return seasonNumber
  **/
  @ApiModelProperty(example = "null", value = "The number of a season, if the item is a season.")
  public Integer getSeasonNumber() {
    return seasonNumber;
  }

  public void setSeasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
  }

  public ItemScheduleDetailItem seasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

  /**
   * The number of an episode, if the item is an episode.
   * @return episodeNumber
  **/
  @ApiModelProperty(example = "null", value = "The number of an episode, if the item is an episode.")
  public Integer getEpisodeNumber() {
    return episodeNumber;
  }

  public void setEpisodeNumber(Integer episodeNumber) {
    this.episodeNumber = episodeNumber;
  }

  public ItemScheduleDetailItem episodeNumber(Integer episodeNumber) {
    this.episodeNumber = episodeNumber;
    return this;
  }

  /**
   * The full name of an episode.
   * @return episodeName
  **/
  @ApiModelProperty(example = "null", value = "The full name of an episode.")
  public String getEpisodeName() {
    return episodeName;
  }

  public void setEpisodeName(String episodeName) {
    this.episodeName = episodeName;
  }

  public ItemScheduleDetailItem episodeName(String episodeName) {
    this.episodeName = episodeName;
    return this;
  }

  /**
   * The identifier of the show this item belongs to, if the item is a season or episode.
   * @return showId
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the show this item belongs to, if the item is a season or episode.")
  public String getShowId() {
    return showId;
  }

  public void setShowId(String showId) {
    this.showId = showId;
  }

  public ItemScheduleDetailItem showId(String showId) {
    this.showId = showId;
    return this;
  }

  /**
   * The title of the show this item belongs to, if the item is a season or episode (OCS prd_series_title field).
   * @return showTitle
  **/
  @ApiModelProperty(example = "null", value = "The title of the show this item belongs to, if the item is a season or episode (OCS prd_series_title field).")
  public String getShowTitle() {
    return showTitle;
  }

  public void setShowTitle(String showTitle) {
    this.showTitle = showTitle;
  }

  public ItemScheduleDetailItem showTitle(String showTitle) {
    this.showTitle = showTitle;
    return this;
  }

  /**
   * The identifier of the season this item belongs to, if the item is an episode.
   * @return seasonId
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the season this item belongs to, if the item is an episode.")
  public String getSeasonId() {
    return seasonId;
  }

  public void setSeasonId(String seasonId) {
    this.seasonId = seasonId;
  }

  public ItemScheduleDetailItem seasonId(String seasonId) {
    this.seasonId = seasonId;
    return this;
  }

  /**
   * The channel short code, if the item is a channel.
   * @return channelShortCode
  **/
  @ApiModelProperty(example = "null", value = "The channel short code, if the item is a channel.")
  public String getChannelShortCode() {
    return channelShortCode;
  }

  public void setChannelShortCode(String channelShortCode) {
    this.channelShortCode = channelShortCode;
  }

  public ItemScheduleDetailItem channelShortCode(String channelShortCode) {
    this.channelShortCode = channelShortCode;
    return this;
  }

  /**
   * Whether closed captioning is available.
   * @return hasClosedCaptions
  **/
  @ApiModelProperty(example = "null", value = "Whether closed captioning is available.")
  public Boolean getHasClosedCaptions() {
    // Returns the box itself; a check such as Boolean.TRUE.equals(getHasClosedCaptions()) treats
    // null as false without unboxing it.
    return hasClosedCaptions;
  }

  public void setHasClosedCaptions(Boolean hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
  }

  public ItemScheduleDetailItem hasClosedCaptions(Boolean hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
    return this;
  }

  /**
   * The average user rating. When based on user ratings from our system this will be out of 10. 
   * @return averageUserRating
  **/
  @ApiModelProperty(example = "null", value = "The average user rating. When based on user ratings from our system this will be out of 10. ")
  public BigDecimal getAverageUserRating() {
    // Returns the stored BigDecimal; compareTo ignores scale, so compareTo is the way to compare a
    // 7.5 rating with 7.50 as equal numbers.
    return averageUserRating;
  }

  public void setAverageUserRating(BigDecimal averageUserRating) {
    this.averageUserRating = averageUserRating;
  }

  public ItemScheduleDetailItem averageUserRating(BigDecimal averageUserRating) {
    this.averageUserRating = averageUserRating;
    return this;
  }

  /**
   * The badge this item has.
   * @return badge
  **/
  @ApiModelProperty(example = "null", value = "The badge this item has.")
  public String getBadge() {
    return badge;
  }

  public void setBadge(String badge) {
    this.badge = badge;
  }

  public ItemScheduleDetailItem badge(String badge) {
    this.badge = badge;
    return this;
  }

  /**
   * The array of genres this item belongs to.
   * @return genres
  **/
  @ApiModelProperty(example = "null", value = "The array of genres this item belongs to.")
  public List<String> getGenres() {
    return genres;
  }

  public void setGenres(List<String> genres) {
    this.genres = genres;
  }

  public ItemScheduleDetailItem genres(List<String> genres) {
    this.genres = genres;
    return this;
  }

  /**
   * Appends one genre and returns this for chaining; like the other add methods it throws a
   * NullPointerException when the list field is null.
   */
  public ItemScheduleDetailItem addGenresItem(String genresItem) {
    this.genres.add(genresItem);
    return this;
  }

  /**
   * The array of sports this item belongs to.
   * @return sports
  **/
  @ApiModelProperty(example = "null", value = "The array of sports this item belongs to.")
  public List<String> getSports() {
    return sports;
  }

  public void setSports(List<String> sports) {
    this.sports = sports;
  }

  public ItemScheduleDetailItem sports(List<String> sports) {
    this.sports = sports;
    return this;
  }

  public ItemScheduleDetailItem addSportsItem(String sportsItem) {
    this.sports.add(sportsItem);
    return this;
  }

  /**
   * The duration of the media in seconds.
   * @return duration
  **/
  @ApiModelProperty(example = "null", value = "The duration of the media in seconds.")
  public Integer getDuration() {
    // Seconds as a boxed value, so 5400 means 90 minutes, and a null here means no duration was
    // supplied rather than zero.
    return duration;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  public ItemScheduleDetailItem duration(Integer duration) {
    this.duration = duration;
    return this;
  }

  /**
   * The information about next episodes. Available for show only.
   * @return nextEpisode
  **/
  @ApiModelProperty(example = "null", value = "The information about next episodes. Available for show only.")
  public NextEpisode getNextEpisode() {
    return nextEpisode;
  }

  public void setNextEpisode(NextEpisode nextEpisode) {
    this.nextEpisode = nextEpisode;
  }

  public ItemScheduleDetailItem nextEpisode(NextEpisode nextEpisode) {
    this.nextEpisode = nextEpisode;
    return this;
  }

  /**
   * related channel IDP path - it will be returned for Event item type only
   * @return channelPath
  **/
  @ApiModelProperty(example = "null", value = "related channel IDP path - it will be returned for Event item type only")
  public String getChannelPath() {
    return channelPath;
  }

  public void setChannelPath(String channelPath) {
    this.channelPath = channelPath;
  }

  public ItemScheduleDetailItem channelPath(String channelPath) {
    this.channelPath = channelPath;
    return this;
  }

  /**
   * related vod item watch path - it will be returned for Event item type only. There is a possibility that the watch path is not valid yet - the vod can became available later 
   * @return vodItemWatchPath
  **/
  @ApiModelProperty(example = "null", value = "related vod item watch path - it will be returned for Event item type only. There is a possibility that the watch path is not valid yet - the vod can became available later ")
  public String getVodItemWatchPath() {
    return vodItemWatchPath;
  }

  public void setVodItemWatchPath(String vodItemWatchPath) {
    this.vodItemWatchPath = vodItemWatchPath;
  }

  public ItemScheduleDetailItem vodItemWatchPath(String vodItemWatchPath) {
    this.vodItemWatchPath = vodItemWatchPath;
    return this;
  }

  /**
   * A custom identifier for this item. For example the id for this item under a different content system. 
   * @return customId
  **/
  @ApiModelProperty(example = "null", value = "A custom identifier for this item. For example the id for this item under a different content system. ")
  public String getCustomId() {
    return customId;
  }

  public void setCustomId(String customId) {
    this.customId = customId;
  }

  public ItemScheduleDetailItem customId(String customId) {
    this.customId = customId;
    return this;
  }

  /**
   * The optional event start date. Specific to Event item type. 
   * @return eventStartDate
  **/
  @ApiModelProperty(example = "null", value = "The optional event start date. Specific to Event item type. ")
  public DateTime getEventStartDate() {
    return eventStartDate;
  }

  public void setEventStartDate(DateTime eventStartDate) {
    this.eventStartDate = eventStartDate;
  }

  public ItemScheduleDetailItem eventStartDate(DateTime eventStartDate) {
    this.eventStartDate = eventStartDate;
    return this;
  }

  /**
   * The optional event end date. Specific to Event item type. 
   * @return eventEndDate
  **/
  @ApiModelProperty(example = "null", value = "The optional event end date. Specific to Event item type. ")
  public DateTime getEventEndDate() {
    return eventEndDate;
  }

  /**
   * No check orders the two dates, so an end date earlier than eventStartDate is stored as given.
   */
  public void setEventEndDate(DateTime eventEndDate) {
    this.eventEndDate = eventEndDate;
  }

  public ItemScheduleDetailItem eventEndDate(DateTime eventEndDate) {
    this.eventEndDate = eventEndDate;
    return this;
  }

  /**
   * The optional broadcast date.
   * @return firstBroadcastDate
  **/
  @ApiModelProperty(example = "null", value = "The optional broadcast date.")
  public DateTime getFirstBroadcastDate() {
    return firstBroadcastDate;
  }

  public void setFirstBroadcastDate(DateTime firstBroadcastDate) {
    this.firstBroadcastDate = firstBroadcastDate;
  }

  /**
   * The parameter is named broadcastDate, but it sets firstBroadcastDate, the same field that
   * setFirstBroadcastDate assigns.
   */
  public ItemScheduleDetailItem firstBroadcastDate(DateTime broadcastDate) {
    this.firstBroadcastDate = broadcastDate;
    return this;
  }

  /**
   * The optional event round. Specific to Event item type. 
   * @return round
  **/
  @ApiModelProperty(example = "null", value = "The optional event round. Specific to Event item type. ")
  public String getRound() {
    return round;
  }

  public void setRound(String round) {
    this.round = round;
  }

  public ItemScheduleDetailItem round(String round) {
    this.round = round;
    return this;
  }

  /**
   * The optional sequence number for event or stage. Specific to Event and Stage item types. 
   * @return sequenceNumber
  **/
  @ApiModelProperty(example = "null", value = "The optional sequence number for event or stage. Specific to Event and Stage item types. ")
  public Integer getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(Integer sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  public ItemScheduleDetailItem sequenceNumber(Integer sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
    return this;
  }

  /**
   * The optional competition start year Specific to Competition item type 
   * @return yearStart
  **/
  @ApiModelProperty(example = "null", value = "The optional competition start year Specific to Competition item type ")
  public Integer getYearStart() {
    return yearStart;
  }

  public void setYearStart(Integer yearStart) {
    this.yearStart = yearStart;
  }

  /**
   * No check relates yearStart to yearEnd; each year is stored as given and may be null
   * independently of the other.
   */
  public ItemScheduleDetailItem yearStart(Integer yearStart) {
    this.yearStart = yearStart;
    return this;
  }

  /**
   * The optional competition end year Specific to Competition item type 
   * @return yearEnd
  **/
  @ApiModelProperty(example = "null", value = "The optional competition end year Specific to Competition item type ")
  public Integer getYearEnd() {
    return yearEnd;
  }

  public void setYearEnd(Integer yearEnd) {
    this.yearEnd = yearEnd;
  }

  public ItemScheduleDetailItem yearEnd(Integer yearEnd) {
    this.yearEnd = yearEnd;
    return this;
  }

  /**
   * The optional gender. 
   * @return gender
  **/
  @ApiModelProperty(example = "null", value = "The optional gender. ")
  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public ItemScheduleDetailItem gender(String gender) {
    this.gender = gender;
    return this;
  }

  /**
   * The optional country. 
   * @return country
  **/
  @ApiModelProperty(example = "null", value = "The optional country. ")
  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public ItemScheduleDetailItem country(String country) {
    this.country = country;
    return this;
  }

  /**
   * The optional role. Specific to Persona, Team item types 
   * @return role
  **/
  @ApiModelProperty(example = "null", value = "The optional role. Specific to Persona, Team item types ")
  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public ItemScheduleDetailItem role(String role) {
    this.role = role;
    return this;
  }

  /**
   * The array of available offers for this item.
   * @return offers
  **/
  @ApiModelProperty(example = "null", value = "The array of available offers for this item.")
  public List<Offer> getOffers() {
    return offers;
  }

  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }

  public ItemScheduleDetailItem offers(List<Offer> offers) {
    this.offers = offers;
    return this;
  }

  /**
   * Appends one offer and returns this; offers are kept in insertion order and duplicates are
   * allowed.
   */
  public ItemScheduleDetailItem addOffersItem(Offer offersItem) {
    this.offers.add(offersItem);
    return this;
  }

  /**
   * Get images
   * @return images
  **/
  @ApiModelProperty(example = "null", value = "")
  public Map<String, String> getImages() {
    return images;
  }

  public void setImages(Map<String, String> images) {
    this.images = images;
  }

  public ItemScheduleDetailItem images(Map<String, String> images) {
    this.images = images;
    return this;
  }

  /**
   * Uses Map.put, so a second call with the same key overwrites the first value; it throws a
   * NullPointerException when images is null.
   */
  public ItemScheduleDetailItem putImagesItem(String key, String imagesItem) {
    this.images.put(key, imagesItem);
    return this;
  }

  /**
   * Gets themes associated with the item
   * @return themes
  **/
  @ApiModelProperty(example = "null", value = "Gets themes associated with the item")
  public List<Theme> getThemes() {
    return themes;
  }

  public void setThemes(List<Theme> themes) {
    this.themes = themes;
  }

  public ItemScheduleDetailItem themes(List<Theme> themes) {
    this.themes = themes;
    return this;
  }

  /**
   * Appends one theme to the current list and returns this for chaining.
   */
  public ItemScheduleDetailItem addThemesItem(Theme themesItem) {
    this.themes.add(themesItem);
    return this;
  }

  /**
   * A map of custom fields defined by a curator for an item.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
  public Object getCustomFields() {
    return customFields;
  }

  /**
   * Accepts any object; its type decides how equals compares it, and writeToParcel fails at
   * runtime for a type that Parcel.writeValue cannot marshal.
   */
  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }

  public ItemScheduleDetailItem customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * The related items with this item
   * @return relationships
  **/
  @ApiModelProperty(example = "null", value = "The related items with this item")
  public List<ItemRelationship> getRelationships() {
    return relationships;
  }

  public void setRelationships(List<ItemRelationship> relationships) {
    this.relationships = relationships;
  }

  public ItemScheduleDetailItem relationships(List<ItemRelationship> relationships) {
    this.relationships = relationships;
    return this;
  }

  /**
   * Appends one relationship and returns this; the list keeps insertion order, which equals then
   * treats as significant.
   */
  public ItemScheduleDetailItem addRelationshipsItem(ItemRelationship relationshipsItem) {
    this.relationships.add(relationshipsItem);
    return this;
  }

  /**
   * Gets keywords associated with the item
   * @return keywords
  **/
  @ApiModelProperty(example = "null", value = "Gets keywords associated with the item")
  public List<String> getKeywords() {
    return keywords;
  }

  public void setKeywords(List<String> keywords) {
    this.keywords = keywords;
  }

  public ItemScheduleDetailItem keywords(List<String> keywords) {
    this.keywords = keywords;
    return this;
  }

  /**
   * Appends one keyword with no duplicate check and returns this.
   */
  public ItemScheduleDetailItem addKeywordsItem(String keywordsItem) {
    this.keywords.add(keywordsItem);
    return this;
  }

  /**
   * Advisory text about this item, related to the classification
   * @return advisoryText
  **/
  @ApiModelProperty(example = "null", value = "Advisory text about this item, related to the classification")
  public String getAdvisoryText() {
    return advisoryText;
  }

  public void setAdvisoryText(String advisoryText) {
    this.advisoryText = advisoryText;
  }

  public ItemScheduleDetailItem advisoryText(String advisoryText) {
    this.advisoryText = advisoryText;
    return this;
  }

  /**
   * Copyright information about this item
   * @return copyright
  **/
  @ApiModelProperty(example = "null", value = "Copyright information about this item")
  public String getCopyright() {
    return copyright;
  }

  public void setCopyright(String copyright) {
    this.copyright = copyright;
  }

  public ItemScheduleDetailItem copyright(String copyright) {
    this.copyright = copyright;
    return this;
  }

  /**
   * The distributor of this item.
   * @return distributor
  **/
  @ApiModelProperty(example = "null", value = "The distributor of this item.")
  public String getDistributor() {
    return distributor;
  }

  public void setDistributor(String distributor) {
    this.distributor = distributor;
  }

  public ItemScheduleDetailItem distributor(String distributor) {
    this.distributor = distributor;
    return this;
  }

  /**
   * The description of this item.
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "The description of this item.")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ItemScheduleDetailItem description(String description) {
    this.description = description;
    return this;
  }

  /**
   * An ordered list of custom name-value-pair item metadata. Usually displayed on an item detail page. 
   * @return customMetadata
  **/
  @ApiModelProperty(example = "null", value = "An ordered list of custom name-value-pair item metadata. Usually displayed on an item detail page. ")
  public List<ItemCustomMetadata> getCustomMetadata() {
    return customMetadata;
  }

  public void setCustomMetadata(List<ItemCustomMetadata> customMetadata) {
    this.customMetadata = customMetadata;
  }

  public ItemScheduleDetailItem customMetadata(List<ItemCustomMetadata> customMetadata) {
    this.customMetadata = customMetadata;
    return this;
  }

  /**
   * Appends to the end, which keeps the ordered metadata in the order the add calls were made.
   */
  public ItemScheduleDetailItem addCustomMetadataItem(ItemCustomMetadata customMetadataItem) {
    this.customMetadata.add(customMetadataItem);
    return this;
  }

  /**
   * An array of genre paths mapping to the values within the `genres` array from ItemSummary. 
   * @return genrePaths
  **/
  @ApiModelProperty(example = "null", value = "An array of genre paths mapping to the values within the `genres` array from ItemSummary. ")
  public List<String> getGenrePaths() {
    return genrePaths;
  }

  public void setGenrePaths(List<String> genrePaths) {
    this.genrePaths = genrePaths;
  }

  public ItemScheduleDetailItem genrePaths(List<String> genrePaths) {
    this.genrePaths = genrePaths;
    return this;
  }

  /**
   * Appends one genre path; nothing here keeps it aligned with the genres list, so callers that
   * rely on the two lists matching position by position must add to both in the same order.
   */
  public ItemScheduleDetailItem addGenrePathsItem(String genrePathsItem) {
    this.genrePaths.add(genrePathsItem);
    return this;
  }

  /**
   * The optional location (e.g. city) of an event. Specific to Program and Event item types. 
   * @return location
  **/
  @ApiModelProperty(example = "null", value = "The optional location (e.g. city) of an event. Specific to Program and Event item types. ")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public ItemScheduleDetailItem location(String location) {
    this.location = location;
    return this;
  }

  /**
   * The optional venue of an event. Specific to Program and Event item types. 
   * @return venue
  **/
  @ApiModelProperty(example = "null", value = "The optional venue of an event. Specific to Program and Event item types. ")
  public String getVenue() {
    return venue;
  }

  public void setVenue(String venue) {
    this.venue = venue;
  }

  public ItemScheduleDetailItem venue(String venue) {
    this.venue = venue;
    return this;
  }

  /**
   * The optional date of an event. Specific to a Program item type. 
   * @return eventDate
  **/
  @ApiModelProperty(example = "null", value = "The optional date of an event. Specific to a Program item type. ")
  public DateTime getEventDate() {
    return eventDate;
  }

  public void setEventDate(DateTime eventDate) {
    this.eventDate = eventDate;
  }

  public ItemScheduleDetailItem eventDate(DateTime eventDate) {
    this.eventDate = eventDate;
    return this;
  }

  /**
   * A list of credits associated with this item.
   * @return credits
  **/
  @ApiModelProperty(example = "null", value = "A list of credits associated with this item.")
  public List<Credit> getCredits() {
    return credits;
  }

  public void setCredits(List<Credit> credits) {
    this.credits = credits;
  }

  public ItemScheduleDetailItem credits(List<Credit> credits) {
    this.credits = credits;
    return this;
  }

  /**
   * Appends one credit to the current list and returns this for chaining.
   */
  public ItemScheduleDetailItem addCreditsItem(Credit creditsItem) {
    this.credits.add(creditsItem);
    return this;
  }

  /**
   * A list of seasons associated with this item.
   * @return seasons
  **/
  @ApiModelProperty(example = "null", value = "A list of seasons associated with this item.")
  public ItemList getSeasons() {
    return seasons;
  }

  /**
   * Stores the ItemList reference as is; there is no per-element add method for this field.
   */
  public void setSeasons(ItemList seasons) {
    this.seasons = seasons;
  }

  public ItemScheduleDetailItem seasons(ItemList seasons) {
    this.seasons = seasons;
    return this;
  }

  /**
   * A list of episodes associated with this item.
   * @return episodes
  **/
  @ApiModelProperty(example = "null", value = "A list of episodes associated with this item.")
  public ItemList getEpisodes() {
    return episodes;
  }

  public void setEpisodes(ItemList episodes) {
    this.episodes = episodes;
  }

  public ItemScheduleDetailItem episodes(ItemList episodes) {
    this.episodes = episodes;
    return this;
  }

  /**
   * The season associated with this item.
   * @return season
  **/
  @ApiModelProperty(example = "null", value = "The season associated with this item.")
  public ItemDetail getSeason() {
    return season;
  }

  /**
   * Stores the nested ItemDetail reference without copying, so later changes to that object are
   * seen through this item.
   */
  public void setSeason(ItemDetail season) {
    this.season = season;
  }

  public ItemScheduleDetailItem season(ItemDetail season) {
    this.season = season;
    return this;
  }

  /**
   * The season associated with this item.
   * @return show
  **/
  @ApiModelProperty(example = "null", value = "The season associated with this item.")
  public ItemDetail getShow() {
    return show;
  }

  public void setShow(ItemDetail show) {
    this.show = show;
  }

  public ItemScheduleDetailItem show(ItemDetail show) {
    this.show = show;
    return this;
  }

  /**
   * The total number of users who have rated this item.
   * @return totalUserRatings
  **/
  @ApiModelProperty(example = "null", value = "The total number of users who have rated this item.")
  public Integer getTotalUserRatings() {
    return totalUserRatings;
  }

  public void setTotalUserRatings(Integer totalUserRatings) {
    this.totalUserRatings = totalUserRatings;
  }

  public ItemScheduleDetailItem totalUserRatings(Integer totalUserRatings) {
    this.totalUserRatings = totalUserRatings;
    return this;
  }

  /**
   * A list of trailers associated with this item.
   * @return trailers
  **/
  @ApiModelProperty(example = "null", value = "A list of trailers associated with this item.")
  public List<ItemSummary> getTrailers() {
    return trailers;
  }

  public void setTrailers(List<ItemSummary> trailers) {
    this.trailers = trailers;
  }

  public ItemScheduleDetailItem trailers(List<ItemSummary> trailers) {
    this.trailers = trailers;
    return this;
  }

  /**
   * Appends one trailer summary and returns this; throws a NullPointerException when trailers is
   * null.
   */
  public ItemScheduleDetailItem addTrailersItem(ItemSummary trailersItem) {
    this.trailers.add(trailersItem);
    return this;
  }

  /**
   * The average user rating of associated show. When based on user ratings from our system this will be out of 10. Only valid for episodes. 
   * @return showAverageUserRating
  **/
  @ApiModelProperty(example = "null", value = "The average user rating of associated show. When based on user ratings from our system this will be out of 10. Only valid for episodes. ")
  public BigDecimal getShowAverageUserRating() {
    return showAverageUserRating;
  }

  public void setShowAverageUserRating(BigDecimal showAverageUserRating) {
    this.showAverageUserRating = showAverageUserRating;
  }

  public ItemScheduleDetailItem showAverageUserRating(BigDecimal showAverageUserRating) {
    this.showAverageUserRating = showAverageUserRating;
    return this;
  }

  /**
   * The total number of users who have rated this item. Only valid for episodes. 
   * @return showTotalUserRatings
  **/
  @ApiModelProperty(example = "null", value = "The total number of users who have rated this item. Only valid for episodes. ")
  public Integer getShowTotalUserRatings() {
    return showTotalUserRatings;
  }

  public void setShowTotalUserRatings(Integer showTotalUserRatings) {
    this.showTotalUserRatings = showTotalUserRatings;
  }

  public ItemScheduleDetailItem showTotalUserRatings(Integer showTotalUserRatings) {
    this.showTotalUserRatings = showTotalUserRatings;
    return this;
  }


  /**
   * Value equality over every field in declaration order, each through Objects.equals so two nulls
   * match; lists compare element by element in order, so the same genres listed in a different
   * order make two items unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short cut: returns true before any field is read when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // A null argument is never equal, and getClass() is compared rather than using instanceof, so
    // an instance of a subclass never equals a plain ItemScheduleDetailItem, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemScheduleDetailItem itemScheduleDetailItem = (ItemScheduleDetailItem) o;
    // The chain stops at the first differing field, so leading fields such as id and type settle
    // most mismatches early; BigDecimal fields compare scale too, so ratings of 8.0 and 8.00 make
    // two items unequal.
    return Objects.equals(this.id, itemScheduleDetailItem.id) &&
        Objects.equals(this.type, itemScheduleDetailItem.type) &&
        Objects.equals(this.subtype, itemScheduleDetailItem.subtype) &&
        Objects.equals(this.title, itemScheduleDetailItem.title) &&
        Objects.equals(this.contextualTitle, itemScheduleDetailItem.contextualTitle) &&
        Objects.equals(this.shortDescription, itemScheduleDetailItem.shortDescription) &&
        Objects.equals(this.categories, itemScheduleDetailItem.categories) &&
        Objects.equals(this.genreCode, itemScheduleDetailItem.genreCode) &&
        Objects.equals(this.broadcastChannel, itemScheduleDetailItem.broadcastChannel) &&
        Objects.equals(this.tagline, itemScheduleDetailItem.tagline) &&
        Objects.equals(this.classification, itemScheduleDetailItem.classification) &&
        Objects.equals(this.path, itemScheduleDetailItem.path) &&
        Objects.equals(this.watchPath, itemScheduleDetailItem.watchPath) &&
        Objects.equals(this.scopes, itemScheduleDetailItem.scopes) &&
        Objects.equals(this.releaseYear, itemScheduleDetailItem.releaseYear) &&
        Objects.equals(this.episodeCount, itemScheduleDetailItem.episodeCount) &&
        Objects.equals(this.availableEpisodeCount, itemScheduleDetailItem.availableEpisodeCount) &&
        Objects.equals(this.availableSeasonCount, itemScheduleDetailItem.availableSeasonCount) &&
        Objects.equals(this.seasonNumber, itemScheduleDetailItem.seasonNumber) &&
        Objects.equals(this.episodeNumber, itemScheduleDetailItem.episodeNumber) &&
        Objects.equals(this.episodeName, itemScheduleDetailItem.episodeName) &&
        Objects.equals(this.showId, itemScheduleDetailItem.showId) &&
        Objects.equals(this.showTitle, itemScheduleDetailItem.showTitle) &&
        Objects.equals(this.seasonId, itemScheduleDetailItem.seasonId) &&
        Objects.equals(this.channelShortCode, itemScheduleDetailItem.channelShortCode) &&
        Objects.equals(this.hasClosedCaptions, itemScheduleDetailItem.hasClosedCaptions) &&
        Objects.equals(this.averageUserRating, itemScheduleDetailItem.averageUserRating) &&
        Objects.equals(this.badge, itemScheduleDetailItem.badge) &&
        Objects.equals(this.genres, itemScheduleDetailItem.genres) &&
        Objects.equals(this.sports, itemScheduleDetailItem.sports) &&
        Objects.equals(this.duration, itemScheduleDetailItem.duration) &&
        Objects.equals(this.nextEpisode, itemScheduleDetailItem.nextEpisode) &&
        Objects.equals(this.channelPath, itemScheduleDetailItem.channelPath) &&
        Objects.equals(this.vodItemWatchPath, itemScheduleDetailItem.vodItemWatchPath) &&
        Objects.equals(this.customId, itemScheduleDetailItem.customId) &&
        Objects.equals(this.eventStartDate, itemScheduleDetailItem.eventStartDate) &&
        Objects.equals(this.eventEndDate, itemScheduleDetailItem.eventEndDate) &&
        Objects.equals(this.firstBroadcastDate, itemScheduleDetailItem.firstBroadcastDate) &&
        Objects.equals(this.round, itemScheduleDetailItem.round) &&
        Objects.equals(this.sequenceNumber, itemScheduleDetailItem.sequenceNumber) &&
        Objects.equals(this.yearStart, itemScheduleDetailItem.yearStart) &&
        Objects.equals(this.yearEnd, itemScheduleDetailItem.yearEnd) &&
        Objects.equals(this.gender, itemScheduleDetailItem.gender) &&
        Objects.equals(this.country, itemScheduleDetailItem.country) &&
        Objects.equals(this.role, itemScheduleDetailItem.role) &&
        Objects.equals(this.offers, itemScheduleDetailItem.offers) &&
        Objects.equals(this.images, itemScheduleDetailItem.images) &&
        Objects.equals(this.themes, itemScheduleDetailItem.themes) &&
        Objects.equals(this.customFields, itemScheduleDetailItem.customFields) &&
        Objects.equals(this.relationships, itemScheduleDetailItem.relationships) &&
        Objects.equals(this.keywords, itemScheduleDetailItem.keywords) &&
        Objects.equals(this.advisoryText, itemScheduleDetailItem.advisoryText) &&
        Objects.equals(this.copyright, itemScheduleDetailItem.copyright) &&
        Objects.equals(this.distributor, itemScheduleDetailItem.distributor) &&
        Objects.equals(this.description, itemScheduleDetailItem.description) &&
        Objects.equals(this.customMetadata, itemScheduleDetailItem.customMetadata) &&
        Objects.equals(this.genrePaths, itemScheduleDetailItem.genrePaths) &&
        Objects.equals(this.location, itemScheduleDetailItem.location) &&
        Objects.equals(this.venue, itemScheduleDetailItem.venue) &&
        Objects.equals(this.eventDate, itemScheduleDetailItem.eventDate) &&
        Objects.equals(this.credits, itemScheduleDetailItem.credits) &&
        Objects.equals(this.seasons, itemScheduleDetailItem.seasons) &&
        Objects.equals(this.episodes, itemScheduleDetailItem.episodes) &&
        Objects.equals(this.season, itemScheduleDetailItem.season) &&
        Objects.equals(this.show, itemScheduleDetailItem.show) &&
        Objects.equals(this.totalUserRatings, itemScheduleDetailItem.totalUserRatings) &&
        Objects.equals(this.trailers, itemScheduleDetailItem.trailers) &&
        Objects.equals(this.showAverageUserRating, itemScheduleDetailItem.showAverageUserRating) &&
        Objects.equals(this.showTotalUserRatings, itemScheduleDetailItem.showTotalUserRatings);
  }

  /**
   * Hashes the same fields equals compares, so equal items give equal hashes; every field is
   * mutable, so an item changed after being put into a HashSet or used as a HashMap key is no
   * longer found there.
   */
  @Override
  public int hashCode() {
    // Objects.hash places the fields in an array and combines them as 31 times the running result
    // plus each element's hash, starting from 1 and counting null as 0; list and map fields hash
    // by their contents.
    return Objects.hash(id, type, subtype, title, contextualTitle, shortDescription, categories, genreCode, broadcastChannel, tagline, classification, path, watchPath, scopes, releaseYear, episodeCount, availableEpisodeCount, availableSeasonCount, seasonNumber, episodeNumber, episodeName, showId, showTitle, seasonId, channelShortCode, hasClosedCaptions, averageUserRating, badge, genres, sports, duration, nextEpisode, channelPath, vodItemWatchPath, customId, eventStartDate, eventEndDate, firstBroadcastDate, round, sequenceNumber, yearStart, yearEnd, gender, country, role, offers, images, themes, customFields, relationships, keywords, advisoryText, copyright, distributor, description, customMetadata, genrePaths, location, venue, eventDate, credits, seasons, episodes, season, show, totalUserRatings, trailers, showAverageUserRating, showTotalUserRatings);
  }


  /**
   * Builds a multi-line dump with one indented "name: value" line per field in declaration order,
   * framed by "class ItemScheduleDetailItem {" and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemScheduleDetailItem {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line text lines up
    // under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The enum prints its wire string through TypeEnum.toString, for example customAsset rather
    // than CUSTOMASSET.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    contextualTitle: ").append(toIndentedString(contextualTitle)).append("\n");
    sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
    // An ArrayList prints in the standard collection form, so two categories appear as [drama,
    // comedy].
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    genreCode: ").append(toIndentedString(genreCode)).append("\n");
    sb.append("    broadcastChannel: ").append(toIndentedString(broadcastChannel)).append("\n");
    sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    releaseYear: ").append(toIndentedString(releaseYear)).append("\n");
    sb.append("    episodeCount: ").append(toIndentedString(episodeCount)).append("\n");
    sb.append("    availableEpisodeCount: ").append(toIndentedString(availableEpisodeCount)).append("\n");
    sb.append("    availableSeasonCount: ").append(toIndentedString(availableSeasonCount)).append("\n");
    sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
    sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
    sb.append("    episodeName: ").append(toIndentedString(episodeName)).append("\n");
    sb.append("    showId: ").append(toIndentedString(showId)).append("\n");
    sb.append("    showTitle: ").append(toIndentedString(showTitle)).append("\n");
    sb.append("    seasonId: ").append(toIndentedString(seasonId)).append("\n");
    sb.append("    channelShortCode: ").append(toIndentedString(channelShortCode)).append("\n");
    sb.append("    hasClosedCaptions: ").append(toIndentedString(hasClosedCaptions)).append("\n");
    // BigDecimal.toString can use exponent notation, so a value with a negative scale such as 1000
    // at scale -3 prints as 1E+3.
    sb.append("    averageUserRating: ").append(toIndentedString(averageUserRating)).append("\n");
    sb.append("    badge: ").append(toIndentedString(badge)).append("\n");
    sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
    sb.append("    sports: ").append(toIndentedString(sports)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    nextEpisode: ").append(toIndentedString(nextEpisode)).append("\n");
    sb.append("    channelPath: ").append(toIndentedString(channelPath)).append("\n");
    sb.append("    vodItemWatchPath: ").append(toIndentedString(vodItemWatchPath)).append("\n");
    sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
    // Joda DateTime.toString prints an ISO 8601 timestamp with its offset.
    sb.append("    eventStartDate: ").append(toIndentedString(eventStartDate)).append("\n");
    sb.append("    eventEndDate: ").append(toIndentedString(eventEndDate)).append("\n");
    sb.append("    firstBroadcastDate: ").append(toIndentedString(firstBroadcastDate)).append("\n");
    sb.append("    round: ").append(toIndentedString(round)).append("\n");
    sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
    sb.append("    yearStart: ").append(toIndentedString(yearStart)).append("\n");
    sb.append("    yearEnd: ").append(toIndentedString(yearEnd)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
    // A map prints in the standard form, with each entry written as key=value inside braces.
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
    // customFields prints through its runtime type's own toString, so its shape in the dump
    // follows whatever object it holds.
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    relationships: ").append(toIndentedString(relationships)).append("\n");
    sb.append("    keywords: ").append(toIndentedString(keywords)).append("\n");
    sb.append("    advisoryText: ").append(toIndentedString(advisoryText)).append("\n");
    sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
    sb.append("    distributor: ").append(toIndentedString(distributor)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    customMetadata: ").append(toIndentedString(customMetadata)).append("\n");
    sb.append("    genrePaths: ").append(toIndentedString(genrePaths)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    venue: ").append(toIndentedString(venue)).append("\n");
    sb.append("    eventDate: ").append(toIndentedString(eventDate)).append("\n");
    sb.append("    credits: ").append(toIndentedString(credits)).append("\n");
    sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
    sb.append("    episodes: ").append(toIndentedString(episodes)).append("\n");
    sb.append("    season: ").append(toIndentedString(season)).append("\n");
    sb.append("    show: ").append(toIndentedString(show)).append("\n");
    sb.append("    totalUserRatings: ").append(toIndentedString(totalUserRatings)).append("\n");
    sb.append("    trailers: ").append(toIndentedString(trailers)).append("\n");
    sb.append("    showAverageUserRating: ").append(toIndentedString(showAverageUserRating)).append("\n");
    sb.append("    showTotalUserRatings: ").append(toIndentedString(showTotalUserRatings)).append("\n");
    // Closing brace of the dump, with no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the literal text null, so the field's line still appears instead of toString
    // failing on the call below.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gains four spaces after it, so a nested value "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", one level deeper than its label; the
    // first line needs no indent because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Writes every field with Parcel.writeValue, which stores a type tag before each value so nulls
   * and boxed numbers survive; this order is the contract the Parcel constructor reads back.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id goes first, matching the first read in the Parcel constructor, and each following write
    // pairs with the read at the same position.
    dest.writeValue(id);
    // An enum is not one of the Parcel's built-in types, so writeValue stores it as a serializable
    // value.
    dest.writeValue(type);
    dest.writeValue(subtype);
    dest.writeValue(title);
    dest.writeValue(contextualTitle);
    dest.writeValue(shortDescription);
    // A list is written as its size followed by each element through writeValue, so every element
    // must itself be a type a Parcel can write.
    dest.writeValue(categories);
    dest.writeValue(genreCode);
    dest.writeValue(broadcastChannel);
    dest.writeValue(tagline);
    // Nested objects also go through writeValue; a type a Parcel cannot marshal raises a
    // RuntimeException here, at write time.
    dest.writeValue(classification);
    dest.writeValue(path);
    dest.writeValue(watchPath);
    dest.writeValue(scopes);
    dest.writeValue(releaseYear);
    dest.writeValue(episodeCount);
    dest.writeValue(availableEpisodeCount);
    dest.writeValue(availableSeasonCount);
    dest.writeValue(seasonNumber);
    dest.writeValue(episodeNumber);
    dest.writeValue(episodeName);
    dest.writeValue(showId);
    dest.writeValue(showTitle);
    dest.writeValue(seasonId);
    dest.writeValue(channelShortCode);
    dest.writeValue(hasClosedCaptions);
    // BigDecimal is written through Java serialization, which keeps its scale for the read in the
    // Parcel constructor.
    dest.writeValue(averageUserRating);
    dest.writeValue(badge);
    dest.writeValue(genres);
    dest.writeValue(sports);
    dest.writeValue(duration);
    dest.writeValue(nextEpisode);
    dest.writeValue(channelPath);
    dest.writeValue(vodItemWatchPath);
    dest.writeValue(customId);
    // The three DateTime values are written back to back through serialization, in the same order
    // the constructor reads them.
    dest.writeValue(eventStartDate);
    dest.writeValue(eventEndDate);
    dest.writeValue(firstBroadcastDate);
    dest.writeValue(round);
    dest.writeValue(sequenceNumber);
    dest.writeValue(yearStart);
    dest.writeValue(yearEnd);
    dest.writeValue(gender);
    dest.writeValue(country);
    dest.writeValue(role);
    dest.writeValue(offers);
    // A map is written as its size followed by key and value pairs, and readValue on the other
    // side rebuilds it as a HashMap.
    dest.writeValue(images);
    dest.writeValue(themes);
    // customFields is written as whatever type it holds at this moment, so its type on the reading
    // side depends on this call.
    dest.writeValue(customFields);
    dest.writeValue(relationships);
    dest.writeValue(keywords);
    dest.writeValue(advisoryText);
    dest.writeValue(copyright);
    dest.writeValue(distributor);
    dest.writeValue(description);
    dest.writeValue(customMetadata);
    dest.writeValue(genrePaths);
    dest.writeValue(location);
    dest.writeValue(venue);
    dest.writeValue(eventDate);
    dest.writeValue(credits);
    dest.writeValue(seasons);
    dest.writeValue(episodes);
    dest.writeValue(season);
    dest.writeValue(show);
    dest.writeValue(totalUserRatings);
    dest.writeValue(trailers);
    dest.writeValue(showAverageUserRating);
    // The last value written; any new field has to go in the same place here and in the Parcel
    // constructor.
    dest.writeValue(showTotalUserRatings);
  }

  /**
   * Returns 0, the value Android expects when the parcel content includes no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
  /**
   * Android looks up this public static final field by name through reflection when it rebuilds
   * the class from a Parcel, so the name and modifiers must stay as they are.
   */
  public static final Parcelable.Creator<ItemScheduleDetailItem> CREATOR = new Creator<ItemScheduleDetailItem>() {
    // Delegates to the Parcel constructor, which reads the fields in the order writeToParcel wrote
    // them.
    @Override
    public ItemScheduleDetailItem createFromParcel(Parcel in) {
      return new ItemScheduleDetailItem(in);
    }

    // Returns an array of the requested size with every slot null, which a Parcel fills when it
    // reads typed arrays of this class.
    @Override
    public ItemScheduleDetailItem[] newArray(int size) {
      return new ItemScheduleDetailItem[size];
    }
  };
}
