/*
 * Maps item ids to the show, season and episode summaries that go with each continue-watching
 * item, as Gson reads them from "itemInclusions", and can pass that map through an Android Parcel.
 * The map can be replaced whole with the chaining method or the setter, or grown one entry at a
 * time with putItemInclusionsItem. equals, hashCode and toString all delegate to the map, and the
 * Parcel pair writes and reads it as one value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ContinueWatchingListData implements Parcelable {

    @SerializedName("itemInclusions")
    private Map<String, ContinueWatchingListDataExpansion> itemInclusions = new HashMap<String, ContinueWatchingListDataExpansion>();


    public ContinueWatchingListData itemInclusions(Map<String, ContinueWatchingListDataExpansion> itemInclusions) {
        this.itemInclusions = itemInclusions;
        return this;
    }

    /**
     * Adds or replaces one entry, and a repeated key overwrites the earlier expansion. If the map
     * was set to null through the setter or itemInclusions, this call throws a
     * NullPointerException.
     */
    public ContinueWatchingListData putItemInclusionsItem(String key, ContinueWatchingListDataExpansion itemInclusionsItem) {
        this.itemInclusions.put(key, itemInclusionsItem);
        return this;
    }

    /**
     * The show, season and episode of each item, keyed by item id.
     *
     * @return itemInclusions
     **/
    @ApiModelProperty(example = "null", value = "The show, season and episode of each item, keyed by item id.")
    public Map<String, ContinueWatchingListDataExpansion> getItemInclusions() {
        return itemInclusions;
    }

    /**
     * Stores the given map itself, so later changes to it by the caller show through this object.
     */
    public void setItemInclusions(Map<String, ContinueWatchingListDataExpansion> itemInclusions) {
        this.itemInclusions = itemInclusions;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContinueWatchingListData continueWatchingListData = (ContinueWatchingListData) o;
        // Map equality compares entries, so two instances mapping the same ids to equal expansions
        // are equal regardless of map type or insertion order.
        return Objects.equals(this.itemInclusions, continueWatchingListData.itemInclusions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemInclusions);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ContinueWatchingListData {\n");

        sb.append("    itemInclusions: ").append(toIndentedString(itemInclusions)).append("\n");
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


    public ContinueWatchingListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes the whole map as one value, and the constructor reads it back with a
        // single readValue.
        dest.writeValue(itemInclusions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ContinueWatchingListData(Parcel in) {
        // The class loader of ContinueWatchingListDataExpansion is passed so values of that type
        // inside the map can be loaded; the result is cast back to the map type unchecked.
        itemInclusions = (Map<String, ContinueWatchingListDataExpansion>) in.readValue(ContinueWatchingListDataExpansion.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContinueWatchingListData> CREATOR = new Parcelable.Creator<ContinueWatchingListData>() {

        @Override
        public ContinueWatchingListData createFromParcel(Parcel source) {
            return new ContinueWatchingListData(source);
        }

        @Override
        public ContinueWatchingListData[] newArray(int size) {
            return new ContinueWatchingListData[size];
        }
    };
}
