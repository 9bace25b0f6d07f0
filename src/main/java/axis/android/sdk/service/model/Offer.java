/*
 * Describes an offer: whether it is available now or coming soon, whether it is streamed,
 * downloaded or either, and which scope strings it covers. Gson maps the JSON strings to the
 * nested enums through the @SerializedName on each constant, and each enum's toString gives back
 * that same JSON text. writeToParcel and the Parcel constructor copy availability, deliveryType
 * and scopes in that order. equals, hashCode and toString use all three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Offer implements Parcelable {

    /**
     * Whether the offer is available now or later.
     */
    public enum AvailabilityEnum {
        /**
         * Gson matches the JSON value "Available" to this constant through the annotation, not
         * through the constant name AVAILABLE.
         */
        @SerializedName("Available")
        AVAILABLE("Available"),

        @SerializedName("ComingSoon")
        COMINGSOON("ComingSoon");

        /**
         * Holds the JSON text, which toString returns; for example COMINGSOON.toString() gives
         * "ComingSoon".
         */
        private String value;

        AvailabilityEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("availability")
    private AvailabilityEnum availability = null;

    /**
     * How the item is delivered under this offer.
     */
    public enum DeliveryTypeEnum {
        @SerializedName("Stream")
        STREAM("Stream"),

        @SerializedName("Download")
        DOWNLOAD("Download"),

        /**
         * The constant name STREAMORDOWNLOAD differs from the JSON text "StreamOrDownload", so
         * Gson's mapping depends on this annotation.
         */
        @SerializedName("StreamOrDownload")
        STREAMORDOWNLOAD("StreamOrDownload");

        private String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("deliveryType")
    private DeliveryTypeEnum deliveryType = null;

    /**
     * Starts as an empty list so addScopesItem works on a new Offer.
     */
    @SerializedName("scopes")
    private List<String> scopes = new ArrayList<String>();


    public Offer availability(AvailabilityEnum availability) {
        this.availability = availability;
        return this;
    }

    /**
     * Whether the offer is available now or later.
     *
     * @return availability
     **/
    @ApiModelProperty(example = "null", value = "Whether the offer is available now or later.")
    public AvailabilityEnum getAvailability() {
        return availability;
    }

    public void setAvailability(AvailabilityEnum availability) {
        this.availability = availability;
    }

    public Offer deliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    /**
     * How the item is delivered under this offer.
     *
     * @return deliveryType
     **/
    @ApiModelProperty(example = "null", value = "How the item is delivered under this offer.")
    public DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Offer scopes(List<String> scopes) {
        this.scopes = scopes;
        return this;
    }

    /**
     * Adds to the current list, which after scopes(...) or setScopes is the caller's own list; a
     * null list makes this throw NullPointerException.
     */
    public Offer addScopesItem(String scopesItem) {
        this.scopes.add(scopesItem);
        return this;
    }

    /**
     * The subscription scopes that are entitled to this offer.
     *
     * @return scopes
     **/
    @ApiModelProperty(example = "null", value = "The subscription scopes that are entitled to this offer.")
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Offer offer = (Offer) o;
        // Enum fields compare by identity through Objects.equals; scopes compare element by
        // element in order, so the same scopes listed in another order are not equal.
        return Objects.equals(this.availability, offer.availability) &&
                Objects.equals(this.deliveryType, offer.deliveryType) &&
                Objects.equals(this.scopes, offer.scopes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(availability, deliveryType, scopes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Offer {\n");

        sb.append("    availability: ").append(toIndentedString(availability)).append("\n");
        sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }


    public Offer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are Serializable, so writeValue stores them in serialized form; the list is
        // written as a List of Strings.
        dest.writeValue(availability);
        dest.writeValue(deliveryType);
        dest.writeValue(scopes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    Offer(Parcel in) {
        // Reads back in the order writeToParcel wrote: availability, deliveryType, then scopes,
        // which returns as an ArrayList through an unchecked cast.
        availability = (AvailabilityEnum) in.readValue(null);
        deliveryType = (DeliveryTypeEnum) in.readValue(null);
        scopes = (List<String>) in.readValue(null);
    }

    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {

        @Override
        public Offer createFromParcel(Parcel source) {
            return new Offer(source);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
