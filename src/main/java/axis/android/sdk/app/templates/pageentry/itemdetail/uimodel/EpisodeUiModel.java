/*
 * Represents one episode entry for display. It adds images, text fields, an entitlement flag, a
 * watched-status pair and a duration to the fields it inherits from BaseEpisodeUiModel.
 * EpisodeUiModelBuilder assembles instances, and setters allow any field to be changed later.
 * Equality and hashing first defer to the base class and then add this class's own fields.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.uimodel;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;
import java.util.Objects;

public class EpisodeUiModel extends BaseEpisodeUiModel {
    /**
     * The map is stored as given, so changes the caller makes to it afterwards show through
     * getImages and affect equals and hashCode.
     */
    private Map<String, String> images;
    private String contentDesc;
    private String title;
    private String episodeNumber;
    private String description;
    private String rectification;
    private boolean isEntitled;
    /**
     * Holds a Boolean and an Integer. This class only stores the pair and compares it as a whole
     * with Objects.equals.
     */
    private Pair<Boolean, Integer> watchedStatus;
    private Integer duration;

    public EpisodeUiModel(ItemSummary itemSummary, String itemId, int itemWidth, Map<String, String> images,
                          ImageType imageType, String contentDesc, String title, boolean isDescAvailable,
                          String episodeNumber, String description, String rectification, int maxLinesDescription,
                          boolean isEntitled, Pair<Boolean, Integer> watchedStatus, Integer duration,
                          PublishRelay<ProfileModel.Action> profileUpdateSubject, boolean isImgThumbnailAvailable) {
        // The base arguments are passed in the base constructor's order, which is not this
        // constructor's order, so a new parameter has to be placed correctly in both lists.
        super(itemSummary, itemId, itemWidth, imageType, isDescAvailable, maxLinesDescription,
                profileUpdateSubject, isImgThumbnailAvailable);

        this.images = images;
        this.contentDesc = contentDesc;
        this.title = title;
        this.episodeNumber = episodeNumber;
        this.description = description;
        this.rectification = rectification;
        this.isEntitled = isEntitled;
        this.watchedStatus = watchedStatus;
        this.duration = duration;
    }

    public Map<String, String> getImages() {
        Ensighten.evaluateEvent(this, "getImages", null);
        return images;
    }

    public void setImages(Map<String, String> images) {
        Ensighten.evaluateEvent(this, "setImages", new Object[] {images});
        this.images = images;
    }

    public String getContentDesc() {
        Ensighten.evaluateEvent(this, "getContentDesc", null);
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        Ensighten.evaluateEvent(this, "setContentDesc", new Object[] {contentDesc});
        this.contentDesc = contentDesc;
    }

    public String getTitle() {
        Ensighten.evaluateEvent(this, "getTitle", null);
        return title;
    }

    public void setTitle(String title) {
        Ensighten.evaluateEvent(this, "setTitle", new Object[] {title});
        this.title = title;
    }

    public String getEpisodeNumber() {
        Ensighten.evaluateEvent(this, "getEpisodeNumber", null);
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        Ensighten.evaluateEvent(this, "setEpisodeNumber", new Object[] {episodeNumber});
        this.episodeNumber = episodeNumber;
    }

    public String getDescription() {
        Ensighten.evaluateEvent(this, "getDescription", null);
        return description;
    }

    public void setDescription(String description) {
        Ensighten.evaluateEvent(this, "setDescription", new Object[] {description});
        this.description = description;
    }

    public String getRectification() {
        Ensighten.evaluateEvent(this, "getRectification", null);
        return rectification;
    }

    public void setRectification(String rectification) {
        Ensighten.evaluateEvent(this, "setRectification", new Object[] {rectification});
        this.rectification = rectification;
    }

    public boolean isEntitled() {
        Ensighten.evaluateEvent(this, "isEntitled", null);
        return isEntitled;
    }

    public void setEntitled(boolean entitled) {
        Ensighten.evaluateEvent(this, "setEntitled", new Object[] {entitled});
        isEntitled = entitled;
    }

    public Pair<Boolean, Integer> getWatchedStatus() {
        Ensighten.evaluateEvent(this, "getWatchedStatus", null);
        return watchedStatus;
    }

    public void setWatchedStatus(Pair<Boolean, Integer> watchedStatus) {
        Ensighten.evaluateEvent(this, "setWatchedStatus", new Object[] {watchedStatus});
        this.watchedStatus = watchedStatus;
    }

    public Integer getDuration() {
        Ensighten.evaluateEvent(this, "getDuration", null);
        // Maps an unset duration to 0, so callers never receive null; a model built without
        // setDuration reports 0 here.
        return duration != null ? duration : 0;
    }

    public void setDuration(Integer duration) {
        Ensighten.evaluateEvent(this, "setDuration", new Object[] {duration});
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        Ensighten.evaluateEvent(this, "equals", new Object[] {o});
        if (this == o) {
            return true;
        }
        // Rejects anything that is not an EpisodeUiModel before super.equals runs, so another
        // BaseEpisodeUiModel subtype with matching base fields is still unequal here.
        if (!(o instanceof EpisodeUiModel)) {
            return false;
        }
        // Base fields are compared first, and the cast below is reached only after both checks
        // pass.
        if (!super.equals(o)) {
            return false;
        }
        EpisodeUiModel that = (EpisodeUiModel) o;
        // rectification is not compared, so models that differ only there are equal. duration is
        // compared as stored, so null and 0 count as different even though getDuration returns 0
        // for both.
        return !(isEntitled != that.isEntitled ||
                !Objects.equals(images, that.images) ||
                !Objects.equals(contentDesc, that.contentDesc) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(episodeNumber, that.episodeNumber) ||
                !Objects.equals(description, that.description) ||
                !Objects.equals(watchedStatus, that.watchedStatus) ||
                !Objects.equals(duration, that.duration));
    }

    @Override
    public int hashCode() {
        Ensighten.evaluateEvent(this, "hashCode", null);
        // Feeds in the base hash as a single input, followed by the same fields that equals
        // checks; rectification is kept out of both, so equal models hash alike.
        return Objects.hash(super.hashCode(), images, contentDesc, title, episodeNumber,
                description, isEntitled, watchedStatus, duration);
    }
}
