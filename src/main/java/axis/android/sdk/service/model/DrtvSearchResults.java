/*
 * Carries the outcome of one search: the term, a total count, two ItemList groups of results and a
 * list of Person entries, all mapped from JSON by Gson. It can be built with the chaining methods,
 * read through getters, compared and hashed across all five fields, and moved between Android
 * components as a Parcelable. The people list is the only field that starts non-null. The getters
 * return the stored objects themselves, so changes a caller makes to them show in this object.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DrtvSearchResults implements Parcelable {

    @SerializedName("term")
    private String term = null;

    /**
     * A boxed Integer, so a missing total stays null instead of becoming 0.
     */
    @SerializedName("total")
    private Integer total = null;

    @SerializedName("playable")
    private ItemList playable = null;

    @SerializedName("series")
    private ItemList series = null;

    /**
     * Starts as an empty list so addPeopleItem works on a new instance without a prior people(...)
     * call.
     */
    @SerializedName("people")
    private List<Person> people = new ArrayList<Person>();


    public DrtvSearchResults term(String term) {
        this.term = term;
        return this;
    }

    /**
     * The search term.
     *
     * @return term
     **/
    @ApiModelProperty(example = "null", value = "The search term.")
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public DrtvSearchResults total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The total number of results.
     *
     * @return total
     **/
    @ApiModelProperty(example = "null", value = "The total number of results.")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public DrtvSearchResults playable(ItemList playable) {
        this.playable = playable;
        return this;
    }

    /**
     * Movies and episodes found.
     *
     * @return playable
     **/
    @ApiModelProperty(example = "null", value = "Movies and episodes found.")
    public ItemList getPlayable() {
        return playable;
    }

    public void setPlayable(ItemList playable) {
        this.playable = playable;
    }

    public DrtvSearchResults series(ItemList series) {
        this.series = series;
        return this;
    }

    /**
     * Shows found.
     *
     * @return series
     **/
    @ApiModelProperty(example = "null", value = "Shows found.")
    public ItemList getSeries() {
        return series;
    }

    public void setSeries(ItemList series) {
        this.series = series;
    }

    /**
     * Stores the given list itself, not a copy, and once null is passed, later addPeopleItem calls
     * throw NullPointerException.
     */
    public DrtvSearchResults people(List<Person> people) {
        this.people = people;
        return this;
    }

    /**
     * Appends to whatever list is held, including one the caller passed in through people or
     * setPeople.
     */
    public DrtvSearchResults addPeopleItem(Person peopleItem) {
        this.people.add(peopleItem);
        return this;
    }

    /**
     * People found.
     *
     * @return people
     **/
    @ApiModelProperty(example = "null", value = "People found.")
    public List<Person> getPeople() {
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DrtvSearchResults drtvSearchResults = (DrtvSearchResults) o;
        // Each field is compared with Objects.equals, so the nested ItemList and List values
        // decide equality through their own equals methods.
        return Objects.equals(this.term, drtvSearchResults.term) &&
                Objects.equals(this.total, drtvSearchResults.total) &&
                Objects.equals(this.playable, drtvSearchResults.playable) &&
                Objects.equals(this.series, drtvSearchResults.series) &&
                Objects.equals(this.people, drtvSearchResults.people);
    }

    @Override
    public int hashCode() {
        return Objects.hash(term, total, playable, series, people);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DrtvSearchResults {\n");

        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        // toIndentedString keeps the multi-line output of the nested ItemList and list values
        // indented under their labels.
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    playable: ").append(toIndentedString(playable)).append("\n");
        sb.append("    series: ").append(toIndentedString(series)).append("\n");
        sb.append("    people: ").append(toIndentedString(people)).append("\n");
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


    public DrtvSearchResults() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order term, total, playable, series, people, and the Parcel
        // constructor must read them in exactly this order.
        dest.writeValue(term);
        dest.writeValue(total);
        dest.writeValue(playable);
        dest.writeValue(series);
        dest.writeValue(people);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    DrtvSearchResults(Parcel in) {
        term = (String) in.readValue(null);
        total = (Integer) in.readValue(null);
        // Passing the ItemList class loader lets readValue locate the ItemList class when it
        // recreates the nested object.
        playable = (ItemList) in.readValue(ItemList.class.getClassLoader());
        series = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // readValue returns the stored list and the cast is unchecked, while Person's class loader
        // is used to rebuild the elements.
        people = (List<Person>) in.readValue(Person.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild DrtvSearchResults from a Parcel
     * and to create arrays of it.
     */
    public static final Parcelable.Creator<DrtvSearchResults> CREATOR = new Parcelable.Creator<DrtvSearchResults>() {

        @Override
        public DrtvSearchResults createFromParcel(Parcel source) {
            return new DrtvSearchResults(source);
        }

        @Override
        public DrtvSearchResults[] newArray(int size) {
            return new DrtvSearchResults[size];
        }
    };
}
