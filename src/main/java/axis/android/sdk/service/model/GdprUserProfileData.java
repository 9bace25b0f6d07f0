/*
 * Holds one profile's record as a mutable bean. Gson fills it from JSON using the keys in its
 * SerializedName annotations, and Android components can pass it to each other as a Parcelable.
 * Each property has a chaining method that sets the value and returns this, plus a plain getter
 * and setter. The three list properties also have add methods that append to the list currently
 * held. equals, hashCode and toString all cover the same 24 fields. writeToParcel and the Parcel
 * constructor must visit those fields in one identical order, because the parcel stores values by
 * position, not by name.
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
 * GdprUserProfileData
 */


public class GdprUserProfileData implements Parcelable
{
    /**
     * Scalar fields use boxed types and start as null, so an unset value stays distinct from false
     * or zero. Gson matches the string in the annotation, not the Java field name, against the
     * JSON key, and leaves fields whose key is absent at these defaults.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("createdDate")
    private DateTime createdDate = null;

    @SerializedName("lastLogin")
    private DateTime lastLogin = null;

    @SerializedName("color")
    private String color = null;

    @SerializedName("currentSessionDate")
    private DateTime currentSessionDate = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("enableAccountPaymentInstruments")
    private Boolean enableAccountPaymentInstruments = null;

    @SerializedName("enableContentSharing")
    private Boolean enableContentSharing = null;

    @SerializedName("enablePurchase")
    private Boolean enablePurchase = null;

    @SerializedName("firstLoginDate")
    private DateTime firstLoginDate = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("isLockedOut")
    private Boolean isLockedOut = null;

    @SerializedName("languageId")
    private String languageId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("lastPinCodeChange")
    private DateTime lastPinCodeChange = null;

    /**
     * Integer rather than int, so "never reported" (null) and "no failures" (0) remain different
     * values.
     */
    @SerializedName("loginFailureCount")
    private Integer loginFailureCount = null;

    @SerializedName("sendMarketingMaterial")
    private Boolean sendMarketingMaterial = null;

    @SerializedName("sessionCount")
    private Integer sessionCount = null;

    @SerializedName("userAccountId")
    private String userAccountId = null;

    /**
     * The lists start as empty ArrayLists rather than null, so the add methods work on a freshly
     * built object. When the key is present in JSON, Gson sets a whole new list in place of this
     * one.
     */
    @SerializedName("segmentationTags")
    private List<String> segmentationTags = new ArrayList<>();

    @SerializedName("watchlist")
    private List<GdprUserProfileWatchlist> watchlist = new ArrayList<>();

    @SerializedName("bookmarks")
    private List<GdprUserProfileBookmark> bookmarks = new ArrayList<>();

    public GdprUserProfileData()
    {
    }

    /**
     * Fluent form of setId: it stores the value and returns this so calls chain. For example, new
     * GdprUserProfileData().id("p1").name("Kids") yields one object with both fields set. Every
     * other builder-style method below follows the same pattern.
     */
    public GdprUserProfileData id(String id)
    {
        this.id = id;
        return this;
    }

    /**
     * Profile id
     *
     * @return id
     */
    @ApiModelProperty(example = "null", required = true, value = "Profile id")
    public String getId()
    {
        return id;
    }

