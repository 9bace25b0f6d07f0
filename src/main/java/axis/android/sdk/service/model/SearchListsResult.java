/*
 * Pairs a search query id with the ItemList found for it, read from JSON by Gson through the keys
 * in @SerializedName and sent between Android components as a parcel. The chained methods and the
 * setters write the same two fields. writeToParcel and the Parcel constructor must agree on the
 * order id then list, and CREATOR is how Android rebuilds a result from a parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SearchListsResult implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("list")
    private ItemList list = null;


    public SearchListsResult id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the query.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the query.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SearchListsResult list(ItemList list) {
        // Holds the given ItemList by reference, so changes to that object show up in this result.
        this.list = list;
        return this;
    }

    /**
     * The items found.
     *
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "The items found.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Both objects must be of exactly this class, so a subclass never compares equal.
            return false;
        }
        SearchListsResult searchListsResult = (SearchListsResult) o;
        // The list comparison delegates to ItemList.equals, so these results are only as equal as
        // their lists are.
        return Objects.equals(this.id, searchListsResult.id) &&
                Objects.equals(this.list, searchListsResult.list);
    }

    @Override
    public int hashCode() {
        // Hashes id and list, the same fields equals compares, which keeps equal results on equal
        // hash codes.
        return Objects.hash(id, list);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchListsResult {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    list: ").append(toIndentedString(list)).append("\n");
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
        // Indents the ItemList's multi-line text under the list label; for example "a\nb" becomes
        // "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    public SearchListsResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    SearchListsResult(Parcel in) {
        id = (String) in.readValue(null);
        // Reads id first and list second, matching the write order; the ItemList class loader lets
        // the nested list be resolved while it is read back.
        list = (ItemList) in.readValue(ItemList.class.getClassLoader());
    }

    /**
     * Android looks this field up by the name CREATOR; createFromParcel calls the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SearchListsResult> CREATOR = new Parcelable.Creator<SearchListsResult>() {

        @Override
        public SearchListsResult createFromParcel(Parcel source) {
            return new SearchListsResult(source);
        }

        @Override
        public SearchListsResult[] newArray(int size) {
            return new SearchListsResult[size];
        }
    };
}
