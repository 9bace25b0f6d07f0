/*
 * Holds one page as decoded from JSON by Gson, with each field bound to the JSON key in its
 * @SerializedName: the page's identity, title, template and flags, its rows as a list of
 * PageEntry, and optional item, list and metadata parts. Every property has a chained setter that
 * returns this, a plain getter and a plain setter, all storing the given reference as is. equals,
 * hashCode and toString cover all twelve fields. writeToParcel and the Parcel constructor carry
 * the same twelve values through an Android Parcel in one fixed order that both sides must keep.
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
 * A page of the app and its entries.
 */
@ApiModel(description = "A page of the app and its entries.")

public class Page implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("template")
    private String template = null;

    @SerializedName("isStatic")
    private Boolean isStatic = null;

    @SerializedName("isSystemPage")
    private Boolean isSystemPage = null;

    /**
     * Starts as an empty list rather than null so addEntriesItem can append on a new Page;
     * entries(...) and setEntries(...) replace it with whatever list is passed, including null.
     */
    @SerializedName("entries")
    private List<PageEntry> entries = new ArrayList<PageEntry>();

    @SerializedName("item")
    private ItemDetail item = null;

    @SerializedName("list")
    private ItemList list = null;

    @SerializedName("metadata")
    private PageMetadata metadata = null;

    /**
     * Typed as Object, so its runtime type is whatever the JSON reader or caller supplies; equals,
     * hashCode and Parcel writing all rely on that type's own behaviour.
     */
    @SerializedName("customFields")
    private Object customFields = null;


    /**
     * Chained form of setId: assigns and returns this, so calls like new Page().id("a").title("b")
     * build one instance; the other chained setters below follow the same pattern.
     */
    public Page id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the page.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the page.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Page path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of the page.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", value = "The path of the page.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Page title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the page.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the page.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Page key(String key) {
        this.key = key;
        return this;
    }

    /**
     * The key of a static page, e.g. Home.
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "The key of a static page, e.g. Home.")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Page template(String template) {
        this.template = template;
        return this;
    }

    /**
     * The template the page is shown with.
     *
     * @return template
     **/
    @ApiModelProperty(example = "null", value = "The template the page is shown with.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Page isStatic(Boolean isStatic) {
        this.isStatic = isStatic;
        return this;
    }

    /**
     * Whether the page is a static page of the app.
     *
     * @return isStatic
     **/
    @ApiModelProperty(example = "null", value = "Whether the page is a static page of the app.")
    public Boolean getIsStatic() {
        return isStatic;
    }

    public void setIsStatic(Boolean isStatic) {
        this.isStatic = isStatic;
    }

    public Page isSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
        return this;
    }

    /**
     * Whether the page is a system page.
     *
     * @return isSystemPage
     **/
    @ApiModelProperty(example = "null", value = "Whether the page is a system page.")
    public Boolean getIsSystemPage() {
        return isSystemPage;
    }

    public void setIsSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up in this page, and the reverse.
     */
    public Page entries(List<PageEntry> entries) {
        this.entries = entries;
        return this;
    }

    /**
     * Appends to whatever list entries currently holds, which also changes a list passed in
     * through entries(...) or setEntries(...); throws NullPointerException if entries was set to
     * null.
     */
    public Page addEntriesItem(PageEntry entriesItem) {
        this.entries.add(entriesItem);
        return this;
    }

    /**
     * The entries (rows) of the page.
     *
     * @return entries
     **/
    @ApiModelProperty(example = "null", value = "The entries (rows) of the page.")
    public List<PageEntry> getEntries() {
        // Returns the live list, so callers that add or remove rows change this page directly.
        return entries;
    }

    public void setEntries(List<PageEntry> entries) {
        this.entries = entries;
    }

    public Page item(ItemDetail item) {
        this.item = item;
        return this;
    }

    /**
     * The item of an item detail page.
     *
     * @return item
     **/
    @ApiModelProperty(example = "null", value = "The item of an item detail page.")
    public ItemDetail getItem() {
        return item;
    }

    public void setItem(ItemDetail item) {
        this.item = item;
    }

    public Page list(ItemList list) {
        this.list = list;
        return this;
    }

    /**
     * The list of a list detail page.
     *
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "The list of a list detail page.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }

    public Page metadata(PageMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Metadata of the page.
     *
     * @return metadata
     **/
    @ApiModelProperty(example = "null", value = "Metadata of the page.")
    public PageMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(PageMetadata metadata) {
        this.metadata = metadata;
    }

    public Page customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Custom fields of the page, a JSON object.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "Custom fields of the page, a JSON object.")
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
        // Compares exact runtime classes rather than using instanceof, so a subclass instance is
        // never equal to a plain Page and equality stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Page page = (Page) o;
        // Compares field by field with Objects.equals, so two null fields count as equal; entries
        // compares element by element in order, using PageEntry.equals.
        return Objects.equals(this.id, page.id) &&
                Objects.equals(this.path, page.path) &&
                Objects.equals(this.title, page.title) &&
                Objects.equals(this.key, page.key) &&
                Objects.equals(this.template, page.template) &&
                Objects.equals(this.isStatic, page.isStatic) &&
                Objects.equals(this.isSystemPage, page.isSystemPage) &&
                Objects.equals(this.entries, page.entries) &&
                Objects.equals(this.item, page.item) &&
                Objects.equals(this.list, page.list) &&
                Objects.equals(this.metadata, page.metadata) &&
                Objects.equals(this.customFields, page.customFields);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal pages always give equal
        // hash codes; changing any field after using a Page as a HashSet element or HashMap key
        // changes its hash.
        return Objects.hash(id, path, title, key, template, isStatic, isSystemPage, entries, item, list, metadata, customFields);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line; nested objects go through
        // toIndentedString so their own lines stay indented under this one.
        StringBuilder sb = new StringBuilder();
        sb.append("class Page {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    template: ").append(toIndentedString(template)).append("\n");
        sb.append("    isStatic: ").append(toIndentedString(isStatic)).append("\n");
        sb.append("    isSystemPage: ").append(toIndentedString(isSystemPage)).append("\n");
        sb.append("    entries: ").append(toIndentedString(entries)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("    list: ").append(toIndentedString(list)).append("\n");
        sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // For a value whose text is two lines, A then B, the result is A, a line break, four
        // spaces, then B; the first line is left as is because it follows the field label on the
        // same line.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * No-arg constructor leaves every field at its initial value: null, except entries, which is
     * an empty list.
     */
    public Page() {
    }

    /**
     * Writes the twelve fields as tagged values in a fixed order; Page(Parcel) must read them back
     * in exactly this order, so adding, removing or moving a field here needs the same change
     * there. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(path);
        dest.writeValue(title);
        dest.writeValue(key);
        dest.writeValue(template);
        dest.writeValue(isStatic);
        dest.writeValue(isSystemPage);
        dest.writeValue(entries);
        dest.writeValue(item);
        dest.writeValue(list);
        dest.writeValue(metadata);
        dest.writeValue(customFields);
    }

    /**
     * Returns 0, the Parcelable value meaning the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and reached through CREATOR; reads the values in the order writeToParcel
     * wrote them and casts each back to its field type.
     */
    Page(Parcel in) {
        id = (String) in.readValue(null);
        path = (String) in.readValue(null);
        title = (String) in.readValue(null);
        key = (String) in.readValue(null);
        template = (String) in.readValue(null);
        isStatic = (Boolean) in.readValue(null);
        isSystemPage = (Boolean) in.readValue(null);
        // Passes the class loader of the element or field type so Parcel can find those Parcelable
        // classes when rebuilding them; the String and Boolean reads pass null because those types
        // need no lookup.
        entries = (List<PageEntry>) in.readValue(PageEntry.class.getClassLoader());
        item = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        list = (ItemList) in.readValue(ItemList.class.getClassLoader());
        metadata = (PageMetadata) in.readValue(PageMetadata.class.getClassLoader());
        customFields = (Object) in.readValue(null);
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling a Page;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Page> CREATOR = new Parcelable.Creator<Page>() {

        @Override
        public Page createFromParcel(Parcel source) {
            return new Page(source);
        }

        @Override
        public Page[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Page[size];
        }
    };
}
