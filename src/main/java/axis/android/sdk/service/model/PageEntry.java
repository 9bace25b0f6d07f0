/*
 * Holds one row of a page as decoded from JSON by Gson: an id, a TypeEnum kind, display text and
 * template, and optional item, list, list meta, people and image parts, each bound to the JSON key
 * in its @SerializedName. Each property has a chained setter returning this, a getter and a
 * setter, all keeping the reference they are given. equals, hashCode and toString cover all eleven
 * fields. writeToParcel and the Parcel constructor move the same eleven values through an Android
 * Parcel in one shared order.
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

public class PageEntry implements Parcelable {

    @SerializedName("id")
    private String id = null;

    /**
     * The type of the entry.
     */
    public enum TypeEnum {
        @SerializedName("ItemDetailEntry")
        ITEMDETAILENTRY("ItemDetailEntry"),

        @SerializedName("ListEntry")
        LISTENTRY("ListEntry"),

        @SerializedName("RecommendationEntry")
        RECOMMENDATIONENTRY("RecommendationEntry"),

        @SerializedName("UserEntry")
        USERENTRY("UserEntry"),

        @SerializedName("PeopleEntry")
        PEOPLEENTRY("PeopleEntry"),

        @SerializedName("TextEntry")
        TEXTENTRY("TextEntry");

        /**
         * The JSON string for this constant; every constant passes a literal, so it is never null.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string, e.g. LISTENTRY prints as ListEntry, so toString on a PageEntry
         * shows the JSON form.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Null until set or read from JSON, and also null when the JSON type string matches no
     * constant.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("template")
    private String template = null;

    @SerializedName("text")
    private String text = null;

    @SerializedName("item")
    private ItemDetail item = null;

    @SerializedName("list")
    private ItemList list = null;

    @SerializedName("listMeta")
    private ListMeta listMeta = null;

    /**
     * Starts empty so addPeopleItem works on a new PageEntry; people(...) and setPeople(...) store
     * the given list itself and may make it null.
     */
    @SerializedName("people")
    private List<Person> people = new ArrayList<Person>();

    /**
     * A HashMap, so toString lists keys in no fixed order, while equals compares contents
     * regardless of order.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();

    @SerializedName("customFields")
    private Object customFields = null;


    public PageEntry id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the entry.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the entry.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PageEntry type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the entry.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "The type of the entry.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public PageEntry title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the entry.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the entry.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageEntry template(String template) {
        this.template = template;
        return this;
    }

    /**
     * The template the entry is shown with.
     *
     * @return template
     **/
    @ApiModelProperty(example = "null", value = "The template the entry is shown with.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public PageEntry text(String text) {
        this.text = text;
        return this;
    }

    /**
     * The text of a text entry.
     *
     * @return text
     **/
    @ApiModelProperty(example = "null", value = "The text of a text entry.")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PageEntry item(ItemDetail item) {
        this.item = item;
        return this;
    }

    /**
     * The item of an item detail entry.
     *
     * @return item
     **/
    @ApiModelProperty(example = "null", value = "The item of an item detail entry.")
    public ItemDetail getItem() {
        return item;
    }

    public void setItem(ItemDetail item) {
        this.item = item;
    }

    public PageEntry list(ItemList list) {
        this.list = list;
        return this;
    }

    /**
     * The list of a list entry.
     *
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "The list of a list entry.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }

    public PageEntry listMeta(ListMeta listMeta) {
        this.listMeta = listMeta;
        return this;
    }

    /**
     * Meta information of the list of the entry.
     *
     * @return listMeta
     **/
    @ApiModelProperty(example = "null", value = "Meta information of the list of the entry.")
    public ListMeta getListMeta() {
        return listMeta;
    }

    public void setListMeta(ListMeta listMeta) {
        this.listMeta = listMeta;
    }

    public PageEntry people(List<Person> people) {
        this.people = people;
        return this;
    }

    /**
     * Appends to the current list, which is the caller's own list if one was passed in; throws
     * NullPointerException if people was set to null.
     */
    public PageEntry addPeopleItem(Person peopleItem) {
        this.people.add(peopleItem);
        return this;
    }

    /**
     * The people of a people entry.
     *
     * @return people
     **/
    @ApiModelProperty(example = "null", value = "The people of a people entry.")
    public List<Person> getPeople() {
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }

    public PageEntry images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    /**
     * Adds the value, or replaces it when the key is already present; like addPeopleItem, it
     * writes into the current map and fails with NullPointerException if images was set to null.
     */
    public PageEntry putImagesItem(String key, String imagesItem) {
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
        // Returns the live map, so changes through it alter this entry.
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public PageEntry customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Custom fields of the entry, a JSON object.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "Custom fields of the entry, a JSON object.")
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
        // Requires an exact class match, so a subclass instance never equals a plain PageEntry.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageEntry pageEntry = (PageEntry) o;
        // Objects.equals treats two nulls as equal; people compares element by element in order,
        // and images compares key-value pairs regardless of insertion order.
        return Objects.equals(this.id, pageEntry.id) &&
                Objects.equals(this.type, pageEntry.type) &&
                Objects.equals(this.title, pageEntry.title) &&
                Objects.equals(this.template, pageEntry.template) &&
                Objects.equals(this.text, pageEntry.text) &&
                Objects.equals(this.item, pageEntry.item) &&
                Objects.equals(this.list, pageEntry.list) &&
                Objects.equals(this.listMeta, pageEntry.listMeta) &&
                Objects.equals(this.people, pageEntry.people) &&
                Objects.equals(this.images, pageEntry.images) &&
                Objects.equals(this.customFields, pageEntry.customFields);
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, so equal entries hash alike; type contributes the
        // enum constant's identity-based hash, which is stable within one process but not across
        // runs.
        return Objects.hash(id, type, title, template, text, item, list, listMeta, people, images, customFields);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PageEntry {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    template: ").append(toIndentedString(template)).append("\n");
        sb.append("    text: ").append(toIndentedString(text)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("    list: ").append(toIndentedString(list)).append("\n");
        sb.append("    listMeta: ").append(toIndentedString(listMeta)).append("\n");
        sb.append("    people: ").append(toIndentedString(people)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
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
        // A two-line value, A then B, becomes A, a line break, four spaces, then B, so nested
        // toString output sits indented under its field label; null yields the text null.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Leaves every field null except people and images, which start as an empty list and an empty
     * map.
     */
    public PageEntry() {
    }

    /**
     * Writes the eleven fields in a fixed order that PageEntry(Parcel) reads back in the same
     * order; writeValue stores the type enum in its Serializable form, since an enum matches none
     * of Parcel's other value kinds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(template);
        dest.writeValue(text);
        dest.writeValue(item);
        dest.writeValue(list);
        dest.writeValue(listMeta);
        dest.writeValue(people);
        dest.writeValue(images);
        dest.writeValue(customFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and used by CREATOR; reads values in writeToParcel's order, passing the
     * class loader of Parcelable types so Parcel can locate them, and null for the strings, the
     * enum, the string map and customFields.
     */
    PageEntry(Parcel in) {
        id = (String) in.readValue(null);
        type = (TypeEnum) in.readValue(null);
        title = (String) in.readValue(null);
        template = (String) in.readValue(null);
        text = (String) in.readValue(null);
        item = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        list = (ItemList) in.readValue(ItemList.class.getClassLoader());
        listMeta = (ListMeta) in.readValue(ListMeta.class.getClassLoader());
        // Parcel uses the loader given here for the list's elements, so the Person objects inside
        // the list can be rebuilt.
        people = (List<Person>) in.readValue(Person.class.getClassLoader());
        images = (Map<String, String>) in.readValue(null);
        customFields = (Object) in.readValue(null);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a PageEntry from a Parcel;
     * newArray returns an array of the given size with all slots null.
     */
    public static final Parcelable.Creator<PageEntry> CREATOR = new Parcelable.Creator<PageEntry>() {

        @Override
        public PageEntry createFromParcel(Parcel source) {
            return new PageEntry(source);
        }

        @Override
        public PageEntry[] newArray(int size) {
            return new PageEntry[size];
        }
    };
}
