/*
 * Holds a profile id, an optional pin and the scopes wanted for a profile token, with Gson mapping
 * each field to the JSON key named in @SerializedName. The same three fields also travel through
 * Android parcels. The chained methods and the plain setters write the same fields; the chained
 * ones return this so calls can be strung together. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances from a parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfileTokenRequest implements Parcelable {

    @SerializedName("profileId")
    private String profileId = null;

    @SerializedName("pin")
    private String pin = null;

    @SerializedName("scopes")
    private List<String> scopes = new ArrayList<String>();


    public ProfileTokenRequest profileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    /**
     * The id of the profile.
     *
     * @return profileId
     **/
    @ApiModelProperty(example = "null", value = "The id of the profile.")
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public ProfileTokenRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * The pin of the profile, when it has one.
     *
     * @return pin
     **/
    @ApiModelProperty(example = "null", value = "The pin of the profile, when it has one.")
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public ProfileTokenRequest scopes(List<String> scopes) {
        // Keeps the caller's list by reference, so later edits to that list change this request,
        // its equals result and its hash code.
        this.scopes = scopes;
        return this;
    }

    public ProfileTokenRequest addScopesItem(String scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The scopes of the tokens requested.
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The scopes of the tokens requested.")
    public List<String> getScopes() {
        return scopes;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // ProfileTokenRequest even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileTokenRequest profileTokenRequest = (ProfileTokenRequest) o;
        return Objects.equals(this.profileId, profileTokenRequest.profileId) &&
                Objects.equals(this.pin, profileTokenRequest.pin) &&
                Objects.equals(this.scopes, profileTokenRequest.scopes);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal requests always share a hash code.
        return Objects.hash(profileId, pin, scopes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileTokenRequest {\n");

        sb.append("    profileId: ").append(toIndentedString(profileId)).append("\n");
        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
        sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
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
        // Indents each line after the first by four spaces so nested values line up; for example
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    public ProfileTokenRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(profileId);
        dest.writeValue(pin);
        dest.writeValue(scopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ProfileTokenRequest(Parcel in) {
        // Reads the values back in the order writeToParcel wrote them; changing the order on only
        // one side assigns values to the wrong fields or fails a cast.
        profileId = (String) in.readValue(null);
        pin = (String) in.readValue(null);
        scopes = (List<String>) in.readValue(null);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling; createFromParcel
     * hands the parcel to the package-private constructor.
     */
    public static final Parcelable.Creator<ProfileTokenRequest> CREATOR = new Parcelable.Creator<ProfileTokenRequest>() {

        @Override
        public ProfileTokenRequest createFromParcel(Parcel source) {
            return new ProfileTokenRequest(source);
        }

        @Override
        public ProfileTokenRequest[] newArray(int size) {
            return new ProfileTokenRequest[size];
        }
    };
}
