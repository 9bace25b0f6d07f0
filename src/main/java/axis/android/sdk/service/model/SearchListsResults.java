/*
 * Wraps a list of SearchListsResult entries under the JSON key "data", with chained and plain
 * setters, equality and hashing over that one list, a debug string, and Parcel support.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchListsResults implements Parcelable {

    /**
     * Starts as an empty mutable ArrayList so addDataItem works on a new instance without any
     * earlier setter call.
     */
    @SerializedName("data")
    private List<SearchListsResult> data = new ArrayList<SearchListsResult>();


    /**
     * Stores the caller's list reference itself, so later addDataItem calls append to that same
     * list object; after passing null, addDataItem throws NullPointerException.
     */
    public SearchListsResults data(List<SearchListsResult> data) {
        this.data = data;
        return this;
    }

    public SearchListsResults addDataItem(SearchListsResult dataItem) {
        this.data.add(dataItem);
        return this;
    }

    /**
     * An array of search query results
     *
     * @return data
     **/
    @ApiModelProperty(example = "null", required = true, value = "An array of search query results")
    public List<SearchListsResult> getData() {
        // Returns the live list, so changes made through it show up in this object's equals and
        // hashCode.
        return data;
    }

    public void setData(List<SearchListsResult> data) {
        this.data = data;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchListsResults searchListsResults = (SearchListsResults) o;
        // List equality compares elements pairwise in order, so the same results in a different
        // order are not equal.
        return Objects.equals(this.data, searchListsResults.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchListsResults {\n");

        sb.append("    data: ").append(toIndentedString(data)).append("\n");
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


    public SearchListsResults() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    SearchListsResults(Parcel in) {
        // The SearchListsResult class loader lets readValue resolve the list's element objects
        // while reading the single value that writeToParcel stored.
        data = (List<SearchListsResult>) in.readValue(SearchListsResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchListsResults> CREATOR = new Parcelable.Creator<SearchListsResults>() {

        @Override
        public SearchListsResults createFromParcel(Parcel source) {
            return new SearchListsResults(source);
        }

        @Override
        public SearchListsResults[] newArray(int size) {
            return new SearchListsResults[size];
        }
    };
}
