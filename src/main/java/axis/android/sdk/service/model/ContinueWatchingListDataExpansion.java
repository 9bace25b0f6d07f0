/*
 * Groups the show, season and episode summaries for one continue-watching entry, as Gson reads
 * them from JSON, and makes the group Parcelable for Android. Each of the three ItemSummary fields
 * has a chaining method and a setter. equals, hashCode and toString combine all three, and
 * toString nests each summary's own text. The Parcel pair writes and reads the fields as show,
 * season, episode, so that order must be kept on both sides.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ContinueWatchingListDataExpansion implements Parcelable {

    /**
     * Each field starts null and stays null until set, and every method here accepts a null field.
     */
    @SerializedName("show")
    private ItemSummary show = null;

    @SerializedName("season")
    private ItemSummary season = null;

    @SerializedName("episode")
    private ItemSummary episode = null;


    /**
     * Returns this so all three parts can be set in one chain, e.g. new
     * ContinueWatchingListDataExpansion().show(s).season(t).episode(e).
     */
    public ContinueWatchingListDataExpansion show(ItemSummary show) {
        this.show = show;
        return this;
    }

    /**
     * The show of the item.
     *
     * @return show
     **/
    @ApiModelProperty(example = "null", value = "The show of the item.")
    public ItemSummary getShow() {
        return show;
    }

    public void setShow(ItemSummary show) {
        this.show = show;
    }

    public ContinueWatchingListDataExpansion season(ItemSummary season) {
        this.season = season;
        return this;
    }

    /**
     * The season of the item.
     *
     * @return season
     **/
    @ApiModelProperty(example = "null", value = "The season of the item.")
    public ItemSummary getSeason() {
        return season;
    }

    public void setSeason(ItemSummary season) {
        this.season = season;
    }

    public ContinueWatchingListDataExpansion episode(ItemSummary episode) {
        this.episode = episode;
        return this;
    }

    /**
     * The episode of the item.
     *
     * @return episode
     **/
    @ApiModelProperty(example = "null", value = "The episode of the item.")
    public ItemSummary getEpisode() {
        return episode;
    }

    public void setEpisode(ItemSummary episode) {
        this.episode = episode;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContinueWatchingListDataExpansion continueWatchingListDataExpansion = (ContinueWatchingListDataExpansion) o;
        // Delegates to ItemSummary.equals for each part; all three must match, and null matches
        // only null.
        return Objects.equals(this.show, continueWatchingListDataExpansion.show) &&
                Objects.equals(this.season, continueWatchingListDataExpansion.season) &&
                Objects.equals(this.episode, continueWatchingListDataExpansion.episode);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, in the same order, so equal expansions always hash
        // the same.
        return Objects.hash(show, season, episode);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ContinueWatchingListDataExpansion {\n");

        // The later lines of each summary's multi-line toString get indented four spaces so they
        // sit inside this object's braces.
        sb.append("    show: ").append(toIndentedString(show)).append("\n");
        sb.append("    season: ").append(toIndentedString(season)).append("\n");
        sb.append("    episode: ").append(toIndentedString(episode)).append("\n");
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


    public ContinueWatchingListDataExpansion() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order show, season, episode here must match the three reads in the Parcel
        // constructor.
        dest.writeValue(show);
        dest.writeValue(season);
        dest.writeValue(episode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ContinueWatchingListDataExpansion(Parcel in) {
        // ItemSummary's class loader is passed so readValue can load that type when rebuilding
        // each part.
        show = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        season = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
        episode = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContinueWatchingListDataExpansion> CREATOR = new Parcelable.Creator<ContinueWatchingListDataExpansion>() {

        @Override
        public ContinueWatchingListDataExpansion createFromParcel(Parcel source) {
            return new ContinueWatchingListDataExpansion(source);
        }

        @Override
        public ContinueWatchingListDataExpansion[] newArray(int size) {
            return new ContinueWatchingListDataExpansion[size];
        }
    };
}
