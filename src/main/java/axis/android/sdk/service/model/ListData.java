/*
 * Wraps the optional continue-watching data of a list, which Gson reads from the JSON key
 * "continueWatching". It offers a chained setter, value equality and a debug string. For Parcel
 * support, writeToParcel writes the single field, and the Parcel constructor reads it back when
 * the platform calls CREATOR to rebuild the object.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ListData implements Parcelable {

    @SerializedName("continueWatching")
    private ContinueWatchingListData continueWatching = null;


    public ListData continueWatching(ContinueWatchingListData continueWatching) {
        this.continueWatching = continueWatching;
        return this;
    }

    /**
     * Data of a continue watching list.
     *
     * @return continueWatching
     **/
    @ApiModelProperty(example = "null", value = "Data of a continue watching list.")
    public ContinueWatchingListData getContinueWatching() {
        return continueWatching;
    }

    public void setContinueWatching(ContinueWatchingListData continueWatching) {
        this.continueWatching = continueWatching;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ListData listData = (ListData) o;
        // Delegates to the equals of ContinueWatchingListData, so two instances whose data are
        // both null are equal.
        return Objects.equals(this.continueWatching, listData.continueWatching);
    }

    @Override
    public int hashCode() {
        return Objects.hash(continueWatching);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ListData {\n");

        sb.append("    continueWatching: ").append(toIndentedString(continueWatching)).append("\n");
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
        // Shifts the nested object's inner lines four spaces, so its multi-line text sits under
        // "continueWatching:" in the outer block.
        return o.toString().replace("\n", "\n    ");
    }


    public ListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue chooses the encoding from the value's runtime type, and a null field is
        // written as null.
        dest.writeValue(continueWatching);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ListData(Parcel in) {
        // Passes the class loader of ContinueWatchingListData so readValue can resolve that class
        // when it rebuilds the nested value; this read must mirror the single write in
        // writeToParcel.
        continueWatching = (ContinueWatchingListData) in.readValue(ContinueWatchingListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ListData> CREATOR = new Parcelable.Creator<ListData>() {

        @Override
        public ListData createFromParcel(Parcel source) {
            return new ListData(source);
        }

        @Override
        public ListData[] newArray(int size) {
            return new ListData[size];
        }
    };
}
