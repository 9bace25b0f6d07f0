/*
 * Holds a subscription record of three optional values: a code, a plan id and a flag for the trial
 * period. Gson fills the fields by the JSON names on them, and callers set them through chained or
 * plain setters. Android moves instances between components with writeToParcel and the Parcel
 * constructor, which must agree on field order. equals and hashCode cover all three fields, so
 * records with the same values match in sets and maps.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Subscription implements Parcelable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("planId")
    private String planId = null;

    /**
     * A boxed Boolean with three states: true, false, or null when the flag was absent; unboxing a
     * null from getIsTrialPeriod() into a boolean throws NullPointerException.
     */
    @SerializedName("isTrialPeriod")
    private Boolean isTrialPeriod = null;


    /**
     * Returns this for chaining, e.g. new Subscription().code("c").planId("p").isTrialPeriod(true)
     * sets all three fields in one expression.
     */
    public Subscription code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The subscription code.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The subscription code.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Subscription planId(String planId) {
        this.planId = planId;
        return this;
    }

    /**
     * The id of the plan subscribed to.
     *
     * @return planId
     **/
    @ApiModelProperty(example = "null", value = "The id of the plan subscribed to.")
    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public Subscription isTrialPeriod(Boolean isTrialPeriod) {
        this.isTrialPeriod = isTrialPeriod;
        return this;
    }

    /**
     * Whether the subscription is in its trial period.
     *
     * @return isTrialPeriod
     **/
    @ApiModelProperty(example = "null", value = "Whether the subscription is in its trial period.")
    public Boolean getIsTrialPeriod() {
        return isTrialPeriod;
    }

    public void setIsTrialPeriod(Boolean isTrialPeriod) {
        this.isTrialPeriod = isTrialPeriod;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a Subscription.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Subscription subscription = (Subscription) o;
        // All three fields must match; a null isTrialPeriod equals only another null, not false.
        return Objects.equals(this.code, subscription.code) &&
                Objects.equals(this.planId, subscription.planId) &&
                Objects.equals(this.isTrialPeriod, subscription.isTrialPeriod);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always give the same
        // hash.
        return Objects.hash(code, planId, isTrialPeriod);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Subscription {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
        // toIndentedString turns a null flag into the text null, so the output always has one line
        // per field.
        sb.append("    isTrialPeriod: ").append(toIndentedString(isTrialPeriod)).append("\n");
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


    public Subscription() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order code, planId, isTrialPeriod; the Parcel constructor reads them back
        // in that same order.
        dest.writeValue(code);
        dest.writeValue(planId);
        dest.writeValue(isTrialPeriod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each readValue returns the next value written, so the casts throw ClassCastException if this
     * order drifts from writeToParcel.
     */
    Subscription(Parcel in) {
        code = (String) in.readValue(null);
        planId = (String) in.readValue(null);
        isTrialPeriod = (Boolean) in.readValue(null);
    }

    /**
     * Android looks up this field by name to rebuild a Subscription from a Parcel and to size
     * arrays of them.
     */
    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {

        @Override
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
