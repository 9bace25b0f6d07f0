/*
 * Describes a plan by id, title, type and subscription code, all kept as plain strings that Gson
 * fills from the matching JSON keys. No field is checked or converted: type holds whatever text
 * arrives, and every field starts null until set. The fluent setters return this for chaining, and
 * value equality covers all four fields. Parceling writes and reads the fields in the order id,
 * title, type, subscriptionCode.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Plan implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("subscriptionCode")
    private String subscriptionCode = null;


    /**
     * Returns this so that calls chain, e.g. new Plan().id("p1").type("free").
     */
    public Plan id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the plan.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the plan.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Plan title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the plan.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the plan.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Plan type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the plan, e.g. free or paid.
     *
     * @return type
     **/
    @ApiModelProperty(example = "null", value = "The type of the plan, e.g. free or paid.")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Plan subscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
        return this;
    }

    /**
     * The subscription code of the plan.
     *
     * @return subscriptionCode
     **/
    @ApiModelProperty(example = "null", value = "The subscription code of the plan.")
    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The runtime classes must match exactly, so a subclass of Plan never equals a Plan.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Plan plan = (Plan) o;
        // All four fields must match, with null matching null. A single difference, such as type
        // free against paid, makes the plans unequal.
        return Objects.equals(this.id, plan.id) &&
                Objects.equals(this.title, plan.title) &&
                Objects.equals(this.type, plan.type) &&
                Objects.equals(this.subscriptionCode, plan.subscriptionCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal plans always produce the same
        // hash code.
        return Objects.hash(id, title, type, subscriptionCode);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Plan {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    subscriptionCode: ").append(toIndentedString(subscriptionCode)).append("\n");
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
        // Four spaces follow each inner line break, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }


    public Plan() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four writes must stay in the same order as the four reads in the Parcel constructor.
        // Every field is a String, so a mismatch swaps values without raising any exception.
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(type);
        dest.writeValue(subscriptionCode);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Package-private and reached through CREATOR. readValue(null) uses the default class loader,
     * which is enough for String values.
     */
    Plan(Parcel in) {
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
        type = (String) in.readValue(null);
        subscriptionCode = (String) in.readValue(null);
    }

    /**
     * Android requires this public static field to rebuild Plan objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {

        @Override
        public Plan createFromParcel(Parcel source) {
            return new Plan(source);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
