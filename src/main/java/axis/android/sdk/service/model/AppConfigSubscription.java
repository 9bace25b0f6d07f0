/*
 * Wraps the list of subscription plans in the app configuration, filled by Gson and passed as a
 * Parcelable. The list starts empty and is written and read as a single parcel value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppConfigSubscription implements Parcelable {

    /**
     * Starts empty so addPlansItem works at once. An explicit JSON null from Gson makes it null.
     */
    @SerializedName("plans")
    private List<Plan> plans = new ArrayList<Plan>();


    /**
     * Stores the caller's list itself, not a copy.
     */
    public AppConfigSubscription plans(List<Plan> plans) {
        this.plans = plans;
        return this;
    }

    /**
     * Appends to the held list. It throws NullPointerException if plans was set to null.
     */
    public AppConfigSubscription addPlansItem(Plan plansItem) {
        this.plans.add(plansItem);
        return this;
    }

    /**
     * The plans that can be subscribed to.
     *
     * @return plans
     **/
    @ApiModelProperty(example = "null", value = "The plans that can be subscribed to.")
    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigSubscription appConfigSubscription = (AppConfigSubscription) o;
        // The lists are compared in order, so the same plans in a different order are unequal.
        return Objects.equals(this.plans, appConfigSubscription.plans);
    }

    @Override
    public int hashCode() {
        return Objects.hash(plans);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfigSubscription {\n");

        sb.append("    plans: ").append(toIndentedString(plans)).append("\n");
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


    public AppConfigSubscription() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The one value written here is the one value the Parcel constructor reads.
        dest.writeValue(plans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AppConfigSubscription(Parcel in) {
        // Plan's class loader lets readValue resolve the list's elements.
        plans = (List<Plan>) in.readValue(Plan.class.getClassLoader());
    }

    /**
     * Android locates this creator through the static field name CREATOR.
     */
    public static final Parcelable.Creator<AppConfigSubscription> CREATOR = new Parcelable.Creator<AppConfigSubscription>() {

        @Override
        public AppConfigSubscription createFromParcel(Parcel source) {
            return new AppConfigSubscription(source);
        }

        @Override
        public AppConfigSubscription[] newArray(int size) {
            return new AppConfigSubscription[size];
        }
    };
}
