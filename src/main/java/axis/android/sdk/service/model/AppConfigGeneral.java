/*
 * Holds the general section of the app configuration: a map from item type to image type, an app
 * id string and a free-form customFields value. Gson fills it from JSON, and it can be parceled.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AppConfigGeneral implements Parcelable {

    /**
     * Starts empty, so putItemImageTypesItem works on a new instance. An explicit JSON null from
     * Gson replaces it with null.
     */
    @SerializedName("itemImageTypes")
    private Map<String, String> itemImageTypes = new HashMap<String, String>();

    @SerializedName("facebookAppId")
    private String facebookAppId = null;

    /**
     * Declared as Object, so any JSON value is kept. Callers must check its runtime type before
     * use.
     */
    @SerializedName("customFields")
    private Object customFields = null;


    /**
     * Stores the given map itself without copying, so later puts also change the caller's map.
     */
    public AppConfigGeneral itemImageTypes(Map<String, String> itemImageTypes) {
        this.itemImageTypes = itemImageTypes;
        return this;
    }

    /**
     * A key that is already present has its value replaced. It throws NullPointerException if
     * itemImageTypes was set to null.
     */
    public AppConfigGeneral putItemImageTypesItem(String key, String itemImageTypesItem) {
        this.itemImageTypes.put(key, itemImageTypesItem);
        return this;
    }

    /**
     * The image type of each item type, e.g. movie: poster.
     *
     * @return itemImageTypes
     **/
    @ApiModelProperty(example = "null", value = "The image type of each item type, e.g. movie: poster.")
    public Map<String, String> getItemImageTypes() {
        return itemImageTypes;
    }

    public void setItemImageTypes(Map<String, String> itemImageTypes) {
        this.itemImageTypes = itemImageTypes;
    }

    public AppConfigGeneral facebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    /**
     * The Facebook app id.
     *
     * @return facebookAppId
     **/
    @ApiModelProperty(example = "null", value = "The Facebook app id.")
    public String getFacebookAppId() {
        return facebookAppId;
    }

    public void setFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
    }

    public AppConfigGeneral customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Custom fields of the app, a JSON object.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "Custom fields of the app, a JSON object.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so a subclass instance never compares equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigGeneral appConfigGeneral = (AppConfigGeneral) o;
        // Null-safe comparison of all three fields. The map compares by its entries, so key order
        // does not matter.
        return Objects.equals(this.itemImageTypes, appConfigGeneral.itemImageTypes) &&
                Objects.equals(this.facebookAppId, appConfigGeneral.facebookAppId) &&
                Objects.equals(this.customFields, appConfigGeneral.customFields);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal objects hash alike.
        return Objects.hash(itemImageTypes, facebookAppId, customFields);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfigGeneral {\n");

        sb.append("    itemImageTypes: ").append(toIndentedString(itemImageTypes)).append("\n");
        sb.append("    facebookAppId: ").append(toIndentedString(facebookAppId)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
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
        // For example "a\nb" becomes "a\n    b", so nested lines sit under their label.
        return o.toString().replace("\n", "\n    ");
    }


    public AppConfigGeneral() {
    }

    /**
     * Order of writes: itemImageTypes, facebookAppId, customFields. The Parcel constructor must
     * read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemImageTypes);
        dest.writeValue(facebookAppId);
        dest.writeValue(customFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AppConfigGeneral(Parcel in) {
        // A null loader is passed for all three fields. This constructor reads them in the same
        // order writeToParcel wrote them.
        itemImageTypes = (Map<String, String>) in.readValue(null);
        facebookAppId = (String) in.readValue(null);
        customFields = (Object) in.readValue(null);
    }

    /**
     * The framework finds this creator by the field name CREATOR to rebuild instances and typed
     * arrays.
     */
    public static final Parcelable.Creator<AppConfigGeneral> CREATOR = new Parcelable.Creator<AppConfigGeneral>() {

        @Override
        public AppConfigGeneral createFromParcel(Parcel source) {
            return new AppConfigGeneral(source);
        }

        @Override
        public AppConfigGeneral[] newArray(int size) {
            return new AppConfigGeneral[size];
        }
    };
}
