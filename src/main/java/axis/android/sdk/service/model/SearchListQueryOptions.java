/*
 * Holds the query-string values of a search-lists request as ten nullable strings, which Gson
 * reads from or writes to JSON through the @SerializedName keys. Callers set values with chained
 * builder methods that return the same instance, or with void setters, and read them with plain
 * getters. Equality, hashing and the debug text all cover the same ten fields. The object can also
 * travel inside an Android Parcel, where writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Key-value object of query string parameters for the &#x60;/search/lists&#x60; endpoint. Values will be strings, regardless of the data type of the parameter.  These parameters can be used to make a request for the next page of a search results list obtained from the &#x60;/search/lists&#x60; endpoint.  Parameters for paging (&#x60;page_size&#x60;, &#x60;page&#x60;) and user context (e.g. &#x60;device&#x60;, &#x60;segments&#x60;, &#x60;lang&#x60;) may or may not be included here, but should be taken from the &#x60;list.paging&#x60; object and client side context either way.  The &#x60;term&#x60; key may be missing in the case where the initial page request did not include a term query string, in this case the front end should fill in this value from the user input  Example:    term: &#39;tomb&#39;   item_types: &#39;movie,program&#39; 
 */
@ApiModel(description = "Key-value object of query string parameters for the `/search/lists` endpoint. Values will be strings, regardless of the data type of the parameter.  These parameters can be used to make a request for the next page of a search results list obtained from the `/search/lists` endpoint.  Parameters for paging (`page_size`, `page`) and user context (e.g. `device`, `segments`, `lang`) may or may not be included here, but should be taken from the `list.paging` object and client side context either way.  The `term` key may be missing in the case where the initial page request did not include a term query string, in this case the front end should fill in this value from the user input  Example:    term: 'tomb'   item_types: 'movie,program' ")
public class SearchListQueryOptions implements Parcelable {

    /**
     * Every field starts as null, so a key absent from the JSON, or never set in code, stays null
     * rather than an empty string; values are kept exactly as given, with no parsing or trimming.
     */
    @SerializedName("term")
    private String term = null;

    /**
     * The JSON key is snake_case while the Java field is camelCase; renaming the Java field leaves
     * the wire format unchanged as long as the annotation value stays the same.
     */
    @SerializedName("max_rating")
    private String maxRating = null;

    /**
     * Keeps the whole value as one string; a value made of several parts joined by commas is never
     * split by this class.
     */
    @SerializedName("item_types")
    private String itemTypes = null;

    @SerializedName("item_sub_types")
    private String itemSubTypes = null;

    @SerializedName("exclude_item_sub_types")
    private String excludeItemSubTypes = null;

    @SerializedName("device")
    private String device = null;

    @SerializedName("sub")
    private String sub = null;

    @SerializedName("segments")
    private String segments = null;

    @SerializedName("ff")
    private String ff = null;

    @SerializedName("lang")
    private String lang = null;


    /**
     * Builder-style setter that assigns and returns this so calls chain, e.g. new
     * SearchListQueryOptions().term("tomb").lang("en") leaves term "tomb", lang "en" and the other
     * eight fields null; passing null clears the field.
     */
    public SearchListQueryOptions term(String term) {
        this.term = term;
        return this;
    }

    /**
     * Get term
     *
     * @return term
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTerm() {
        return term;
    }

    /**
     * Same assignment as term(String), but it returns nothing and so cannot be chained.
     */
    public void setTerm(String term) {
        this.term = term;
    }

    public SearchListQueryOptions maxRating(String maxRating) {
        this.maxRating = maxRating;
        return this;
    }

