/*
 * Carries the editable settings of a profile: its name, whether the pin guards it, and its segment
 * list. Gson maps each field to the JSON key in @SerializedName. The chained methods return this
 * so updates can be built in one expression, while the setters change the same fields without
 * returning anything. writeToParcel and the Parcel constructor move the same three fields in one
 * fixed order, and CREATOR is the entry point Android uses to rebuild an instance.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfileUpdateRequest implements Parcelable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("segments")
    private List<String> segments = new ArrayList<String>();


    public ProfileUpdateRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the profile.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the profile.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProfileUpdateRequest pinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * Whether the profile is protected by the account pin.
     *
     * @return pinEnabled
     **/
    @ApiModelProperty(example = "null", value = "Whether the profile is protected by the account pin.")
    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public void setPinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    public ProfileUpdateRequest segments(List<String> segments) {
        // Stores the given list itself, not a copy, so the caller and this object share it.
        this.segments = segments;
        return this;
    }

    public ProfileUpdateRequest addSegmentsItem(String segmentsItem) {
        this.segments.add(segmentsItem);
        return this;
    }

    /**
     * The segments of the profile, e.g. kids.
     *
     * @return segments
     **/
    @ApiModelProperty(example = "null", value = "The segments of the profile, e.g. kids.")
    public List<String> getSegments() {
        return segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Objects of any other class, including subclasses, never compare equal because the
        // classes must match exactly.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) o;
        return Objects.equals(this.name, profileUpdateRequest.name) &&
                Objects.equals(this.pinEnabled, profileUpdateRequest.pinEnabled) &&
                Objects.equals(this.segments, profileUpdateRequest.segments);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, which keeps equal objects on equal hash
        // codes.
        return Objects.hash(name, pinEnabled, segments);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileUpdateRequest {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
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
        // A null field prints as "null"; otherwise each newline gains four spaces, so "x\ny"
        // becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }


    public ProfileUpdateRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        // writeValue records a type tag before each value, so a null name or pinEnabled comes back
        // as null.
        dest.writeValue(pinEnabled);
        dest.writeValue(segments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ProfileUpdateRequest(Parcel in) {
        // Must mirror the write order exactly: name, then pinEnabled, then segments.
        name = (String) in.readValue(null);
        pinEnabled = (Boolean) in.readValue(null);
        segments = (List<String>) in.readValue(null);
    }

    public static final Parcelable.Creator<ProfileUpdateRequest> CREATOR = new Parcelable.Creator<ProfileUpdateRequest>() {

        @Override
        public ProfileUpdateRequest createFromParcel(Parcel source) {
            return new ProfileUpdateRequest(source);
        }

        @Override
        public ProfileUpdateRequest[] newArray(int size) {
            return new ProfileUpdateRequest[size];
        }
    };
}
