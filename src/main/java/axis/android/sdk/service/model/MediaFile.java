/*
 * Describes one playable video file: its name, url, delivery type, format, resolution, access
 * service, compliance profile and live flag, plus lists of Subtitles and TimeCodes, all bound to
 * JSON keys through Gson. Instances are built with chained setters or the add…Item methods, and
 * equals, hashCode and toString each cover all ten fields. For Parcel support, writeToParcel and
 * the Parcel constructor must handle the ten fields in the same order. CREATOR calls that
 * constructor when the platform rebuilds an instance.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaFile implements Parcelable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("url")
    private String url = null;

    /**
     * How the video is delivered.
     */
    public enum DeliveryTypeEnum {
        /**
         * Gson matches the JSON strings "Stream" and "Download" to these constants through the
         * annotations, not through the constant names STREAM and DOWNLOAD.
         */
        @SerializedName("Stream")
        STREAM("Stream"),

        @SerializedName("Download")
        DOWNLOAD("Download");

        private String value;

        DeliveryTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, e.g. "Stream" for STREAM, so the debug string of a
            // MediaFile shows "deliveryType: Stream".
            return String.valueOf(value);
        }
    }

    @SerializedName("deliveryType")
    private DeliveryTypeEnum deliveryType = null;

    @SerializedName("format")
    private String format = null;

    @SerializedName("resolution")
    private String resolution = null;

    @SerializedName("accessService")
    private String accessService = null;

    @SerializedName("complianceProfile")
    private String complianceProfile = null;

    @SerializedName("isStreamLive")
    private Boolean isStreamLive = null;

    @SerializedName("subtitles")
    private List<Subtitles> subtitles = new ArrayList<Subtitles>();

    @SerializedName("timeCodes")
    private List<TimeCodes> timeCodes = new ArrayList<TimeCodes>();


    public MediaFile name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the file.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", value = "The name of the file.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MediaFile url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The url of the video.
     *
     * @return url
     **/
    @ApiModelProperty(example = "null", value = "The url of the video.")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MediaFile deliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    /**
     * How the video is delivered.
     *
     * @return deliveryType
     **/
    @ApiModelProperty(example = "null", value = "How the video is delivered.")
    public DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(DeliveryTypeEnum deliveryType) {
        this.deliveryType = deliveryType;
    }

    public MediaFile format(String format) {
        this.format = format;
        return this;
    }

    /**
     * The format of the video, e.g. video/hls.
     *
     * @return format
     **/
    @ApiModelProperty(example = "null", value = "The format of the video, e.g. video/hls.")
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public MediaFile resolution(String resolution) {
        this.resolution = resolution;
        return this;
    }

    /**
     * The resolution of the video.
     *
     * @return resolution
     **/
    @ApiModelProperty(example = "null", value = "The resolution of the video.")
    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public MediaFile accessService(String accessService) {
        this.accessService = accessService;
        return this;
    }

    /**
     * The access service of the video, e.g. StandardVideo or audio description.
     *
     * @return accessService
     **/
    @ApiModelProperty(example = "null", value = "The access service of the video, e.g. StandardVideo or audio description.")
    public String getAccessService() {
        return accessService;
    }

    public void setAccessService(String accessService) {
        this.accessService = accessService;
    }

    public MediaFile complianceProfile(String complianceProfile) {
        this.complianceProfile = complianceProfile;
        return this;
    }

    /**
     * The compliance profile of the stream.
     *
     * @return complianceProfile
     **/
    @ApiModelProperty(example = "null", value = "The compliance profile of the stream.")
    public String getComplianceProfile() {
        return complianceProfile;
    }

    public void setComplianceProfile(String complianceProfile) {
        this.complianceProfile = complianceProfile;
    }

    public MediaFile isStreamLive(Boolean isStreamLive) {
        this.isStreamLive = isStreamLive;
        return this;
    }

    /**
     * Whether the stream is live.
     *
     * @return isStreamLive
     **/
    @ApiModelProperty(example = "null", value = "Whether the stream is live.")
    public Boolean getIsStreamLive() {
        return isStreamLive;
    }

    public void setIsStreamLive(Boolean isStreamLive) {
        this.isStreamLive = isStreamLive;
    }

    public MediaFile subtitles(List<Subtitles> subtitles) {
        // Stores the given list reference without copying it, so later addSubtitlesItem calls also
        // change the caller's list. Passing null here makes a later addSubtitlesItem throw
        // NullPointerException.
        this.subtitles = subtitles;
        return this;
    }

    public MediaFile addSubtitlesItem(Subtitles subtitlesItem) {
        // Appends to whatever list is current, so that list must be non-null and modifiable; an
        // unmodifiable list set through subtitles or setSubtitles makes this add throw
        // UnsupportedOperationException.
        this.subtitles.add(subtitlesItem);
        return this;
    }

    /**
     * The subtitles of the video.
     *
     * @return subtitles
     **/
    @ApiModelProperty(example = "null", value = "The subtitles of the video.")
    public List<Subtitles> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<Subtitles> subtitles) {
        this.subtitles = subtitles;
    }

    public MediaFile timeCodes(List<TimeCodes> timeCodes) {
        // Stores the reference just as subtitles does, so a null or unmodifiable list here breaks
        // a later addTimeCodesItem in the same way.
        this.timeCodes = timeCodes;
        return this;
    }

    public MediaFile addTimeCodesItem(TimeCodes timeCodesItem) {
        this.timeCodes.add(timeCodesItem);
        return this;
    }

    /**
     * Time codes of intro, recap and end credits.
     *
     * @return timeCodes
     **/
    @ApiModelProperty(example = "null", value = "Time codes of intro, recap and end credits.")
    public List<TimeCodes> getTimeCodes() {
        return timeCodes;
    }

    public void setTimeCodes(List<TimeCodes> timeCodes) {
        this.timeCodes = timeCodes;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) o;
        // The list fields are compared through List.equals, element by element and in order, so
        // the same subtitles in a different order make two files unequal.
        return Objects.equals(this.name, mediaFile.name) &&
                Objects.equals(this.url, mediaFile.url) &&
                Objects.equals(this.deliveryType, mediaFile.deliveryType) &&
                Objects.equals(this.format, mediaFile.format) &&
                Objects.equals(this.resolution, mediaFile.resolution) &&
                Objects.equals(this.accessService, mediaFile.accessService) &&
                Objects.equals(this.complianceProfile, mediaFile.complianceProfile) &&
                Objects.equals(this.isStreamLive, mediaFile.isStreamLive) &&
                Objects.equals(this.subtitles, mediaFile.subtitles) &&
                Objects.equals(this.timeCodes, mediaFile.timeCodes);
    }

    @Override
    public int hashCode() {
        // Covers the same ten fields that equals compares, which keeps equal instances at equal
        // hash codes.
        return Objects.hash(name, url, deliveryType, format, resolution, accessService, complianceProfile, isStreamLive, subtitles, timeCodes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MediaFile {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
        sb.append("    format: ").append(toIndentedString(format)).append("\n");
        sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
        sb.append("    accessService: ").append(toIndentedString(accessService)).append("\n");
        sb.append("    complianceProfile: ").append(toIndentedString(complianceProfile)).append("\n");
        sb.append("    isStreamLive: ").append(toIndentedString(isStreamLive)).append("\n");
        // A list prints in brackets, and toIndentedString shifts any newlines inside its element
        // strings by four spaces so nested blocks stay aligned.
        sb.append("    subtitles: ").append(toIndentedString(subtitles)).append("\n");
        sb.append("    timeCodes: ").append(toIndentedString(timeCodes)).append("\n");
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


    public MediaFile() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(url);
        // Every Java enum is Serializable, so writeValue stores the constant in serialized form;
        // the readValue cast in the constructor then gets the same constant back.
        dest.writeValue(deliveryType);
        dest.writeValue(format);
        dest.writeValue(resolution);
        dest.writeValue(accessService);
        dest.writeValue(complianceProfile);
        dest.writeValue(isStreamLive);
        // Each list is written element by element through writeValue, so every Subtitles and
        // TimeCodes element must be a type that writeValue accepts.
        dest.writeValue(subtitles);
        dest.writeValue(timeCodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    MediaFile(Parcel in) {
        // Reads the ten values in exactly the order writeToParcel wrote them; inserting or moving
        // a field on one side only would shift every later value into the wrong field.
        name = (String) in.readValue(null);
        url = (String) in.readValue(null);
        deliveryType = (DeliveryTypeEnum) in.readValue(null);
        format = (String) in.readValue(null);
        resolution = (String) in.readValue(null);
        accessService = (String) in.readValue(null);
        complianceProfile = (String) in.readValue(null);
        isStreamLive = (Boolean) in.readValue(null);
        // readValue rebuilds the list as an ArrayList and needs the class loader of Subtitles to
        // resolve the element class. The cast is unchecked, so an element of the wrong type would
        // fail only later, when the element is used.
        subtitles = (List<Subtitles>) in.readValue(Subtitles.class.getClassLoader());
        timeCodes = (List<TimeCodes>) in.readValue(TimeCodes.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {

        @Override
        public MediaFile createFromParcel(Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
