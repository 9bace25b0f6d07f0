/*
 * Describes one credit on a title: whether the person is an actor or a director, their name, the
 * character played and the path of their page, as Gson maps it from JSON. It can cross Android
 * components as a Parcelable. Fields are filled through chaining methods or setters, and equals,
 * hashCode and toString use all four. The Parcel pair writes and reads them in the order role,
 * name, character, path.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Credit implements Parcelable {

    /**
     * The role of the person.
     */
    public enum RoleEnum {
        @SerializedName("actor")
        ACTOR("actor"),

        @SerializedName("director")
        DIRECTOR("director");

        /**
         * The JSON text of the role. Gson uses the SerializedName on each constant to map "actor"
         * and "director" to and from the enum, and toString returns this value.
         */
        private String value;

        RoleEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Every constant passes a non-null string, so toString gives "actor" or "director".
            return String.valueOf(value);
        }
    }

    @SerializedName("role")
    private RoleEnum role = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("character")
    private String character = null;

    @SerializedName("path")
    private String path = null;


    /**
     * Returns this, so a credit can be built in one chain, e.g. new
     * Credit().role(RoleEnum.ACTOR).name("n").
     */
    public Credit role(RoleEnum role) {
        this.role = role;
        return this;
    }

    /**
     * The role of the person.
     *
     * @return role
     **/
    @ApiModelProperty(example = "null", value = "The role of the person.")
    public RoleEnum getRole() {
        return role;
    }

    public void setRole(RoleEnum role) {
        this.role = role;
    }

    public Credit name(String name) {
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

    public Credit character(String character) {
        this.character = character;
        return this;
    }

    /**
     * The character an actor plays.
     *
     * @return character
     **/
    @ApiModelProperty(example = "null", value = "The character an actor plays.")
    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public Credit path(String path) {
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Credit credit = (Credit) o;
        // All four fields must match; role is compared by enum identity through Objects.equals.
        return Objects.equals(this.role, credit.role) &&
                Objects.equals(this.name, credit.name) &&
                Objects.equals(this.character, credit.character) &&
                Objects.equals(this.path, credit.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(role, name, character, path);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Credit {\n");

        // toIndentedString calls RoleEnum.toString, so the role prints as its JSON text, e.g.
        // actor, not ACTOR.
        sb.append("    role: ").append(toIndentedString(role)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    character: ").append(toIndentedString(character)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }


    public Credit() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The role enum is written with writeValue like the strings, and the constructor reads
        // four values back in this exact order.
        dest.writeValue(role);
        dest.writeValue(name);
        dest.writeValue(character);
        dest.writeValue(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Credit(Parcel in) {
        // The value is cast back to RoleEnum, so a Parcel written with the fields in another order
        // would fail this cast with a ClassCastException.
        role = (RoleEnum) in.readValue(null);
        name = (String) in.readValue(null);
        character = (String) in.readValue(null);
        path = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<Credit> CREATOR = new Parcelable.Creator<Credit>() {

        @Override
        public Credit createFromParcel(Parcel source) {
            return new Credit(source);
        }

        @Override
        public Credit[] newArray(int size) {
            return new Credit[size];
        }
    };
}
