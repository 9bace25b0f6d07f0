/*
 * Describes one subtitle track: its language, a link to it, and two flags for whether it is
 * embedded in the stream or burnt into the picture. Gson maps the four fields by the JSON names on
 * them, and setters come in chained and plain forms. The four fields move through a Parcel in a
 * fixed order that writeToParcel and the Parcel constructor must share. equals, hashCode and
 * toString each use all four fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Subtitles implements Parcelable {

    /**
     * Kept as free text; nothing here checks its format.
     */
    @SerializedName("language")
    private String language = null;

    @SerializedName("link")
    private String link = null;

    /**
     * isEmbedded and isHardSubs are separate boxed flags; nothing here makes them exclusive or
     * requires either one to be set, and each may be null.
     */
    @SerializedName("isEmbedded")
    private Boolean isEmbedded = null;

    @SerializedName("isHardSubs")
    private Boolean isHardSubs = null;


    /**
     * Returns this so that setters chain, e.g. new
     * Subtitles().language("en").isEmbedded(false).isHardSubs(false).
     */
    public Subtitles language(String language) {
        this.language = language;
        return this;
    }

    /**
     * The language of the subtitles.
     *
     * @return language
     **/
    @ApiModelProperty(example = "null", value = "The language of the subtitles.")
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Subtitles link(String link) {
        this.link = link;
        return this;
    }

    /**
     * The url of the subtitles.
     *
     * @return link
     **/
    @ApiModelProperty(example = "null", value = "The url of the subtitles.")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Subtitles isEmbedded(Boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
        return this;
    }

    /**
     * Whether the subtitles are embedded in the stream.
     *
     * @return isEmbedded
     **/
    @ApiModelProperty(example = "null", value = "Whether the subtitles are embedded in the stream.")
    public Boolean getIsEmbedded() {
        return isEmbedded;
    }

    public void setIsEmbedded(Boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public Subtitles isHardSubs(Boolean isHardSubs) {
        this.isHardSubs = isHardSubs;
        return this;
    }

    /**
     * Whether the subtitles are burnt into the video.
     *
     * @return isHardSubs
     **/
    @ApiModelProperty(example = "null", value = "Whether the subtitles are burnt into the video.")
    public Boolean getIsHardSubs() {
        return isHardSubs;
    }

    public void setIsHardSubs(Boolean isHardSubs) {
        this.isHardSubs = isHardSubs;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Subtitles subtitles = (Subtitles) o;
        // All four fields must match, and a null flag matches only null, so a track with
        // isHardSubs null is not equal to one with false.
        return Objects.equals(this.language, subtitles.language) &&
                Objects.equals(this.link, subtitles.link) &&
                Objects.equals(this.isEmbedded, subtitles.isEmbedded) &&
                Objects.equals(this.isHardSubs, subtitles.isHardSubs);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, keeping hashCode consistent with it.
        return Objects.hash(language, link, isEmbedded, isHardSubs);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With only language set to "en", the result is five lines: the header, then language: en,
        // link: null, isEmbedded: null and isHardSubs: null, each indented by four spaces, then
        // the closing brace.
        sb.append("class Subtitles {\n");

        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("    isEmbedded: ").append(toIndentedString(isEmbedded)).append("\n");
        sb.append("    isHardSubs: ").append(toIndentedString(isHardSubs)).append("\n");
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
        // Indents every line after the first by four more spaces, so nested multi-line text stays
        // under its label.
        return o.toString().replace("\n", "\n    ");
    }


    public Subtitles() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order language, link, isEmbedded, isHardSubs here is the order the Parcel
        // constructor reads in.
        dest.writeValue(language);
        dest.writeValue(link);
        dest.writeValue(isEmbedded);
        dest.writeValue(isHardSubs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Subtitles(Parcel in) {
        // Reads back in the same order as writeToParcel; reordering would put a Boolean where a
        // String is cast and throw ClassCastException.
        language = (String) in.readValue(null);
        link = (String) in.readValue(null);
        isEmbedded = (Boolean) in.readValue(null);
        isHardSubs = (Boolean) in.readValue(null);
    }

    /**
     * Android uses this field, by its fixed name, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Subtitles> CREATOR = new Parcelable.Creator<Subtitles>() {

        @Override
        public Subtitles createFromParcel(Parcel source) {
            return new Subtitles(source);
        }

        @Override
        public Subtitles[] newArray(int size) {
            return new Subtitles[size];
        }
    };
}
