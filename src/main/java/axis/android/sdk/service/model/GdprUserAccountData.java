/*
 * Holds one user account's record as a plain data object that Gson fills from JSON using the keys
 * in the SerializedName annotations, and that Android can pass between components as a Parcelable.
 * Each field has a getter that hands back the stored reference and two writers: a chaining method
 * that returns this and a void setter. The two lists also have an add-item method. Equality,
 * hashing and the text form all cover the same sixteen fields. The Parcel constructor and
 * writeToParcel must move those fields in one fixed order, because the parcel carries no field
 * names.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Details of a single user account
 */
public class GdprUserAccountData implements Parcelable {
    /**
     * Every scalar field starts as null, so a getter returns null for any key absent from the JSON
     * or never set. The required flags on the getters are only metadata, and nothing in this class
     * checks them.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("externalAccountId")
    private String externalAccountId = null;

    @SerializedName("createdDate")
    private DateTime createdDate = null;

    @SerializedName("modifiedDate")
    private DateTime modifiedDate = null;

    @SerializedName("lastLogin")
    private DateTime lastLogin = null;

    @SerializedName("email")
    private String email = null;

    /**
     * Being a boxed Boolean, this can hold null as a third state apart from true and false.
     * Unboxing a null return into a boolean throws NullPointerException, and so do the other
     * Boolean fields.
     */
    @SerializedName("emailConfirmed")
    private Boolean emailConfirmed = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("isLockedOut")
    private Boolean isLockedOut = null;

    @SerializedName("lastPinCodeChange")
    private DateTime lastPinCodeChange = null;

    /**
     * Being a boxed Integer, this can hold null as well as zero. Unboxing a null return into an
     * int throws NullPointerException.
     */
    @SerializedName("loginFailureCount")
    private Integer loginFailureCount = null;

    @SerializedName("lockedAt")
    private DateTime lockedAt = null;

    /**
     * Starts as an empty list, so addSocialIdentitiesItem works on a freshly built object. If a
     * null list is later stored through the setter or the chaining method, the add method throws
     * NullPointerException.
     */
    @SerializedName("socialIdentities")
    private List<String> socialIdentities = new ArrayList<String>();

    /**
     * Same rule as socialIdentities: it starts empty so addProfilesItem works at once, and it
     * throws if a null list has been stored.
     */
    @SerializedName("profiles")
    private List<GdprUserProfileData> profiles = new ArrayList<GdprUserProfileData>();

    /**
     * Gson can build instances through this no-argument constructor, so the field initializers
     * above, including the two empty lists, apply to parsed objects before the JSON values are
     * written in.
     */
    public GdprUserAccountData() {
    }

    /**
     * Each chaining method assigns its field and returns this. For example, new
     * GdprUserAccountData().id("a").email("b") sets both fields in one expression.
     */
    public GdprUserAccountData id(String id) {
        this.id = id;
        return this;
    }

    /**
     * User account id
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "User account id")

    public String getId() {
        return id;
    }

    /**
     * Stores the same field as the chaining method id(String), so the two can be mixed freely.
     * Only the return value differs.
     */
    public void setId(String id) {
        this.id = id;
    }

    public GdprUserAccountData externalAccountId(String externalAccountId) {
        this.externalAccountId = externalAccountId;
        return this;
    }

    /**
     * User account in Auth0
     *
     * @return externalAccountId
     **/
    @ApiModelProperty(example = "null", required = true, value = "User account in Auth0")

    public String getExternalAccountId() {
        return externalAccountId;
    }

    public void setExternalAccountId(String externalAccountId) {
        this.externalAccountId = externalAccountId;
    }

    public GdprUserAccountData createdDate(DateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * The creation date of the account.
     *
     * @return createdDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "The creation date of the account.")

    public DateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(DateTime createdDate) {
        this.createdDate = createdDate;
    }

