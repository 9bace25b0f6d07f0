/*
 * Carries a single delivery choice (stream, download or either) as a model that Gson fills from
 * JSON and that is also Parcelable. Gson turns the JSON "deliveryType" string into the nested enum
 * through the @SerializedName on each constant. That one field drives equals, hashCode, toString
 * and the parcel.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class OfferRights implements Parcelable {

    /**
     * How the item may be delivered.
     */
    public enum DeliveryTypeEnum {
        /**
         * This enum is a separate type from Offer's DeliveryTypeEnum, which has the same
         * constants, so a value of one cannot be assigned to the other even though the JSON text
         * matches.
         */
        @SerializedName("Stream")
        STREAM("Stream"),

        @SerializedName("Download")
        DOWNLOAD("Download"),

        @SerializedName("StreamOrDownload")
        STREAMORDOWNLOAD("StreamOrDownload");

        private String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the JSON text of the constant, for example "StreamOrDownload" for
            // STREAMORDOWNLOAD.
            return String.valueOf(value);
        }
    }

    @SerializedName("deliveryType")
    private DeliveryTypeEnum deliveryType = null;


    public OfferRights deliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    /**
     * How the item may be delivered.
     *
     * @return deliveryType
     **/
    @ApiModelProperty(example = "null", value = "How the item may be delivered.")
    public DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OfferRights offerRights = (OfferRights) o;
        // Two instances are equal when both deliveryType values are the same constant or both are
        // null.
        return Objects.equals(this.deliveryType, offerRights.deliveryType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deliveryType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OfferRights {\n");

        sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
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


    public OfferRights() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum goes into the parcel as a Serializable value through writeValue and is read
        // back by the Parcel constructor.
        dest.writeValue(deliveryType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    OfferRights(Parcel in) {
        // The cast matches what writeToParcel wrote; a null deliveryType is written and read back
        // as null.
        deliveryType = (DeliveryTypeEnum) in.readValue(null);
    }

    public static final Parcelable.Creator<OfferRights> CREATOR = new Parcelable.Creator<OfferRights>() {

        @Override
        public OfferRights createFromParcel(Parcel source) {
            return new OfferRights(source);
        }

        @Override
        public OfferRights[] newArray(int size) {
            return new OfferRights[size];
        }
    };
}
