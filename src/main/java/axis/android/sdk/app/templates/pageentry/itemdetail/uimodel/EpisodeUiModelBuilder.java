/*
 * Collects episode display values through chained setters and then constructs an EpisodeUiModel
 * from them. Each setter stores its value, reports the call to Ensighten.evaluateEvent and returns
 * the same builder, so calls can come in any order. Fields that are never set keep Java defaults
 * (null, false or 0), except maxLinesDescription, which starts at 3. createEpisodeUiModel can be
 * called more than once, and each call makes a new model from the current values.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.uimodel;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;

public class EpisodeUiModelBuilder {
    private int itemWidth;
    private Map<String, String> images;
    private ItemSummary itemSummary;
    private String itemId;
    private ImageType imageType;
    private String contentDesc;
    private String title;
    private boolean isDescAvailable;
    private String episodeNumber;
    private String description;
    private String rectification;
    /**
     * This default applies when setMaxLinesDescription is never called; itemWidth, the only other
     * int field, starts at 0.
     */
    private int maxLinesDescription = 3;
    private boolean isEntitled;
    private Pair<Boolean, Integer> watchedStatus;
    private Integer duration;
    private PublishRelay<ProfileModel.Action> profileUpdateSubject;
    private boolean isImgThumbnailAvailable;

    public EpisodeUiModelBuilder setItemSummary(ItemSummary itemSummary) {
        Ensighten.evaluateEvent(this, "setItemSummary", new Object[] {itemSummary});
        this.itemSummary = itemSummary;
        return this;
    }

    public EpisodeUiModelBuilder setItemId(String itemId) {
        Ensighten.evaluateEvent(this, "setItemId", new Object[] {itemId});
        this.itemId = itemId;
        return this;
    }

    public EpisodeUiModelBuilder setItemWidth(int itemWidth) {
        Ensighten.evaluateEvent(this, "setItemWidth", new Object[] {itemWidth});
        this.itemWidth = itemWidth;
        return this;
    }

    public EpisodeUiModelBuilder setImages(Map<String, String> images) {
        Ensighten.evaluateEvent(this, "setImages", new Object[] {images});
        this.images = images;
        return this;
    }

    public EpisodeUiModelBuilder setImageType(ImageType imageType) {
        Ensighten.evaluateEvent(this, "setImageType", new Object[] {imageType});
        this.imageType = imageType;
        return this;
    }

    public EpisodeUiModelBuilder setContentDesc(String contentDesc) {
        Ensighten.evaluateEvent(this, "setContentDesc", new Object[] {contentDesc});
        this.contentDesc = contentDesc;
        return this;
    }

    public EpisodeUiModelBuilder setTitle(String title) {
        Ensighten.evaluateEvent(this, "setTitle", new Object[] {title});
        this.title = title;
        return this;
    }

    public EpisodeUiModelBuilder setIsDescAvailable(boolean isDescAvailable) {
        Ensighten.evaluateEvent(this, "setIsDescAvailable", new Object[] {isDescAvailable});
        this.isDescAvailable = isDescAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setEpisodeNumber(String episodeNumber) {
        Ensighten.evaluateEvent(this, "setEpisodeNumber", new Object[] {episodeNumber});
        this.episodeNumber = episodeNumber;
        return this;
    }

    public EpisodeUiModelBuilder setDescription(String description) {
        Ensighten.evaluateEvent(this, "setDescription", new Object[] {description});
        this.description = description;
        return this;
    }

    public EpisodeUiModelBuilder setRectification(String rectification) {
        Ensighten.evaluateEvent(this, "setRectification", new Object[] {rectification});
        this.rectification = rectification;
        return this;
    }

    /**
     * Replaces the default of 3. No range is checked, so zero or a negative number is passed
     * through to the model unchanged.
     */
    public EpisodeUiModelBuilder setMaxLinesDescription(int maxLinesDescription) {
        Ensighten.evaluateEvent(this, "setMaxLinesDescription", new Object[] {maxLinesDescription});
        this.maxLinesDescription = maxLinesDescription;
        return this;
    }

    public EpisodeUiModelBuilder setIsEntitled(boolean isEntitled) {
        Ensighten.evaluateEvent(this, "setIsEntitled", new Object[] {isEntitled});
        this.isEntitled = isEntitled;
        return this;
    }

    public EpisodeUiModelBuilder setWatchedStatus(Pair<Boolean, Integer> watchedStatus) {
        Ensighten.evaluateEvent(this, "setWatchedStatus", new Object[] {watchedStatus});
        this.watchedStatus = watchedStatus;
        return this;
    }

    /**
     * Accepts null, which is also the starting value; the built model then reports 0 from
     * getDuration.
     */
    public EpisodeUiModelBuilder setDuration(Integer duration) {
        Ensighten.evaluateEvent(this, "setDuration", new Object[] {duration});
        this.duration = duration;
        return this;
    }

    public EpisodeUiModelBuilder setProfileUpdateSubject(PublishRelay<ProfileModel.Action> profileUpdateSubject) {
        Ensighten.evaluateEvent(this, "setProfileUpdateSubject", new Object[] {profileUpdateSubject});
        this.profileUpdateSubject = profileUpdateSubject;
        return this;
    }

    public EpisodeUiModelBuilder setIsImgThumbnailAvailable(boolean isImgThumbnailAvailable) {
        Ensighten.evaluateEvent(this, "setIsImgThumbnailAvailable", new Object[] {isImgThumbnailAvailable});
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
        return this;
    }

    /**
     * The builder keeps its state after a call. Changing a setter and calling this again gives a
     * second model with the new value, while models built earlier keep theirs. Reference values
     * such as the images map, item summary and relay are shared by all models built from them.
     */
    public EpisodeUiModel createEpisodeUiModel() {
        Ensighten.evaluateEvent(this, "createEpisodeUiModel", null);
        // Arguments must follow EpisodeUiModel's constructor order exactly. Several of them share
        // a type, such as the Strings and booleans, so two swapped arguments would compile and go
        // unnoticed.
        return new EpisodeUiModel(
                itemSummary, itemId, itemWidth, images, imageType, contentDesc, title, isDescAvailable,
                episodeNumber, description, rectification, maxLinesDescription, isEntitled, watchedStatus,
                duration, profileUpdateSubject, isImgThumbnailAvailable
        );
    }
}
