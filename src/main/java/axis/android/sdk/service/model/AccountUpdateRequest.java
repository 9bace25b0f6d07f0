/*
 * Request body that changes an account's playback rating guard. It holds one code string, which
 * Gson serializes under "minRatingPlaybackGuard", and it can be passed as a Parcelable. Chaining
 * and plain setters store the value as given, and equality, hashing and parceling all use that one
 * field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AccountUpdateRequest implements Parcelable {

    /**
     * null and an empty string are distinct values here, and equals and hashCode treat them as
     * different.
     */
    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;


    public AccountUpdateRequest minRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
        return this;
    }

    /**
     * The classification code from which playback asks for the pin; empty for none.
     *
     * @return minRatingPlaybackGuard
     **/
    @ApiModelProperty(example = "null", value = "The classification code from which playback asks for the pin; empty for none.")
    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
    }

    public void setMinRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountUpdateRequest accountUpdateRequest = (AccountUpdateRequest) o;
        // Equal only for exactly the same class with the same code, with null matching null.
        return Objects.equals(this.minRatingPlaybackGuard, accountUpdateRequest.minRatingPlaybackGuard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minRatingPlaybackGuard);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountUpdateRequest {\n");

        sb.append("    minRatingPlaybackGuard: ").append(toIndentedString(minRatingPlaybackGuard)).append("\n");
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
        // Indents lines after the first by four spaces; null prints as "null".
        return o.toString().replace("\n", "\n    ");
    }


    public AccountUpdateRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single value written is the one the Parcel constructor reads back.
        dest.writeValue(minRatingPlaybackGuard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AccountUpdateRequest(Parcel in) {
        // No class loader is needed for a string; null round-trips as null.
        minRatingPlaybackGuard = (String) in.readValue(null);
    }

    /**
     * Android finds this CREATOR by name, and it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AccountUpdateRequest> CREATOR = new Parcelable.Creator<AccountUpdateRequest>() {

        @Override
        public AccountUpdateRequest createFromParcel(Parcel source) {
            return new AccountUpdateRequest(source);
        }

        @Override
        public AccountUpdateRequest[] newArray(int size) {
            return new AccountUpdateRequest[size];
        }
    };
}
