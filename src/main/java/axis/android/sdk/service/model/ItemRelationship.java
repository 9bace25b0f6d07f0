/*
 * Pairs a relation key with the items related under it, as read by Gson from the JSON keys key and
 * items and passed between Android components as a Parcelable. Chained methods and setters write
 * the two fields directly, equals and hashCode cover both fields, and writeToParcel and the Parcel
 * constructor handle them in one fixed order, key then items.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemRelationship implements Parcelable {

    @SerializedName("key")
    private String key = null;

    /**
     * Starts as an empty ArrayList so addItemsItem works on a new object; items(...) and setItems
     * store the caller's list itself, so passing null there makes addItemsItem throw
     * NullPointerException.
     */
    @SerializedName("items")
    private List<ItemSummary> items = new ArrayList<ItemSummary>();


    public ItemRelationship key(String key) {
        this.key = key;
        return this;
    }

    /**
     * The relation, e.g. competition or stage.
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "The relation, e.g. competition or stage.")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ItemRelationship items(List<ItemSummary> items) {
        this.items = items;
        return this;
    }

    public ItemRelationship addItemsItem(ItemSummary itemsItem) {
        this.items.add(itemsItem);
        return this;
    }

    /**
     * The related items.
     *
     * @return items
     **/
    @ApiModelProperty(example = "null", value = "The related items.")
    public List<ItemSummary> getItems() {
        return items;
    }

    public void setItems(List<ItemSummary> items) {
        this.items = items;
    }


    /**
     * Requires the same runtime class; then key and items must both match under Objects.equals,
     * with items compared element by element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemRelationship itemRelationship = (ItemRelationship) o;
        return Objects.equals(this.key, itemRelationship.key) &&
                Objects.equals(this.items, itemRelationship.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, items);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemRelationship {\n");

        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
        // Adds four spaces after every newline so nested toString output lines up under its field
        // label.
        return o.toString().replace("\n", "\n    ");
    }


    public ItemRelationship() {
    }

    /**
     * key is written before items; the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ItemRelationship(Parcel in) {
        key = (String) in.readValue(null);
        // The ItemSummary class loader lets the list's elements be recreated; the cast is
        // unchecked, so element types are not verified here.
        items = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
    }

    /**
     * Public static field that Android uses to rebuild instances; it delegates to the
     * package-private Parcel constructor.
     */
    public static final Parcelable.Creator<ItemRelationship> CREATOR = new Parcelable.Creator<ItemRelationship>() {

        @Override
        public ItemRelationship createFromParcel(Parcel source) {
            return new ItemRelationship(source);
        }

        @Override
        public ItemRelationship[] newArray(int size) {
            return new ItemRelationship[size];
        }
    };
}
