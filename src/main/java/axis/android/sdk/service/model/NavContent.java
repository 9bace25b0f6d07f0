/*
 * Holds one navigation content block (a title, an image type string and an ItemList) as a model
 * that Gson fills from JSON and that can also be passed between Android components as a
 * Parcelable. Gson sets each field from the JSON key named in its @SerializedName annotation.
 * writeToParcel and the Parcel constructor copy the same three fields in one fixed order. The
 * chainable setters return this so an instance can be built in one expression, and equals,
 * hashCode and toString all cover the same three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class NavContent implements Parcelable {

    @SerializedName("title")
    private String title = null;

    @SerializedName("imageType")
    private String imageType = null;

    @SerializedName("list")
    private ItemList list = null;


    /**
     * Stores the value and returns this instance, so calls such as new
     * NavContent().title(t).imageType(i) can be chained; null is accepted and clears the field.
     */
    public NavContent title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The title of the content.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", value = "The title of the content.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NavContent imageType(String imageType) {
        this.imageType = imageType;
        return this;
    }

    /**
     * The image type the content is shown with.
     *
     * @return imageType
     **/
    @ApiModelProperty(example = "null", value = "The image type the content is shown with.")
    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public NavContent list(ItemList list) {
        this.list = list;
        return this;
    }

    /**
     * The list of the content.
     *
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "The list of the content.")
    public ItemList getList() {
        return list;
    }

    public void setList(ItemList list) {
        this.list = list;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a NavContent, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NavContent navContent = (NavContent) o;
        return Objects.equals(this.title, navContent.title) &&
                Objects.equals(this.imageType, navContent.imageType) &&
                Objects.equals(this.list, navContent.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, imageType, list);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NavContent {\n");

        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    imageType: ").append(toIndentedString(imageType)).append("\n");
        sb.append("    list: ").append(toIndentedString(list)).append("\n");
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
        // Indents every line after the first by four spaces so that a nested model's multi-line
        // toString lines up under its key; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    public NavContent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so this write order must match the read order in the
        // Parcel constructor; swapping two lines puts the wrong value into a field or fails the
        // cast.
        dest.writeValue(title);
        dest.writeValue(imageType);
        dest.writeValue(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    NavContent(Parcel in) {
        title = (String) in.readValue(null);
        imageType = (String) in.readValue(null);
        // The ItemList class loader is passed so the nested object written by writeValue can be
        // rebuilt; the String fields need no loader, so null is passed for them.
        list = (ItemList) in.readValue(ItemList.class.getClassLoader());
    }

    public static final Parcelable.Creator<NavContent> CREATOR = new Parcelable.Creator<NavContent>() {

        @Override
        public NavContent createFromParcel(Parcel source) {
            return new NavContent(source);
        }

        @Override
        public NavContent[] newArray(int size) {
            return new NavContent[size];
        }
    };
}