    /**
     * Setters overwrite without any check. The required flags in ApiModelProperty are
     * documentation only and nothing here enforces them, so null is accepted for every field.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    public GdprUserProfileData name(String name)
    {
        this.name = name;
        return this;
    }

    /**
     * Profile name
     *
     * @return name
     */
    @ApiModelProperty(example = "null", required = true, value = "Profile name")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public GdprUserProfileData createdDate(DateTime createdDate)
    {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * The creation date of the profile.
     *
     * @return createdDate
     */
    @ApiModelProperty(example = "null", required = true, value = "The creation date of the profile.")
    public DateTime getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(DateTime createdDate)
    {
        this.createdDate = createdDate;
    }

    public GdprUserProfileData lastLogin(DateTime lastLogin)
    {
        this.lastLogin = lastLogin;
        return this;
    }

    /**
     * The last time when the profile used.
     *
     * @return lastLogin
     */
    @ApiModelProperty(example = "null", required = true, value = "The last time when the profile used.")
    public DateTime getLastLogin()
    {
        return lastLogin;
    }

    public void setLastLogin(DateTime lastLogin)
    {
        this.lastLogin = lastLogin;
    }

    public GdprUserProfileData color(String color)
    {
        this.color = color;
        return this;
    }

    /**
     * Profile color
     *
     * @return color
     */
    @ApiModelProperty(example = "null", value = "Profile color")
    public String getColor()
    {
        return color;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public GdprUserProfileData currentSessionDate(DateTime currentSessionDate)
    {
        this.currentSessionDate = currentSessionDate;
        return this;
    }

    /**
     * Last session data
     *
     * @return currentSessionDate
     */
    @ApiModelProperty(example = "null", value = "Last session data")
    public DateTime getCurrentSessionDate()
    {
        return currentSessionDate;
    }

    public void setCurrentSessionDate(DateTime currentSessionDate)
    {
        this.currentSessionDate = currentSessionDate;
    }

    public GdprUserProfileData email(String email)
    {
        this.email = email;
        return this;
    }

    /**
     * Profile email
     *
     * @return email
     */
    @ApiModelProperty(example = "null", value = "Profile email")
    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public GdprUserProfileData enableAccountPaymentInstruments(Boolean enableAccountPaymentInstruments)
    {
        this.enableAccountPaymentInstruments = enableAccountPaymentInstruments;
        return this;
    }

    /**
     * Account payment instruments enabled
     *
     * @return enableAccountPaymentInstruments
     */
    @ApiModelProperty(example = "null", required = true, value = "Account payment instruments enabled")
    public Boolean getEnableAccountPaymentInstruments()
    {
        return enableAccountPaymentInstruments;
    }

    public void setEnableAccountPaymentInstruments(Boolean enableAccountPaymentInstruments)
    {
        this.enableAccountPaymentInstruments = enableAccountPaymentInstruments;
    }

    public GdprUserProfileData enableContentSharing(Boolean enableContentSharing)
    {
        this.enableContentSharing = enableContentSharing;
        return this;
    }

    /**
     * Content sharing enabled
     *
     * @return enableContentSharing
     */
    @ApiModelProperty(example = "null", required = true, value = "Content sharing enabled")
    public Boolean getEnableContentSharing()
    {
        return enableContentSharing;
    }

    public void setEnableContentSharing(Boolean enableContentSharing)
    {
        this.enableContentSharing = enableContentSharing;
    }

    public GdprUserProfileData enablePurchase(Boolean enablePurchase)
    {
        this.enablePurchase = enablePurchase;
        return this;
    }

    /**
     * Purchases enabled
     *
     * @return enablePurchase
     */
    @ApiModelProperty(example = "null", value = "Purchases enabled")
    public Boolean getEnablePurchase()
    {
        return enablePurchase;
    }

    public void setEnablePurchase(Boolean enablePurchase)
    {
        this.enablePurchase = enablePurchase;
    }

    public GdprUserProfileData firstLoginDate(DateTime firstLoginDate)
    {
        this.firstLoginDate = firstLoginDate;
        return this;
    }

    /**
     * First profile login date
     *
     * @return firstLoginDate
     */
    @ApiModelProperty(example = "null", value = "First profile login date")
    public DateTime getFirstLoginDate()
    {
        return firstLoginDate;
    }

    public void setFirstLoginDate(DateTime firstLoginDate)
    {
        this.firstLoginDate = firstLoginDate;
    }

    public GdprUserProfileData firstName(String firstName)
    {
        this.firstName = firstName;
        return this;
    }

    /**
     * First name of profile
     *
     * @return firstName
     */
    @ApiModelProperty(example = "null", required = true, value = "First name of profile")
    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public GdprUserProfileData isActive(Boolean isActive)
    {
        this.isActive = isActive;
        return this;
    }

    /**
     * Is profile active
     *
     * @return isActive
     */
    @ApiModelProperty(example = "null", required = true, value = "Is profile active")
    public Boolean getIsActive()
    {
        return isActive;
    }

    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }

    public GdprUserProfileData isLockedOut(Boolean isLockedOut)
    {
        this.isLockedOut = isLockedOut;
        return this;
    }

    /**
     * Is profile locked out
     *
     * @return isLockedOut
     */
    @ApiModelProperty(example = "null", required = true, value = "Is profile locked out")
    public Boolean getIsLockedOut()
    {
        return isLockedOut;
    }

    public void setIsLockedOut(Boolean isLockedOut)
    {
        this.isLockedOut = isLockedOut;
    }

    public GdprUserProfileData languageId(String languageId)
    {
        this.languageId = languageId;
        return this;
    }

    /**
     * Language ID
     *
     * @return languageId
     */
    @ApiModelProperty(example = "null", value = "Language ID")
    public String getLanguageId()
    {
        return languageId;
    }

    public void setLanguageId(String languageId)
    {
        this.languageId = languageId;
    }

    public GdprUserProfileData lastName(String lastName)
    {
        this.lastName = lastName;
        return this;
    }

    /**
     * Last name of profile
     *
     * @return lastName
     */
    @ApiModelProperty(example = "null", value = "Last name of profile")
    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public GdprUserProfileData lastPinCodeChange(DateTime lastPinCodeChange)
    {
        this.lastPinCodeChange = lastPinCodeChange;
        return this;
    }

    /**
     * Date of last pin code change
     *
     * @return lastPinCodeChange
     */
    @ApiModelProperty(example = "null", required = true, value = "Date of last pin code change")
    public DateTime getLastPinCodeChange()
    {
        return lastPinCodeChange;
    }

    public void setLastPinCodeChange(DateTime lastPinCodeChange)
    {
        this.lastPinCodeChange = lastPinCodeChange;
    }

    public GdprUserProfileData loginFailureCount(Integer loginFailureCount)
    {
        this.loginFailureCount = loginFailureCount;
        return this;
    }

    /**
     * Number of failed login attempts
     *
     * @return loginFailureCount
     */
    @ApiModelProperty(example = "null", required = true, value = "Number of failed login attempts")
    public Integer getLoginFailureCount()
    {
        return loginFailureCount;
    }

    public void setLoginFailureCount(Integer loginFailureCount)
    {
        this.loginFailureCount = loginFailureCount;
    }

    public GdprUserProfileData sendMarketingMaterial(Boolean sendMarketingMaterial)
    {
        this.sendMarketingMaterial = sendMarketingMaterial;
        return this;
    }

    /**
     * Sending marketing material enabled
     *
     * @return sendMarketingMaterial
     */
    @ApiModelProperty(example = "null", value = "Sending marketing material enabled")
    public Boolean getSendMarketingMaterial()
    {
        return sendMarketingMaterial;
    }

    public void setSendMarketingMaterial(Boolean sendMarketingMaterial)
    {
        this.sendMarketingMaterial = sendMarketingMaterial;
    }

    public GdprUserProfileData sessionCount(Integer sessionCount)
    {
        this.sessionCount = sessionCount;
        return this;
    }

    /**
     * Number of sessions logged to profile
     *
     * @return sessionCount
     */
    @ApiModelProperty(example = "null", required = true, value = "Number of sessions logged to profile")
    public Integer getSessionCount()
    {
        return sessionCount;
    }

    public void setSessionCount(Integer sessionCount)
    {
        this.sessionCount = sessionCount;
    }

    public GdprUserProfileData userAccountId(String userAccountId)
    {
        this.userAccountId = userAccountId;
        return this;
    }

    /**
     * Account ID associated with profile
     *
     * @return userAccountId
     */
    @ApiModelProperty(example = "null", required = true, value = "Account ID associated with profile")
    public String getUserAccountId()
    {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId)
    {
        this.userAccountId = userAccountId;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through this object and the reverse. After null is passed, addSegmentationTagsItem throws
     * NullPointerException.
     */
    public GdprUserProfileData segmentationTags(List<String> segmentationTags)
    {
        this.segmentationTags = segmentationTags;
        return this;
    }

    /**
     * Appends to whichever list is held at the time, which is the initial empty ArrayList unless
     * it was replaced. Duplicates are kept: adding "a" twice gives ["a", "a"].
     */
    public GdprUserProfileData addSegmentationTagsItem(String segmentationTagsItem)
    {
        this.segmentationTags.add(segmentationTagsItem);
        return this;
    }

    /**
     * The segments an profile has been placed under
     *
     * @return segmentationTags
     */
    @ApiModelProperty(example = "null", value = "The segments an profile has been placed under")
    public List<String> getSegmentationTags()
    {
        // Returns the live list, not a copy, so adding or removing through it changes this object
        // and its equals and hashCode results.
        return segmentationTags;
    }

    public void setSegmentationTags(List<String> segmentationTags)
    {
        this.segmentationTags = segmentationTags;
    }

    /**
     * Same ownership rule as segmentationTags: the passed list is kept by reference.
     */
    public GdprUserProfileData watchlist(List<GdprUserProfileWatchlist> watchlist)
    {
        this.watchlist = watchlist;
        return this;
    }

    /**
     * Appends to the held watchlist. This throws NullPointerException if watchlist was earlier set
     * to null.
     */
    public GdprUserProfileData addWatchlistItem(GdprUserProfileWatchlist watchlistItem)
    {
        this.watchlist.add(watchlistItem);
        return this;
    }

    /**
     * Profile bookmarks
     *
     * @return watchlist
     */
    @ApiModelProperty(example = "null", required = true, value = "Profile bookmarks")
    public List<GdprUserProfileWatchlist> getWatchlist()
    {
        return watchlist;
    }

    public void setWatchlist(List<GdprUserProfileWatchlist> watchlist)
    {
        this.watchlist = watchlist;
    }

    /**
     * Keeps the caller's list by reference, as the other list setters do.
     */
    public GdprUserProfileData bookmarks(List<GdprUserProfileBookmark> bookmarks)
    {
        this.bookmarks = bookmarks;
        return this;
    }

    /**
     * Appends to the current bookmarks list, with the same null rule as the other add methods.
     */
    public GdprUserProfileData addBookmarksItem(GdprUserProfileBookmark bookmarksItem)
    {
        this.bookmarks.add(bookmarksItem);
        return this;
    }

    /**
     * Profile bookmarks
     *
     * @return bookmarks
     */
    @ApiModelProperty(example = "null", required = true, value = "Profile bookmarks")
    public List<GdprUserProfileBookmark> getBookmarks()
    {
        return bookmarks;
    }

    /**
     * Replaces the list wholesale, and items added through addBookmarksItem before this call are
     * dropped with the old list.
     */
    public void setBookmarks(List<GdprUserProfileBookmark> bookmarks)
    {
        this.bookmarks = bookmarks;
    }


    @Override
    public boolean equals(Object o)
    {
        // The same reference is equal to itself without comparing any fields.
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a plain
        // GdprUserProfileData, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        GdprUserProfileData gdprUserProfileData = (GdprUserProfileData) o;
        // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
        // [a, b] and [b, a] differ. Joda DateTime equality also compares chronology and time zone,
        // so the same instant held in two zones counts as unequal.
        return Objects.equals(id, gdprUserProfileData.id) &&
                Objects.equals(name, gdprUserProfileData.name) &&
                Objects.equals(createdDate, gdprUserProfileData.createdDate) &&
                Objects.equals(lastLogin, gdprUserProfileData.lastLogin) &&
                Objects.equals(color, gdprUserProfileData.color) &&
                Objects.equals(currentSessionDate, gdprUserProfileData.currentSessionDate) &&
                Objects.equals(email, gdprUserProfileData.email) &&
                Objects.equals(enableAccountPaymentInstruments, gdprUserProfileData.enableAccountPaymentInstruments) &&
                Objects.equals(enableContentSharing, gdprUserProfileData.enableContentSharing) &&
                Objects.equals(enablePurchase, gdprUserProfileData.enablePurchase) &&
                Objects.equals(firstLoginDate, gdprUserProfileData.firstLoginDate) &&
                Objects.equals(firstName, gdprUserProfileData.firstName) &&
                Objects.equals(isActive, gdprUserProfileData.isActive) &&
                Objects.equals(isLockedOut, gdprUserProfileData.isLockedOut) &&
                Objects.equals(languageId, gdprUserProfileData.languageId) &&
                Objects.equals(lastName, gdprUserProfileData.lastName) &&
                Objects.equals(lastPinCodeChange, gdprUserProfileData.lastPinCodeChange) &&
                Objects.equals(loginFailureCount, gdprUserProfileData.loginFailureCount) &&
                Objects.equals(sendMarketingMaterial, gdprUserProfileData.sendMarketingMaterial) &&
                Objects.equals(sessionCount, gdprUserProfileData.sessionCount) &&
                Objects.equals(userAccountId, gdprUserProfileData.userAccountId) &&
                Objects.equals(segmentationTags, gdprUserProfileData.segmentationTags) &&
                Objects.equals(watchlist, gdprUserProfileData.watchlist) &&
                Objects.equals(bookmarks, gdprUserProfileData.bookmarks);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same 24 fields that equals compares, so equal objects get equal hashes.
        // Because every field is mutable, changing one after the object is stored in a HashSet or
        // used as a HashMap key makes it unfindable there.
        return Objects.hash(id, name, createdDate, lastLogin, color, currentSessionDate, email, enableAccountPaymentInstruments, enableContentSharing, enablePurchase, firstLoginDate, firstName, isActive, isLockedOut, languageId, lastName, lastPinCodeChange, loginFailureCount, sendMarketingMaterial, sessionCount, userAccountId, segmentationTags, watchlist, bookmarks);
    }

    @Override
    public String toString()
    {
        // Builds a multi-line dump with one "name: value" line per field. Each value goes through
        // toIndentedString, so a nested object's own line breaks stay indented inside this block.
        return "class GdprUserProfileData {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    createdDate: " + toIndentedString(createdDate) + "\n" +
                "    lastLogin: " + toIndentedString(lastLogin) + "\n" +
                "    color: " + toIndentedString(color) + "\n" +
                "    currentSessionDate: " + toIndentedString(currentSessionDate) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    enableAccountPaymentInstruments: " + toIndentedString(enableAccountPaymentInstruments) + "\n" +
                "    enableContentSharing: " + toIndentedString(enableContentSharing) + "\n" +
                "    enablePurchase: " + toIndentedString(enablePurchase) + "\n" +
                "    firstLoginDate: " + toIndentedString(firstLoginDate) + "\n" +
                "    firstName: " + toIndentedString(firstName) + "\n" +
                "    isActive: " + toIndentedString(isActive) + "\n" +
                "    isLockedOut: " + toIndentedString(isLockedOut) + "\n" +
                "    languageId: " + toIndentedString(languageId) + "\n" +
                "    lastName: " + toIndentedString(lastName) + "\n" +
                "    lastPinCodeChange: " + toIndentedString(lastPinCodeChange) + "\n" +
                "    loginFailureCount: " + toIndentedString(loginFailureCount) + "\n" +
                "    sendMarketingMaterial: " + toIndentedString(sendMarketingMaterial) + "\n" +
                "    sessionCount: " + toIndentedString(sessionCount) + "\n" +
                "    userAccountId: " + toIndentedString(userAccountId) + "\n" +
                "    segmentationTags: " + toIndentedString(segmentationTags) + "\n" +
                "    watchlist: " + toIndentedString(watchlist) + "\n" +
                "    bookmarks: " + toIndentedString(bookmarks) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o)
    {
        // A null value becomes the literal text "null" instead of failing on the toString call
        // below.
        if (o == null)
        {
            return "null";
        }
        // The first line is left alone because the caller has already written its prefix. For
        // example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue puts a type tag before each value, and readValue uses that tag to choose the
        // decoder. Nulls are written as a null tag, so any field may be null here. Adding a field
        // means inserting it at the same position here and in GdprUserProfileData(Parcel).
        dest.writeValue(id);
        dest.writeValue(name);
        // Joda DateTime is Serializable, so writeValue sends it through Java serialization rather
        // than a compact primitive form.
        dest.writeValue(createdDate);
        dest.writeValue(lastLogin);
        dest.writeValue(color);
        dest.writeValue(currentSessionDate);
        dest.writeValue(email);
        dest.writeValue(enableAccountPaymentInstruments);
        dest.writeValue(enableContentSharing);
        dest.writeValue(enablePurchase);
        dest.writeValue(firstLoginDate);
        dest.writeValue(firstName);
        dest.writeValue(isActive);
        dest.writeValue(isLockedOut);
        dest.writeValue(languageId);
        dest.writeValue(lastName);
        dest.writeValue(lastPinCodeChange);
        dest.writeValue(loginFailureCount);
        dest.writeValue(sendMarketingMaterial);
        dest.writeValue(sessionCount);
        dest.writeValue(userAccountId);
        // Each list element is written through writeValue as well. Watchlist and bookmark items
        // must therefore be a type Parcel can write, or writeValue throws RuntimeException.
        dest.writeValue(segmentationTags);
        dest.writeValue(watchlist);
        dest.writeValue(bookmarks);
    }

    @Override
    public int describeContents()
    {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Package-private, so outside code rebuilds instances through CREATOR. The reads mirror
     * writeToParcel one for one. If the order drifts, every later field shifts, and the next cast
     * typically fails with ClassCastException.
     */
    GdprUserProfileData(Parcel in)
    {
        id = (String) in.readValue(String.class
                .getClassLoader());
        name = (String) in.readValue(String.class
                .getClassLoader());
        createdDate = (DateTime) in.readValue(DateTime.class
                .getClassLoader());
        lastLogin = (DateTime) in.readValue(DateTime.class
                .getClassLoader());
        color = (String) in.readValue(String.class
                .getClassLoader());
        currentSessionDate = (DateTime) in.readValue(DateTime.class
                .getClassLoader());
        email = (String) in.readValue(String.class
                .getClassLoader());
        enableAccountPaymentInstruments = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        enableContentSharing = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        enablePurchase = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        firstLoginDate = (DateTime) in.readValue(DateTime.class
                .getClassLoader());
        firstName = (String) in.readValue(String.class
                .getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        isLockedOut = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        languageId = (String) in.readValue(String.class
                .getClassLoader());
        lastName = (String) in.readValue(String.class
                .getClassLoader());
        lastPinCodeChange = (DateTime) in.readValue(DateTime.class
                .getClassLoader());
        loginFailureCount = (Integer) in.readValue(Integer.class
                .getClassLoader());
        sendMarketingMaterial = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        sessionCount = (Integer) in.readValue(Integer.class
                .getClassLoader());
        userAccountId = (String) in.readValue(String.class
                .getClassLoader());
        // The list comes back as a new ArrayList, and the passed class loader is used to resolve
        // element classes named in the parcel. The cast is unchecked, so element types are not
        // verified here. A list written as null is read back as null, not as an empty list.
        segmentationTags = (List<String>) in.readValue(
                String.class.getClassLoader());
        watchlist = (List<GdprUserProfileWatchlist>) in.readValue(
                GdprUserProfileWatchlist.class.getClassLoader());
        bookmarks = (List<GdprUserProfileBookmark>) in.readValue(
                GdprUserProfileBookmark.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when unparceling, so it has to keep the name
     * CREATOR.
     */
    public static final Parcelable.Creator<GdprUserProfileData> CREATOR
            = new Parcelable.Creator<GdprUserProfileData>()
    {
        @Override
        public GdprUserProfileData createFromParcel(Parcel in)
        {
            return new GdprUserProfileData(in);
        }

        @Override
        public GdprUserProfileData[] newArray(int size)
        {
            // Only allocates an array of nulls for Parcel's typed-array reading; it creates no
            // instances.
            return new GdprUserProfileData[size];
        }
    };
}