    /**
     * Get maxRating
     *
     * @return maxRating
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public SearchListQueryOptions itemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    /**
     * Get itemTypes
     *
     * @return itemTypes
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }

    public SearchListQueryOptions itemSubTypes(String itemSubTypes) {
        this.itemSubTypes = itemSubTypes;
        return this;
    }

    /**
     * Get itemSubTypes
     *
     * @return itemSubTypes
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getItemSubTypes() {
        return itemSubTypes;
    }

    public void setItemSubTypes(String itemSubTypes) {
        this.itemSubTypes = itemSubTypes;
    }

    public SearchListQueryOptions excludeItemSubTypes(String excludeItemSubTypes) {
        this.excludeItemSubTypes = excludeItemSubTypes;
        return this;
    }

    /**
     * Get excludeItemSubTypes
     *
     * @return excludeItemSubTypes
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getExcludeItemSubTypes() {
        return excludeItemSubTypes;
    }

    public void setExcludeItemSubTypes(String excludeItemSubTypes) {
        this.excludeItemSubTypes = excludeItemSubTypes;
    }

    public SearchListQueryOptions device(String device) {
        this.device = device;
        return this;
    }

    /**
     * Get device
     *
     * @return device
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public SearchListQueryOptions sub(String sub) {
        this.sub = sub;
        return this;
    }

    /**
     * Get sub
     *
     * @return sub
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public SearchListQueryOptions segments(String segments) {
        this.segments = segments;
        return this;
    }

    /**
     * Get segments
     *
     * @return segments
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getSegments() {
        return segments;
    }

    public void setSegments(String segments) {
        this.segments = segments;
    }

    public SearchListQueryOptions ff(String ff) {
        this.ff = ff;
        return this;
    }

    /**
     * Get ff
     *
     * @return ff
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getFf() {
        return ff;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public SearchListQueryOptions lang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Get lang
     *
     * @return lang
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance
        // never equals an instance of this class even with the same values; a null argument
        // returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchListQueryOptions searchListQueryOptions = (SearchListQueryOptions) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, so two
        // freshly built objects are equal; string comparison is case-sensitive.
        return Objects.equals(this.term, searchListQueryOptions.term) &&
                Objects.equals(this.maxRating, searchListQueryOptions.maxRating) &&
                Objects.equals(this.itemTypes, searchListQueryOptions.itemTypes) &&
                Objects.equals(this.itemSubTypes, searchListQueryOptions.itemSubTypes) &&
                Objects.equals(this.excludeItemSubTypes, searchListQueryOptions.excludeItemSubTypes) &&
                Objects.equals(this.device, searchListQueryOptions.device) &&
                Objects.equals(this.sub, searchListQueryOptions.sub) &&
                Objects.equals(this.segments, searchListQueryOptions.segments) &&
                Objects.equals(this.ff, searchListQueryOptions.ff) &&
                Objects.equals(this.lang, searchListQueryOptions.lang);
    }

    /**
     * Hashes the same ten fields that equals compares, which keeps equal objects at equal hash
     * codes; adding a field to only one of the two methods would break hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(term, maxRating, itemTypes, itemSubTypes, excludeItemSubTypes, device, sub, segments, ff, lang);
    }


    /**
     * Builds a multi-line description with one "name: value" line per field between a class header
     * and a closing brace; unset fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchListQueryOptions {\n");

        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        sb.append("    maxRating: ").append(toIndentedString(maxRating)).append("\n");
        sb.append("    itemTypes: ").append(toIndentedString(itemTypes)).append("\n");
        sb.append("    itemSubTypes: ").append(toIndentedString(itemSubTypes)).append("\n");
        sb.append("    excludeItemSubTypes: ").append(toIndentedString(excludeItemSubTypes)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    sub: ").append(toIndentedString(sub)).append("\n");
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
        sb.append("    ff: ").append(toIndentedString(ff)).append("\n");
        sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value cannot have toString called on it, so it is written as the text "null".
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested multi-line text lines up
        // under its field name, e.g. "a\nb" becomes "a\n    b"; single-line text comes back
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Leaves all fields null; Gson can use this no-argument constructor when creating instances.
     */
    public SearchListQueryOptions() {
    }

    /**
     * Writes the ten fields in a fixed order; the Parcel constructor reads them back by position,
     * so both lists must stay in step or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so a null field is written and read
        // back as null.
        dest.writeValue(term);
        dest.writeValue(maxRating);
        dest.writeValue(itemTypes);
        dest.writeValue(itemSubTypes);
        dest.writeValue(excludeItemSubTypes);
        dest.writeValue(device);
        dest.writeValue(sub);
        dest.writeValue(segments);
        dest.writeValue(ff);
        dest.writeValue(lang);
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them; it
     * is package-private and reached through CREATOR.
     */
    SearchListQueryOptions(Parcel in) {
        // A null class loader is enough because strings are a built-in Parcel type.
        term = (String) in.readValue(null);
        maxRating = (String) in.readValue(null);
        itemTypes = (String) in.readValue(null);
        itemSubTypes = (String) in.readValue(null);
        excludeItemSubTypes = (String) in.readValue(null);
        device = (String) in.readValue(null);
        sub = (String) in.readValue(null);
        segments = (String) in.readValue(null);
        ff = (String) in.readValue(null);
        lang = (String) in.readValue(null);
    }

    /**
     * Android looks up this public static field by name to recreate instances, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<SearchListQueryOptions> CREATOR = new Parcelable.Creator<SearchListQueryOptions>() {

        @Override
        public SearchListQueryOptions createFromParcel(Parcel source) {
            return new SearchListQueryOptions(source);
        }

        @Override
        public SearchListQueryOptions[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new SearchListQueryOptions[size];
        }
    };
}
