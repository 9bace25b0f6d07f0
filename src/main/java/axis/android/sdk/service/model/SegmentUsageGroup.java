package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Ties one group id to the operationIds it covers. operationIds starts as an empty list, so
 * addOperationIdsItem works on a new instance.
 */
public class SegmentUsageGroup implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("operationIds")
    private List<String> operationIds = new ArrayList<String>();


    public SegmentUsageGroup id(String id) {
        this.id = id;
        return this;
    }

    /**
     * ID of the `segmentUsageGroup`. These names map to areas of the system which the operations in the `operationIds` list operate on or return data for.  From the client perspective though, this field only exists to be referenced in the `segments` config response and as such **should be treated as arbitrary strings which could change** 
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "ID of the `segmentUsageGroup`. These names map to areas of the system which the operations in the `operationIds` list operate on or return data for.  From the client perspective though, this field only exists to be referenced in the `segments` config response and as such **should be treated as arbitrary strings which could change** ")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the given list itself, so a later addOperationIdsItem also changes the caller's list.
     * Passing null here makes addOperationIdsItem throw NullPointerException.
     */
    public SegmentUsageGroup operationIds(List<String> operationIds) {
        this.operationIds = operationIds;
        return this;
    }

    public SegmentUsageGroup addOperationIdsItem(String operationIdsItem) {
        this.operationIds.add(operationIdsItem);
        return this;
    }

    /**
     * List of `operationId`s (as defined in the Rocket Swagger spec).
     *
     * @return operationIds
     **/
    @ApiModelProperty(example = "null", required = true, value = "List of `operationId`s (as defined in the Rocket Swagger spec).")
    public List<String> getOperationIds() {
        return operationIds;
    }

    public void setOperationIds(List<String> operationIds) {
        this.operationIds = operationIds;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SegmentUsageGroup segmentUsageGroup = (SegmentUsageGroup) o;
        // List equality depends on order, so two groups holding the same operationIds in a
        // different order are not equal. Duplicates count as well.
        return Objects.equals(this.id, segmentUsageGroup.id) &&
                Objects.equals(this.operationIds, segmentUsageGroup.operationIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, operationIds);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SegmentUsageGroup {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    operationIds: ").append(toIndentedString(operationIds)).append("\n");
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


    public SegmentUsageGroup() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id must be written first and read first. The list is written element by element and read
        // back as a new list in the same order.
        dest.writeValue(id);
        dest.writeValue(operationIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    SegmentUsageGroup(Parcel in) {
        id = (String) in.readValue(null);
        // A null class loader is enough because the list holds only strings. A list written as
        // null comes back as null, not as an empty list.
        operationIds = (List<String>) in.readValue(null);
    }

    public static final Parcelable.Creator<SegmentUsageGroup> CREATOR = new Parcelable.Creator<SegmentUsageGroup>() {

        @Override
        public SegmentUsageGroup createFromParcel(Parcel source) {
            return new SegmentUsageGroup(source);
        }

        @Override
        public SegmentUsageGroup[] newArray(int size) {
            return new SegmentUsageGroup[size];
        }
    };
}
