/*
 * Holds a page's keywords as a list of strings bound to the JSON key keywords. It offers chained,
 * plain and append-one setters, list-based equality and hashing, an indented toString, and a
 * one-value Parcel form shared by writeToParcel and the Parcel constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PageMetadata implements Parcelable {

    /**
     * Starts empty so addKeywordsItem works on a new instance; the list setters store the caller's
     * list itself, not a copy.
     */
    @SerializedName("keywords")
    private List<String> keywords = new ArrayList<String>();


    public PageMetadata keywords(List<String> keywords) {
        this.keywords = keywords;
        return this;
    }

    /**
     * Appends to the current list, which also changes a list passed in earlier; throws
     * NullPointerException if keywords was set to null.
     */
    public PageMetadata addKeywordsItem(String keywordsItem) {
        this.keywords.add(keywordsItem);
        return this;
    }

    /**
     * The keywords of the page.
     *
     * @return keywords
     **/
    @ApiModelProperty(example = "null", value = "The keywords of the page.")
    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageMetadata pageMetadata = (PageMetadata) o;
        // The comparison is order-sensitive: keywords a, b and keywords b, a are not equal.
        return Objects.equals(this.keywords, pageMetadata.keywords);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keywords);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PageMetadata {\n");

        sb.append("    keywords: ").append(toIndentedString(keywords)).append("\n");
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


    public PageMetadata() {
    }

    /**
     * The single value written here is the only value PageMetadata(Parcel) reads, so the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keywords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    PageMetadata(Parcel in) {
        // A null class loader is enough because the list holds only strings.
        keywords = (List<String>) in.readValue(null);
    }

    public static final Parcelable.Creator<PageMetadata> CREATOR = new Parcelable.Creator<PageMetadata>() {

        @Override
        public PageMetadata createFromParcel(Parcel source) {
            return new PageMetadata(source);
        }

        @Override
        public PageMetadata[] newArray(int size) {
            return new PageMetadata[size];
        }
    };
}