    public GdprUserAccountData modifiedDate(DateTime modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    /**
     * Date of the last account modification.
     *
     * @return modifiedDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "Date of the last account modification.")

    public DateTime getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(DateTime modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public GdprUserAccountData lastLogin(DateTime lastLogin) {
        this.lastLogin = lastLogin;
        return this;
    }

    /**
     * The last time whne the user logged in wtih this account.
     *
     * @return lastLogin
     **/
    @ApiModelProperty(example = "null", required = true, value = "The last time whne the user logged in wtih this account.")

    public DateTime getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(DateTime lastLogin) {
        this.lastLogin = lastLogin;
    }

    public GdprUserAccountData email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Email associated with the account
     *
     * @return email
     **/
    @ApiModelProperty(example = "null", required = true, value = "Email associated with the account")

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public GdprUserAccountData emailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
        return this;
    }

    /**
     * Has email been confirmed
     *
     * @return emailConfirmed
     **/
    @ApiModelProperty(example = "null", required = true, value = "Has email been confirmed")

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(Boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public GdprUserAccountData firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * First name associated with the account
     *
     * @return firstName
     **/
    @ApiModelProperty(example = "null", required = true, value = "First name associated with the account")

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public GdprUserAccountData lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Last name associated with the account
     *
     * @return lastName
     **/
    @ApiModelProperty(example = "null", required = true, value = "Last name associated with the account")

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public GdprUserAccountData isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Is the account active
     *
     * @return isActive
     **/
    @ApiModelProperty(example = "null", required = true, value = "Is the account active")

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public GdprUserAccountData isLockedOut(Boolean isLockedOut) {
        this.isLockedOut = isLockedOut;
        return this;
    }

    /**
     * Is the account locked out
     *
     * @return isLockedOut
     **/
    @ApiModelProperty(example = "null", value = "Is the account locked out")

    public Boolean getIsLockedOut() {
        return isLockedOut;
    }

    public void setIsLockedOut(Boolean isLockedOut) {
        this.isLockedOut = isLockedOut;
    }

    public GdprUserAccountData lastPinCodeChange(DateTime lastPinCodeChange) {
        this.lastPinCodeChange = lastPinCodeChange;
        return this;
    }

    /**
     * Last date the pin code of the account was changed
     *
     * @return lastPinCodeChange
     **/
    @ApiModelProperty(example = "null", required = true, value = "Last date the pin code of the account was changed")

    public DateTime getLastPinCodeChange() {
        return lastPinCodeChange;
    }

    public void setLastPinCodeChange(DateTime lastPinCodeChange) {
        this.lastPinCodeChange = lastPinCodeChange;
    }

    public GdprUserAccountData loginFailureCount(Integer loginFailureCount) {
        this.loginFailureCount = loginFailureCount;
        return this;
    }

    /**
     * Number of failed login attempts
     *
     * @return loginFailureCount
     **/
    @ApiModelProperty(example = "null", required = true, value = "Number of failed login attempts")

    public Integer getLoginFailureCount() {
        return loginFailureCount;
    }

    public void setLoginFailureCount(Integer loginFailureCount) {
        this.loginFailureCount = loginFailureCount;
    }

    public GdprUserAccountData lockedAt(DateTime lockedAt) {
        this.lockedAt = lockedAt;
        return this;
    }

    /**
     * Date the account was locked at
     *
     * @return lockedAt
     **/
    @ApiModelProperty(example = "null", value = "Date the account was locked at")

    public DateTime getLockedAt() {
        return lockedAt;
    }

    public void setLockedAt(DateTime lockedAt) {
        this.lockedAt = lockedAt;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * object. getSocialIdentities likewise returns the live list.
     */
    public GdprUserAccountData socialIdentities(List<String> socialIdentities) {
        this.socialIdentities = socialIdentities;
        return this;
    }

    /**
     * Appends to whatever list is currently stored. If an unmodifiable list was set earlier, the
     * add throws UnsupportedOperationException.
     */
    public GdprUserAccountData addSocialIdentitiesItem(String socialIdentitiesItem) {
        this.socialIdentities.add(socialIdentitiesItem);
        return this;
    }

    /**
     * Social identities associated with the account
     *
     * @return socialIdentities
     **/
    @ApiModelProperty(example = "null", value = "Social identities associated with the account")

    public List<String> getSocialIdentities() {
        return socialIdentities;
    }

    public void setSocialIdentities(List<String> socialIdentities) {
        this.socialIdentities = socialIdentities;
    }

    /**
     * Like socialIdentities(List), this stores the given list by reference, with no copy and no
     * null check.
     */
    public GdprUserAccountData profiles(List<GdprUserProfileData> profiles) {
        this.profiles = profiles;
        return this;
    }

    /**
     * Adds to the currently stored profiles list under the same rules as addSocialIdentitiesItem.
     */
    public GdprUserAccountData addProfilesItem(GdprUserProfileData profilesItem) {
        this.profiles.add(profilesItem);
        return this;
    }

    /**
     * The list of profiles under this account.
     *
     * @return profiles
     **/
    @ApiModelProperty(example = "null", required = true, value = "The list of profiles under this account.")

    public List<GdprUserProfileData> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<GdprUserProfileData> profiles) {
        this.profiles = profiles;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // GdprUserAccountData, even with identical fields. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GdprUserAccountData gdprUserAccountData = (GdprUserAccountData) o;
        // Objects.equals treats two nulls as equal, so two freshly built objects compare equal.
        // Lists compare element by element in order, so the same profiles in a different order
        // make two accounts unequal. The DateTime fields use Joda's equals, which also compares
        // the chronology, so one instant in two time zones counts as different.
        return Objects.equals(this.id, gdprUserAccountData.id) &&
                Objects.equals(this.externalAccountId, gdprUserAccountData.externalAccountId) &&
                Objects.equals(this.createdDate, gdprUserAccountData.createdDate) &&
                Objects.equals(this.modifiedDate, gdprUserAccountData.modifiedDate) &&
                Objects.equals(this.lastLogin, gdprUserAccountData.lastLogin) &&
                Objects.equals(this.email, gdprUserAccountData.email) &&
                Objects.equals(this.emailConfirmed, gdprUserAccountData.emailConfirmed) &&
                Objects.equals(this.firstName, gdprUserAccountData.firstName) &&
                Objects.equals(this.lastName, gdprUserAccountData.lastName) &&
                Objects.equals(this.isActive, gdprUserAccountData.isActive) &&
                Objects.equals(this.isLockedOut, gdprUserAccountData.isLockedOut) &&
                Objects.equals(this.lastPinCodeChange, gdprUserAccountData.lastPinCodeChange) &&
                Objects.equals(this.loginFailureCount, gdprUserAccountData.loginFailureCount) &&
                Objects.equals(this.lockedAt, gdprUserAccountData.lockedAt) &&
                Objects.equals(this.socialIdentities, gdprUserAccountData.socialIdentities) &&
                Objects.equals(this.profiles, gdprUserAccountData.profiles);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects give equal hashes.
        // Because the lists are hashed by content, adding to a list after the object is used as a
        // HashMap key or HashSet member changes its hash, and the lookup then misses.
        return Objects.hash(id, externalAccountId, createdDate, modifiedDate, lastLogin, email, emailConfirmed, firstName, lastName, isActive, isLockedOut, lastPinCodeChange, loginFailureCount, lockedAt, socialIdentities, profiles);
    }


    @Override
    public String toString() {
        // Produces one "name: value" line per field between the class header and a closing brace.
        // Each value passes through toIndentedString first.
        StringBuilder sb = new StringBuilder();
        sb.append("class GdprUserAccountData {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    externalAccountId: ").append(toIndentedString(externalAccountId)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    modifiedDate: ").append(toIndentedString(modifiedDate)).append("\n");
        sb.append("    lastLogin: ").append(toIndentedString(lastLogin)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    emailConfirmed: ").append(toIndentedString(emailConfirmed)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    isLockedOut: ").append(toIndentedString(isLockedOut)).append("\n");
        sb.append("    lastPinCodeChange: ").append(toIndentedString(lastPinCodeChange)).append("\n");
        sb.append("    loginFailureCount: ").append(toIndentedString(loginFailureCount)).append("\n");
        sb.append("    lockedAt: ").append(toIndentedString(lockedAt)).append("\n");
        // Lists print through their own toString, for example [a, b]. Any multi-line element text
        // inside them gets the extra indent from toIndentedString.
        sb.append("    socialIdentities: ").append(toIndentedString(socialIdentities)).append("\n");
        sb.append("    profiles: ").append(toIndentedString(profiles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text null here, because calling toString on a null value would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Example: a nested value whose text is "class P {\n    x: 1\n}" becomes "class P {\n
        // x: 1\n    }". Its inner lines then sit four spaces deeper than the parent's field lines.
        // The first line is left as it is because it follows the field name on the same line.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels the class.
     * createFromParcel hands the work to the Parcel constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<GdprUserAccountData> CREATOR = new Creator<GdprUserAccountData>() {
        @Override
        public GdprUserAccountData createFromParcel(Parcel in) {
            return new GdprUserAccountData(in);
        }

        @Override
        public GdprUserAccountData[] newArray(int size) {
            return new GdprUserAccountData[size];
        }
    };

    /**
     * Reads the sixteen values in exactly the order writeToParcel writes them. Changing the order
     * or adding a field on only one side shifts every later value. That either breaks a cast with
     * ClassCastException or silently swaps same-typed fields such as email and firstName.
     */
    GdprUserAccountData(Parcel in) {
        // A null class loader is enough for String, Boolean and Integer, which Parcel writes
        // natively. A field that was null when written comes back as null.
        id = (String) in.readValue(null);
        externalAccountId = (String) in.readValue(null);
        // DateTime is not one of Parcel's native types, so writeValue stores it as a Serializable.
        // The DateTime class loader lets readValue resolve that class when it rebuilds the object.
        createdDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        modifiedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        lastLogin = (DateTime) in.readValue(DateTime.class.getClassLoader());
        email = (String) in.readValue(null);
        emailConfirmed = (Boolean) in.readValue(null);
        firstName = (String) in.readValue(null);
        lastName = (String) in.readValue(null);
        isActive = (Boolean) in.readValue(null);
        isLockedOut = (Boolean) in.readValue(null);
        lastPinCodeChange = (DateTime) in.readValue(DateTime.class.getClassLoader());
        loginFailureCount = (Integer) in.readValue(null);
        lockedAt = (DateTime) in.readValue(DateTime.class.getClassLoader());
        // readValue returns a raw List, and the cast does not check element types. A wrong element
        // type would only fail later, where an element is used.
        socialIdentities = (List) in.readValue(null);
        // Passing the profile class's loader lets the parcel resolve the class of each stored
        // profile element while it reads the list.
        profiles = (List) in.readValue(GdprUserProfileData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor field for field. The flags argument is
        // not used, and null fields are written as null markers that read back as null.
        dest.writeValue(id);
        dest.writeValue(externalAccountId);
        dest.writeValue(createdDate);
        dest.writeValue(modifiedDate);
        dest.writeValue(lastLogin);
        dest.writeValue(email);
        dest.writeValue(emailConfirmed);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(isActive);
        dest.writeValue(isLockedOut);
        dest.writeValue(lastPinCodeChange);
        dest.writeValue(loginFailureCount);
        dest.writeValue(lockedAt);
        dest.writeValue(socialIdentities);
        dest.writeValue(profiles);
    }
}
