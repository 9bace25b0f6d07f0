/*
 * Holds one list of content items as received from the service and passed between Android
 * components. Gson fills the fields by their @SerializedName keys, and callers can also build an
 * instance with the chained methods, which set a field and return the same object, or with the
 * plain setters. The three collections start as empty mutable containers so that the add and put
 * methods work on a new object. An instance is written by writeToParcel and rebuilt through
 * CREATOR and the Parcel constructor, which must handle the sixteen fields in the same order.
 * equals, hashCode and toString all cover that same full set of fields.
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

public class ItemList implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("shortDescription")
    private String shortDescription = null;

    @SerializedName("tagline")
    private String tagline = null;

    @SerializedName("path")
    private String path = null;

    /**
     * Kept separate from items and never updated by any method here, so it can differ from
     * items.size(); for example, a page holding 20 items may report a size of 250. Null means the
     * value was absent.
     */
    @SerializedName("size")
    private Integer size = null;

    /**
     * Starts as an empty ArrayList so addItemsItem works without a prior set; items(...) and
     * setItems replace the reference outright, so passing null there makes later addItemsItem
     * calls throw NullPointerException.
     */
    @SerializedName("items")
    private List<ItemSummary> items = new ArrayList<ItemSummary>();

    @SerializedName("paging")
    private Pagination paging = null;

    /**
     * The types of items the list holds.
     */
    public enum ItemTypesEnum {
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
         * Fixed per constant at declaration and never null here, because every constant passes a
         * literal.
         */
        private String value;

        ItemTypesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts empty; entries are ItemTypesEnum constants, so a type string outside the eleven
     * listed has no matching constant.
     */
    @SerializedName("itemTypes")
    private List<ItemTypesEnum> itemTypes = new ArrayList<ItemTypesEnum>();

    @SerializedName("parameter")
    private String parameter = null;

    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<Theme>();

    /**
     * A mutable HashMap, so putImagesItem can add entries; a repeated key overwrites the earlier
     * value.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();

    @SerializedName("listMeta")
    private ListMeta listMeta = null;

    @SerializedName("listData")
    private ListData listData = null;

    /**
     * Typed as Object, so it holds whatever value deserialization produced for this key; nothing
     * here checks its shape.
     */
    @SerializedName("customFields")
    private Object customFields = null;


    /**
     * Chained form of setId: it assigns the field and returns this same instance, so new
     * ItemList().id("a").title("b") builds one object. The other chained methods follow this
     * pattern.
     */
    public ItemList id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the list.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the list.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemList title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the list.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the list.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemList description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The description of the list.
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "The description of the list.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ItemList shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    /**
     * A short description of the list.
     *
     * @return shortDescription
     **/
    @ApiModelProperty(example = "null", value = "A short description of the list.")
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public ItemList tagline(String tagline) {
        this.tagline = tagline;
        return this;
    }

    /**
     * A short tag line of the list.
     *
     * @return tagline
     **/
    @ApiModelProperty(example = "null", value = "A short tag line of the list.")
    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public ItemList path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of the list detail page.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", value = "The path of the list detail page.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ItemList size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * The total number of items in the list.
     *
     * @return size
     **/
    @ApiModelProperty(example = "null", value = "The total number of items in the list.")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here, and the reverse.
     */
    public ItemList items(List<ItemSummary> items) {
        this.items = items;
        return this;
    }

    /**
     * Appends to whatever list items currently references; duplicates are kept and insertion order
     * is preserved.
     */
    public ItemList addItemsItem(ItemSummary itemsItem) {
        this.items.add(itemsItem);
        return this;
    }

    /**
     * The items of the current page.
     *
     * @return items
     **/
    @ApiModelProperty(example = "null", value = "The items of the current page.")
    public List<ItemSummary> getItems() {
        // Returns the live list, so a caller that modifies it changes this object's state and its
        // equals and hashCode results.
        return items;
    }

    public void setItems(List<ItemSummary> items) {
        this.items = items;
    }

    public ItemList paging(Pagination paging) {
        this.paging = paging;
        return this;
    }

    /**
     * Paging information of the list.
     *
     * @return paging
     **/
    @ApiModelProperty(example = "null", value = "Paging information of the list.")
    public Pagination getPaging() {
        return paging;
    }

    public void setPaging(Pagination paging) {
        this.paging = paging;
    }

    public ItemList itemTypes(List<ItemTypesEnum> itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    /**
     * Same pattern as addItemsItem: itemTypes must be non-null, and the same constant can be added
     * more than once.
     */
    public ItemList addItemTypesItem(ItemTypesEnum itemTypesItem) {
        this.itemTypes.add(itemTypesItem);
        return this;
    }

    /**
     * The types of items the list holds.
     *
     * @return itemTypes
     **/
    @ApiModelProperty(example = "null", value = "The types of items the list holds.")
    public List<ItemTypesEnum> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<ItemTypesEnum> itemTypes) {
        this.itemTypes = itemTypes;
    }

    public ItemList parameter(String parameter) {
        this.parameter = parameter;
        return this;
    }

    /**
     * The parameter the list was requested with.
     *
     * @return parameter
     **/
    @ApiModelProperty(example = "null", value = "The parameter the list was requested with.")
    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public ItemList themes(List<Theme> themes) {
        this.themes = themes;
        return this;
    }

    /**
     * Appends to the current themes list; it needs that list to be non-null, just as addItemsItem
     * does.
     */
    public ItemList addThemesItem(Theme themesItem) {
        this.themes.add(themesItem);
        return this;
    }

    /**
     * The themes (colours) of the list.
     *
     * @return themes
     **/
    @ApiModelProperty(example = "null", value = "The themes (colours) of the list.")
    public List<Theme> getThemes() {
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public ItemList images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    /**
     * Delegates to Map.put on the current images map, replacing any earlier value stored under the
     * same key.
     */
    public ItemList putImagesItem(String key, String imagesItem) {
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
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public ItemList listMeta(ListMeta listMeta) {
        this.listMeta = listMeta;
        return this;
    }

    /**
     * Meta information of the list.
     *
     * @return listMeta
     **/
    @ApiModelProperty(example = "null", value = "Meta information of the list.")
    public ListMeta getListMeta() {
        return listMeta;
    }

    public void setListMeta(ListMeta listMeta) {
        this.listMeta = listMeta;
    }

    public ItemList listData(ListData listData) {
        this.listData = listData;
        return this;
    }

    /**
     * Extra data of a list, e.g. the shows of continue watching items.
     *
     * @return listData
     **/
    @ApiModelProperty(example = "null", value = "Extra data of a list, e.g. the shows of continue watching items.")
    public ListData getListData() {
        return listData;
    }

    public void setListData(ListData listData) {
        this.listData = listData;
    }

    public ItemList customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Custom fields of the list, a JSON object.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "Custom fields of the list, a JSON object.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }


    /**
     * Equal only when the other object has exactly the same runtime class and all sixteen fields
     * match under Objects.equals, which treats two nulls as equal. Lists compare element by
     * element in order; the images map compares by entries regardless of order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // ItemList, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemList itemList = (ItemList) o;
        return Objects.equals(this.id, itemList.id) &&
                Objects.equals(this.title, itemList.title) &&
                Objects.equals(this.description, itemList.description) &&
                Objects.equals(this.shortDescription, itemList.shortDescription) &&
                Objects.equals(this.tagline, itemList.tagline) &&
                Objects.equals(this.path, itemList.path) &&
                Objects.equals(this.size, itemList.size) &&
                Objects.equals(this.items, itemList.items) &&
                Objects.equals(this.paging, itemList.paging) &&
                Objects.equals(this.itemTypes, itemList.itemTypes) &&
                Objects.equals(this.parameter, itemList.parameter) &&
                Objects.equals(this.themes, itemList.themes) &&
                Objects.equals(this.images, itemList.images) &&
                Objects.equals(this.listMeta, itemList.listMeta) &&
                Objects.equals(this.listData, itemList.listData) &&
                Objects.equals(this.customFields, itemList.customFields);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal objects give equal hashes.
     * Changing a field, or an element of a held list, changes the hash, so an instance should not
     * be mutated while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, shortDescription, tagline, path, size, items, paging, itemTypes, parameter, themes, images, listMeta, listData, customFields);
    }


    /**
     * Builds a multi-line dump with one field per line; each value goes through toIndentedString
     * so nested model output stays visually nested.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemList {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    paging: ").append(toIndentedString(paging)).append("\n");
        sb.append("    itemTypes: ").append(toIndentedString(itemTypes)).append("\n");
        sb.append("    parameter: ").append(toIndentedString(parameter)).append("\n");
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    listMeta: ").append(toIndentedString(listMeta)).append("\n");
        sb.append("    listData: ").append(toIndentedString(listData)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, so a nested value printing
        // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and lines up under its
        // field label.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * No-argument constructor for building an instance by hand or by Gson; the collection fields
     * already hold their empty defaults from their initializers.
     */
    public ItemList() {
    }

    /**
     * Writes every field with writeValue, which records a type tag before each value so that
     * nulls, the lists and the map can be restored by readValue. This order is the contract the
     * Parcel constructor reads back, so adding, removing or reordering a field must be done in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(shortDescription);
        dest.writeValue(tagline);
        dest.writeValue(path);
        dest.writeValue(size);
        dest.writeValue(items);
        dest.writeValue(paging);
        dest.writeValue(itemTypes);
        dest.writeValue(parameter);
        dest.writeValue(themes);
        dest.writeValue(images);
        dest.writeValue(listMeta);
        dest.writeValue(listData);
        dest.writeValue(customFields);
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and reached through CREATOR. Reads the fields in exactly the order
     * writeToParcel wrote them; a Parcel has no field names, so one misplaced read shifts every
     * later value and usually ends in a ClassCastException.
     */
    ItemList(Parcel in) {
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
        description = (String) in.readValue(null);
        shortDescription = (String) in.readValue(null);
        tagline = (String) in.readValue(null);
        path = (String) in.readValue(null);
        size = (Integer) in.readValue(null);
        // Model types get their own class loader so nested values of those classes can be
        // instantiated; platform types such as String and Integer are read with a null loader. The
        // cast is unchecked, so a wrong element type would only surface when an element is used.
        items = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
        paging = (Pagination) in.readValue(Pagination.class.getClassLoader());
        itemTypes = (List<ItemTypesEnum>) in.readValue(null);
        parameter = (String) in.readValue(null);
        themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
        images = (Map<String, String>) in.readValue(null);
        listMeta = (ListMeta) in.readValue(ListMeta.class.getClassLoader());
        listData = (ListData) in.readValue(ListData.class.getClassLoader());
        customFields = (Object) in.readValue(null);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances;
     * createFromParcel defers to the Parcel constructor, and newArray returns an array of nulls of
     * the requested length.
     */
    public static final Parcelable.Creator<ItemList> CREATOR = new Parcelable.Creator<ItemList>() {

        @Override
        public ItemList createFromParcel(Parcel source) {
            return new ItemList(source);
        }

        @Override
        public ItemList[] newArray(int size) {
            return new ItemList[size];
        }
    };
}
