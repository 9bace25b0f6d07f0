/*
 * Carries paging metadata for one page of results. Gson fills the four boxed fields from the JSON
 * keys named in their annotations, and each field starts null, so an absent key stays null rather
 * than becoming zero. The fluent methods set a field and return this for chaining. writeToParcel
 * and the Parcel constructor, reached through CREATOR, copy the fields across a Parcel in one
 * fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Pagination implements Parcelable {

    @SerializedName("page")
    private Integer page = null;

    @SerializedName("size")
    private Integer size = null;

    @SerializedName("total")
    private Integer total = null;

    @SerializedName("next")
    private String next = null;


    /**
     * Returns this so that setters chain, e.g. new Pagination().page(1).size(20).total(5).
     */
    public Pagination page(Integer page) {
        this.page = page;
        return this;
    }

    /**
     * The current page, from 1.
     *
     * @return page
     **/
    @ApiModelProperty(example = "null", value = "The current page, from 1.")
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Pagination size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * The number of items per page.
     *
     * @return size
     **/
    @ApiModelProperty(example = "null", value = "The number of items per page.")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Pagination total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The number of pages.
     *
     * @return total
     **/
    @ApiModelProperty(example = "null", value = "The number of pages.")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Pagination next(String next) {
        this.next = next;
        return this;
    }

    /**
     * The path of the next page, null on the last page.
     *
     * @return next
     **/
    @ApiModelProperty(example = "null", value = "The path of the next page, null on the last page.")
    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // Pagination, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pagination pagination = (Pagination) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances compare equal.
        return Objects.equals(this.page, pagination.page) &&
                Objects.equals(this.size, pagination.size) &&
                Objects.equals(this.total, pagination.total) &&
                Objects.equals(this.next, pagination.next);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent; null
        // fields are allowed.
        return Objects.hash(page, size, total, next);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Pagination {\n");

        sb.append("    page: ").append(toIndentedString(page)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    next: ").append(toIndentedString(next)).append("\n");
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
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", so nested values
        // line up under their label.
        return o.toString().replace("\n", "\n    ");
    }


    public Pagination() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. Swapping one side
        // alone puts values in the wrong fields or makes the casts fail. writeValue tags each
        // value with its type, so null fields come back as null.
        dest.writeValue(page);
        dest.writeValue(size);
        dest.writeValue(total);
        dest.writeValue(next);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private, so unparceling reaches it through CREATOR. readValue(null) uses the default
     * class loader, which is enough for Integer and String.
     */
    Pagination(Parcel in) {
        page = (Integer) in.readValue(null);
        size = (Integer) in.readValue(null);
        total = (Integer) in.readValue(null);
        next = (String) in.readValue(null);
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {

        @Override
        public Pagination createFromParcel(Parcel source) {
            return new Pagination(source);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };
}
