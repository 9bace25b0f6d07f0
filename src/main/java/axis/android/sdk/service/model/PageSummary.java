/*
 * Holds the short description of a page as decoded from JSON by Gson: id, path, title, key,
 * template and two Boolean flags, each bound to the JSON key in its @SerializedName. It has the
 * same seven fields as the leading fields of Page but no entries, item, list, metadata or custom
 * fields. Each property has a chained setter returning this, plus a getter and a setter. equals,
 * hashCode and toString use all seven fields, and writeToParcel and the Parcel constructor move
 * them in one shared order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PageSummary implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("template")
    private String template = null;

    /**
     * A boxed Boolean, so it has three states: true, false, and null until set or read from JSON;
     * unboxing a null into a boolean throws NullPointerException.
     */
    @SerializedName("isStatic")
    private Boolean isStatic = null;

    @SerializedName("isSystemPage")
    private Boolean isSystemPage = null;


    public PageSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the page.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the page.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PageSummary path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of the page; may hold a parameter, e.g. /movie/{id}.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", value = "The path of the page; may hold a parameter, e.g. /movie/{id}.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public PageSummary title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the page.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the page.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageSummary key(String key) {
        this.key = key;
        return this;
    }

    /**
     * The key of a static page, e.g. Home.
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "The key of a static page, e.g. Home.")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public PageSummary template(String template) {
        this.template = template;
        return this;
    }

    /**
     * The template the page is shown with.
     *
     * @return template
     **/
    @ApiModelProperty(example = "null", value = "The template the page is shown with.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    /**
     * Chained setters like this one return this, so a summary can be built in one expression such
     * as new PageSummary().id(x).isStatic(true).
     */
    public PageSummary isStatic(Boolean isStatic) {
        this.isStatic = isStatic;
        return this;
    }

    /**
     * Whether the page is a static page of the app.
     *
     * @return isStatic
     **/
    @ApiModelProperty(example = "null", value = "Whether the page is a static page of the app.")
    public Boolean getIsStatic() {
        return isStatic;
    }

    public void setIsStatic(Boolean isStatic) {
        this.isStatic = isStatic;
    }

    public PageSummary isSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
        return this;
    }

    /**
     * Whether the page is a system page.
     *
     * @return isSystemPage
     **/
    @ApiModelProperty(example = "null", value = "Whether the page is a system page.")
    public Boolean getIsSystemPage() {
        return isSystemPage;
    }

    public void setIsSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match keeps equality symmetric with any subclass: a subclass instance
        // never equals a plain PageSummary.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageSummary pageSummary = (PageSummary) o;
        // Objects.equals treats two null fields as equal, so two fresh PageSummary instances are
        // equal.
        return Objects.equals(this.id, pageSummary.id) &&
                Objects.equals(this.path, pageSummary.path) &&
                Objects.equals(this.title, pageSummary.title) &&
                Objects.equals(this.key, pageSummary.key) &&
                Objects.equals(this.template, pageSummary.template) &&
                Objects.equals(this.isStatic, pageSummary.isStatic) &&
                Objects.equals(this.isSystemPage, pageSummary.isSystemPage);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal summaries give equal hash codes.
        return Objects.hash(id, path, title, key, template, isStatic, isSystemPage);
    }


    @Override
    public String toString() {
        // Prints one field per line between class PageSummary { and a closing brace, with each
        // value passed through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class PageSummary {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    template: ").append(toIndentedString(template)).append("\n");
        sb.append("    isStatic: ").append(toIndentedString(isStatic)).append("\n");
        sb.append("    isSystemPage: ").append(toIndentedString(isSystemPage)).append("\n");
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
        // For text A, a line break, then B, the result is A, a line break, four spaces, then B;
        // null values print as null.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * All seven fields start null.
     */
    public PageSummary() {
    }

    /**
     * Writes seven values in the order PageSummary(Parcel) reads them; changing one side without
     * the other shifts every later field into the wrong slot and fails its cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(path);
        dest.writeValue(title);
        dest.writeValue(key);
        dest.writeValue(template);
        dest.writeValue(isStatic);
        dest.writeValue(isSystemPage);
    }

    /**
     * Returns 0 because the written values include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and reached through CREATOR; null class loaders are enough since every value
     * is a String or a Boolean.
     */
    PageSummary(Parcel in) {
        id = (String) in.readValue(null);
        path = (String) in.readValue(null);
        title = (String) in.readValue(null);
        key = (String) in.readValue(null);
        template = (String) in.readValue(null);
        isStatic = (Boolean) in.readValue(null);
        isSystemPage = (Boolean) in.readValue(null);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a PageSummary; newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<PageSummary> CREATOR = new Parcelable.Creator<PageSummary>() {

        @Override
        public PageSummary createFromParcel(Parcel source) {
            return new PageSummary(source);
        }

        @Override
        public PageSummary[] newArray(int size) {
            return new PageSummary[size];
        }
    };
}
