/*
 * Pairs an episode id with its title in a small model that Gson fills from JSON and that is also
 * Parcelable. Gson fills the fields from the JSON keys "id" and "title". Both fields go through
 * equals, hashCode, toString and the parcel in that same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class NextEpisode implements Parcelable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;


    /**
     * Returns this so that id and title can be set in one chained expression.
     */
    public NextEpisode id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the next episode.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", value = "The id of the next episode.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NextEpisode title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the next episode.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the next episode.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NextEpisode nextEpisode = (NextEpisode) o;
        // Two instances match when both ids and both titles are equal, with null equal only to
        // null.
        return Objects.equals(this.id, nextEpisode.id) &&
                Objects.equals(this.title, nextEpisode.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NextEpisode {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
        // Both fields are Strings, so this only indents a value that itself contains line breaks.
        return o.toString().replace("\n", "\n    ");
    }


    public NextEpisode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id before title; the Parcel constructor reads them back positionally in that
        // order.
        dest.writeValue(id);
        dest.writeValue(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    NextEpisode(Parcel in) {
        // Strings need no class loader, so null is passed to readValue.
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<NextEpisode> CREATOR = new Parcelable.Creator<NextEpisode>() {

        @Override
        public NextEpisode createFromParcel(Parcel source) {
            return new NextEpisode(source);
        }

        @Override
        public NextEpisode[] newArray(int size) {
            return new NextEpisode[size];
        }
    };
}
