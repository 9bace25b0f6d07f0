/*
 * Describes a person by display name and page path, which Gson fills from the keys name and path.
 * Both fields start null, and the fluent setters return this for chaining. equals, hashCode and
 * toString all cover both fields. Parceling writes name and then path, and the Parcel constructor
 * reads them back in that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Person implements Parcelable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("path")
    private String path = null;


    public Person name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the person.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the person.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Person path(String path) {
        this.path = path;
        return this;
    }

    /**
     * The path of the person page.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", value = "The path of the person page.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass keeps a subclass from ever being equal to a Person.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Person person = (Person) o;
        // Both fields must match, with null matching null. hashCode uses the same pair, so equal
        // persons hash alike.
        return Objects.equals(this.name, person.name) &&
                Objects.equals(this.path, person.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, path);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Person {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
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
        // Indents the continuation lines of a multi-line value by four spaces; a null value prints
        // as null.
        return o.toString().replace("\n", "\n    ");
    }


    public Person() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads name first and then path. Both are Strings,
        // so swapping one side alone swaps the two values with no error.
        dest.writeValue(name);
        dest.writeValue(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and reached through CREATOR. readValue(null) uses the default class loader,
     * which is enough for String.
     */
    Person(Parcel in) {
        name = (String) in.readValue(null);
        path = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {

        @Override
        public Person createFromParcel(Parcel source) {
            return new Person(source);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
}
