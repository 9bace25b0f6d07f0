/*
 * Describes one channel group by a code and a display text, both filled from JSON by Gson under
 * the keys "code" and "text". Instances are built with the chaining methods or plain setters,
 * compare and hash on both fields, and can be written to and read from an Android Parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EpgChannelGroup implements Parcelable {

    @SerializedName("code")
    private String code = null;

    @SerializedName("text")
    private String text = null;


    /**
     * Returns this so code(...) and text(...) can be chained on one new instance.
     */
    public EpgChannelGroup code(String code) {
        this.code = code;
        return this;
    }

    /**
     * The code of the group.
     *
     * @return code
     **/
    @ApiModelProperty(example = "null", value = "The code of the group.")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public EpgChannelGroup text(String text) {
        this.text = text;
        return this;
    }

    /**
     * The name of the group.
     *
     * @return text
     **/
    @ApiModelProperty(example = "null", value = "The name of the group.")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rules out equality with subclasses, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EpgChannelGroup epgChannelGroup = (EpgChannelGroup) o;
        return Objects.equals(this.code, epgChannelGroup.code) &&
                Objects.equals(this.text, epgChannelGroup.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, text);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For a fresh instance this yields "class EpgChannelGroup {\n    code: null\n    text:
        // null\n}", because toIndentedString prints null fields as "null".
        sb.append("class EpgChannelGroup {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    text: ").append(toIndentedString(text)).append("\n");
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


    public EpgChannelGroup() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code before text, and the Parcel constructor reads them back in the same order.
        dest.writeValue(code);
        dest.writeValue(text);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    EpgChannelGroup(Parcel in) {
        code = (String) in.readValue(null);
        text = (String) in.readValue(null);
    }

    /**
     * Android finds CREATOR by name to rebuild instances and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<EpgChannelGroup> CREATOR = new Parcelable.Creator<EpgChannelGroup>() {

        @Override
        public EpgChannelGroup createFromParcel(Parcel source) {
            return new EpgChannelGroup(source);
        }

        @Override
        public EpgChannelGroup[] newArray(int size) {
            return new EpgChannelGroup[size];
        }
    };
}
