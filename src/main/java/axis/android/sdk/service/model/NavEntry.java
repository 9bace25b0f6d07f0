/*
 * Models one node of a navigation tree: a label, path and icon, optional NavContent, and a list of
 * child NavEntry nodes that can nest to any depth. Gson builds the tree from JSON by the
 * @SerializedName keys. equals, hashCode and toString recurse through content and children.
 * writeToParcel and the Parcel constructor likewise carry a whole subtree, relying on both sides
 * using the same field order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NavEntry implements Parcelable {

    @SerializedName("label")
    private String label = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("icon")
    private String icon = null;

    @SerializedName("content")
    private NavContent content = null;

    /**
     * Starts as an empty list so addChildrenItem works on a new entry; Gson, which builds the
     * object through the no-argument constructor, leaves it empty when the JSON has no children
     * key.
     */
    @SerializedName("children")
    private List<NavEntry> children = new ArrayList<NavEntry>();


    public NavEntry label(String label) {
        this.label = label;
        return this;
    }

    /**
     * The label of the entry.
     *
     * @return label
     **/
    @ApiModelProperty(example = "null", value = "The label of the entry.")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public NavEntry path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path the entry opens.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", value = "The path the entry opens.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public NavEntry icon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The icon of the entry.
     *
     * @return icon
     **/
    @ApiModelProperty(example = "null", value = "The icon of the entry.")
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public NavEntry content(NavContent content) {
        this.content = content;
        return this;
    }

    /**
     * The content shown with the entry, e.g. a list.
     *
     * @return content
     **/
    @ApiModelProperty(example = "null", value = "The content shown with the entry, e.g. a list.")
    public NavContent getContent() {
        return content;
    }

    public void setContent(NavContent content) {
        this.content = content;
    }

    /**
     * Stores the caller's list reference, not a copy; passing null makes a later addChildrenItem
     * throw NullPointerException.
     */
    public NavEntry children(List<NavEntry> children) {
        this.children = children;
        return this;
    }

    public NavEntry addChildrenItem(NavEntry childrenItem) {
        this.children.add(childrenItem);
        return this;
    }

    /**
     * The sub entries.
     *
     * @return children
     **/
    @ApiModelProperty(example = "null", value = "The sub entries.")
    public List<NavEntry> getChildren() {
        // Returns the stored list itself, so changes made through it alter this entry and its
        // equals and hashCode results.
        return children;
    }

    public void setChildren(List<NavEntry> children) {
        this.children = children;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NavEntry navEntry = (NavEntry) o;
        // Compares content and children through their own equals, so two trees are equal only when
        // every nested entry matches, in list order.
        return Objects.equals(this.label, navEntry.label) &&
                Objects.equals(this.path, navEntry.path) &&
                Objects.equals(this.icon, navEntry.icon) &&
                Objects.equals(this.content, navEntry.content) &&
                Objects.equals(this.children, navEntry.children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, path, icon, content, children);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NavEntry {\n");

        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    icon: ").append(toIndentedString(icon)).append("\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        // Each child's toString spans several lines; toIndentedString shifts the continuation
        // lines four spaces, so each deeper level of the tree indents further.
        sb.append("    children: ").append(toIndentedString(children)).append("\n");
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


    public NavEntry() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(path);
        dest.writeValue(icon);
        dest.writeValue(content);
        // writeValue writes the list as a List and each child NavEntry through its own
        // writeToParcel, so the whole subtree is flattened into the parcel depth-first.
        dest.writeValue(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side mixes up
     * the fields.
     */
    NavEntry(Parcel in) {
        label = (String) in.readValue(null);
        path = (String) in.readValue(null);
        icon = (String) in.readValue(null);
        content = (NavContent) in.readValue(NavContent.class.getClassLoader());
        // readValue rebuilds the list as an ArrayList, reading each element with the NavEntry
        // class loader; the cast is unchecked, and a null written for children reads back as null.
        children = (List<NavEntry>) in.readValue(NavEntry.class.getClassLoader());
    }

    public static final Parcelable.Creator<NavEntry> CREATOR = new Parcelable.Creator<NavEntry>() {

        @Override
        public NavEntry createFromParcel(Parcel source) {
            return new NavEntry(source);
        }

        @Override
        public NavEntry[] newArray(int size) {
            return new NavEntry[size];
        }
    };
}
