package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Navigation implements Parcelable {

    /**
     * Defaults to an empty list so addHeaderItem can be called on a fresh instance; the other
     * fields start null.
     */
    @SerializedName("header")
    private List<NavEntry> header = new ArrayList<NavEntry>();

    @SerializedName("footer")
    private NavEntry footer = null;

    @SerializedName("account")
    private NavEntry account = null;

    @SerializedName("mobile")
    private NavEntry mobile = null;

    @SerializedName("copyright")
    private String copyright = null;


    public Navigation header(List<NavEntry> header) {
        this.header = header;
        return this;
    }

    /**
     * Appends to whatever list header holds, which after header(...) or setHeader is the caller's
     * own list; it throws NullPointerException when header is null.
     */
    public Navigation addHeaderItem(NavEntry headerItem) {
        this.header.add(headerItem);
        return this;
    }

    /**
     * The entries of the main menu.
     *
     * @return header
     **/
    @ApiModelProperty(example = "null", value = "The entries of the main menu.")
    public List<NavEntry> getHeader() {
        // Returns the stored list itself, so callers that modify it change this Navigation.
        return header;
    }

    public void setHeader(List<NavEntry> header) {
        this.header = header;
    }

    public Navigation footer(NavEntry footer) {
        this.footer = footer;
        return this;
    }

    /**
     * The footer entry with its sub entries.
     *
     * @return footer
     **/
    @ApiModelProperty(example = "null", value = "The footer entry with its sub entries.")
    public NavEntry getFooter() {
        return footer;
    }

    public void setFooter(NavEntry footer) {
        this.footer = footer;
    }

    public Navigation account(NavEntry account) {
        this.account = account;
        return this;
    }

    /**
     * The account entry.
     *
     * @return account
     **/
    @ApiModelProperty(example = "null", value = "The account entry.")
    public NavEntry getAccount() {
        return account;
    }

    public void setAccount(NavEntry account) {
        this.account = account;
    }

    public Navigation mobile(NavEntry mobile) {
        this.mobile = mobile;
        return this;
    }

    /**
     * The menu of the phone app: its first child holds the bottom navigation entries.
     *
     * @return mobile
     **/
    @ApiModelProperty(example = "null", value = "The menu of the phone app: its first child holds the bottom navigation entries.")
    public NavEntry getMobile() {
        return mobile;
    }

    public void setMobile(NavEntry mobile) {
        this.mobile = mobile;
    }

    public Navigation copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }

    /**
     * The copyright text.
     *
     * @return copyright
     **/
    @ApiModelProperty(example = "null", value = "The copyright text.")
    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Navigation navigation = (Navigation) o;
        // Equality descends into every NavEntry, including their children, so comparing two large
        // menus takes time in proportion to the whole tree.
        return Objects.equals(this.header, navigation.header) &&
                Objects.equals(this.footer, navigation.footer) &&
                Objects.equals(this.account, navigation.account) &&
                Objects.equals(this.mobile, navigation.mobile) &&
                Objects.equals(this.copyright, navigation.copyright);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, footer, account, mobile, copyright);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Navigation {\n");

        // The header list's toString joins each entry's multi-line text inside brackets;
        // toIndentedString then indents those lines under the header key.
        sb.append("    header: ").append(toIndentedString(header)).append("\n");
        sb.append("    footer: ").append(toIndentedString(footer)).append("\n");
        sb.append("    account: ").append(toIndentedString(account)).append("\n");
        sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
        sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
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


    public Navigation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(footer);
        dest.writeValue(account);
        dest.writeValue(mobile);
        dest.writeValue(copyright);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Navigation(Parcel in) {
        header = (List<NavEntry>) in.readValue(NavEntry.class.getClassLoader());
        footer = (NavEntry) in.readValue(NavEntry.class.getClassLoader());
        account = (NavEntry) in.readValue(NavEntry.class.getClassLoader());
        mobile = (NavEntry) in.readValue(NavEntry.class.getClassLoader());
        copyright = (String) in.readValue(null);
    }

    /**
     * Android finds this public static field by its name CREATOR when unparceling, so the field
     * must keep that name.
     */
    public static final Parcelable.Creator<Navigation> CREATOR = new Parcelable.Creator<Navigation>() {

        @Override
        public Navigation createFromParcel(Parcel source) {
            return new Navigation(source);
        }

        @Override
        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };
}
