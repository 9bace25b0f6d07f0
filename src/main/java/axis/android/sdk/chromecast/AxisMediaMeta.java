/*
 * Mutable metadata record for a media item in the chromecast package. The constructor sets the
 * core fields. Fluent setters each assign one field and return this, so they can be chained, for
 * example new AxisMediaMeta(...).axisPath(p).videos(files). Getters hand back the stored list and
 * map references exactly as they were passed in; this class makes no copies. getCurrentVideo
 * selects one playback file from the stored list.
 */
package axis.android.sdk.chromecast;

import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;

import java.util.List;
import java.util.Map;

public class AxisMediaMeta {
    private String itemId;
    private String title;
    private String axisPath;
    private String pageTitle;
    private String subtitle;
    private String type;
    private int duration;
    private boolean isTvShow;
    private String userId;
    /**
     * Set through videos() and read through getVideos(), so the accessor names differ from the
     * field name. Null until videos() is called.
     */
    private List<MediaFile> playbackFiles;
    /**
     * Image URLs keyed by ImagePreference. Null until images() is called.
     */
    private Map<ImagePreference, String> images;
    private String senderDeviceType;
    private String senderAppVersion;
    private String sessionId;

    /**
     * Leaves axisPath, pageTitle, playbackFiles, images, senderDeviceType, senderAppVersion and
     * sessionId null; fill them with the chained setters.
     */
    public AxisMediaMeta(String itemId, String title, String subtitle, String type, int duration,
                         boolean isTvShow, String userId) {
        this.itemId = itemId;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.duration = duration;
        this.isTvShow = isTvShow;
        this.userId = userId;
    }

    /**
     * Keys for the images map, one for each place an image is shown.
     */
    public enum ImagePreference {
        IMAGE_DEFAULT,
        IMAGE_EXPANDED_CONTROLLER,
        IMAGE_MINI_CONTROLLER
    }

    public String getItemId() {
        return itemId;
    }

    public AxisMediaMeta itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AxisMediaMeta title(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AxisMediaMeta subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AxisMediaMeta duration(int duration) {
        this.duration = duration;
        return this;
    }

    public Map<ImagePreference, String>  getImages() {
        return images;
    }

    public AxisMediaMeta images(Map<ImagePreference, String> images) {
        this.images = images;
        return this;
    }

    public List<MediaFile> getVideos() {
        return playbackFiles;
    }

    public AxisMediaMeta videos(List<MediaFile> videos) {
        this.playbackFiles = videos;
        return this;
    }

    /**
     * Scans playbackFiles in list order and returns the first file whose access service contains
     * the standard-video accessibility type. It returns null when the list is null, empty or has
     * no such file, so callers must handle null.
     */
    public MediaFile getCurrentVideo() {
        if (playbackFiles != null) {
            for (MediaFile file : playbackFiles) {
                if (file.getAccessService()
                        .contains(AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType())) {
                    return file;
                }
            }
        }
        return null;
    }

    public boolean isTvShow() {
        return isTvShow;
    }

    /**
     * Setter for isTvShow. Its name drops the "is" prefix used by the getter.
     */
    public AxisMediaMeta tvShow(boolean isTVShow) {
        this.isTvShow = isTVShow;
        return this;
    }

    public String getType() {
        return type;
    }

    public AxisMediaMeta type(String type) {
        this.type = type;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AxisMediaMeta userId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getAxisPath() { return axisPath; }

    public AxisMediaMeta axisPath(String axisPath) {
        this.axisPath = axisPath;
        return this;
    }

    public String getPageTitle() { return pageTitle; }

    public AxisMediaMeta pageTitle(String page) {
        this.pageTitle = page;
        return this;
    }

    public String getSenderDeviceType() {
        return senderDeviceType;
    }

    public AxisMediaMeta senderDeviceType(String senderDeviceType) {
        this.senderDeviceType = senderDeviceType;
        return this;
    }

    public String getSenderAppVersion() {
        return senderAppVersion;
    }

    public AxisMediaMeta senderAppVersion(String senderAppVersion) {
        this.senderAppVersion = senderAppVersion;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AxisMediaMeta sessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
