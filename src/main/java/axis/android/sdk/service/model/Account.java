/*
 * Account model for the signed-in account: its identity, profile summaries, PIN playback settings,
 * subscriptions and free-trial flag. Gson fills it from JSON using the @SerializedName keys, and
 * it moves between Android components as a Parcelable. Values are set through chaining methods,
 * which return this, or through plain setters, and both store the given reference as is. equals,
 * hashCode and toString cover the same eight fields. writeToParcel and the Parcel constructor must
 * list those fields in the same order, because the Parcel carries no field names.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The signed in account.
 */
@ApiModel(description = "The signed in account.")

public class Account implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("primaryProfileId")
    private String primaryProfileId = null;

    /**
     * Starts as an empty ArrayList so addProfilesItem works on a new instance. If profiles or
     * setProfiles later stores null, addProfilesItem throws NullPointerException.
     */
    @SerializedName("profiles")
    private List<ProfileSummary> profiles = new ArrayList<ProfileSummary>();

    /**
     * Kept as the raw code string; nothing in this class parses or orders rating codes.
     */
    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    /**
     * Boxed Boolean, so null (not set or not sent) is distinct from false; callers that unbox it
     * must handle null.
     */
    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    /**
     * Same rule as profiles: it starts empty, and addSubscriptionsItem fails once this has been
     * set to null.
     */
    @SerializedName("subscriptions")
    private List<Subscription> subscriptions = new ArrayList<Subscription>();

    @SerializedName("usedFreeTrial")
    private Boolean usedFreeTrial = null;


    public Account id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the account.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the account.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Account email(String email) {
        this.email = email;
        return this;
    }

    /**
     * The email of the account.
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", value = "The email of the account.")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Account primaryProfileId(String primaryProfileId) {
        this.primaryProfileId = primaryProfileId;
        return this;
    }

    /**
     * The id of the primary profile.
     *
     * @return primaryProfileId
     **/
    @ApiModelProperty(example = "null", value = "The id of the primary profile.")
    public String getPrimaryProfileId() {
        return primaryProfileId;
    }

    public void setPrimaryProfileId(String primaryProfileId) {
        this.primaryProfileId = primaryProfileId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addProfilesItem calls also change the
     * caller's list.
     */
    public Account profiles(List<ProfileSummary> profiles) {
        this.profiles = profiles;
        return this;
    }

    /**
     * Appends to whatever list is currently held and keeps duplicates.
     */
    public Account addProfilesItem(ProfileSummary profilesItem) {
        this.profiles.add(profilesItem);
        return this;
    }

    /**
     * The profiles of the account.
     *
     * @return profiles
     **/
    @ApiModelProperty(example = "null", value = "The profiles of the account.")
    public List<ProfileSummary> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<ProfileSummary> profiles) {
        this.profiles = profiles;
    }

    public Account minRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
        return this;
    }

    /**
     * The classification code from which playback asks for the pin.
     *
     * @return minRatingPlaybackGuard
     **/
    @ApiModelProperty(example = "null", value = "The classification code from which playback asks for the pin.")
    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
    }

    public void setMinRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    }

    public Account pinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * Whether the account has a pin.
     *
     * @return pinEnabled
     **/
    @ApiModelProperty(example = "null", value = "Whether the account has a pin.")
    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public void setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    public Account subscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
        return this;
    }

    public Account addSubscriptionsItem(Subscription subscriptionsItem) {
        this.subscriptions.add(subscriptionsItem);
        return this;
    }

    /**
     * The subscriptions of the account.
     *
     * @return subscriptions
     **/
    @ApiModelProperty(example = "null", value = "The subscriptions of the account.")
    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public Account usedFreeTrial(Boolean usedFreeTrial) {
        this.usedFreeTrial = usedFreeTrial;
        return this;
    }

    /**
     * Whether the account has used its free trial.
     *
     * @return usedFreeTrial
     **/
    @ApiModelProperty(example = "null", value = "Whether the account has used its free trial.")
    public Boolean getUsedFreeTrial() {
        return usedFreeTrial;
    }

    public void setUsedFreeTrial(Boolean usedFreeTrial) {
        this.usedFreeTrial = usedFreeTrial;
    }


    /**
     * Two accounts are equal only when they are of exactly the same class and all eight fields
     * match. Objects.equals treats two nulls as equal, and the lists are compared element by
     * element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Account account = (Account) o;
        return Objects.equals(this.id, account.id) &&
                Objects.equals(this.email, account.email) &&
                Objects.equals(this.primaryProfileId, account.primaryProfileId) &&
                Objects.equals(this.profiles, account.profiles) &&
                Objects.equals(this.minRatingPlaybackGuard, account.minRatingPlaybackGuard) &&
                Objects.equals(this.pinEnabled, account.pinEnabled) &&
                Objects.equals(this.subscriptions, account.subscriptions) &&
                Objects.equals(this.usedFreeTrial, account.usedFreeTrial);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal accounts always hash alike.
        // Changing a field after using the account as a HashSet entry or HashMap key leaves it
        // under a stale hash.
        return Objects.hash(id, email, primaryProfileId, profiles, minRatingPlaybackGuard, pinEnabled, subscriptions, usedFreeTrial);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Account {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    primaryProfileId: ").append(toIndentedString(primaryProfileId)).append("\n");
        // toIndentedString indents line breaks inside the list's output, so multi-line element
        // text stays under this label.
        sb.append("    profiles: ").append(toIndentedString(profiles)).append("\n");
        sb.append("    minRatingPlaybackGuard: ").append(toIndentedString(minRatingPlaybackGuard)).append("\n");
        sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
        sb.append("    subscriptions: ").append(toIndentedString(subscriptions)).append("\n");
        sb.append("    usedFreeTrial: ").append(toIndentedString(usedFreeTrial)).append("\n");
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
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so a
        // nested model's output lines up beneath its label. A null value prints as the text
        // "null".
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * No-arg constructor; it leaves both list fields as empty lists and every other field null.
     */
    public Account() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, which lets null fields round-trip and
        // tells the reader what type to rebuild. The order here must match the Parcel constructor
        // exactly.
        dest.writeValue(id);
        dest.writeValue(email);
        dest.writeValue(primaryProfileId);
        dest.writeValue(profiles);
        dest.writeValue(minRatingPlaybackGuard);
        dest.writeValue(pinEnabled);
        dest.writeValue(subscriptions);
        dest.writeValue(usedFreeTrial);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; a mismatch would put values in the
     * wrong fields or fail the casts.
     */
    Account(Parcel in) {
        id = (String) in.readValue(null);
        email = (String) in.readValue(null);
        primaryProfileId = (String) in.readValue(null);
        // Passes ProfileSummary's class loader so the list elements can be resolved on reading.
        // Strings and booleans need no loader, hence null elsewhere.
        profiles = (List<ProfileSummary>) in.readValue(ProfileSummary.class.getClassLoader());
        minRatingPlaybackGuard = (String) in.readValue(null);
        pinEnabled = (Boolean) in.readValue(null);
        subscriptions = (List<Subscription>) in.readValue(Subscription.class.getClassLoader());
        usedFreeTrial = (Boolean) in.readValue(null);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild an Account from a Parcel. It
     * delegates to the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {

        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Account[size];
        }
    };
}
