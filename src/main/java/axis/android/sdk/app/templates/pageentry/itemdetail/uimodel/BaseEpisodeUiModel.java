/*
 * Holds the layout and source data shared by episode list items: the item summary and id, width,
 * image type, description flag and line limit, thumbnail flag, and a relay of profile actions.
 * Values come in through the constructor and can be replaced later through setters, with no
 * validation and no copying. Every getter and setter, plus equals and hashCode, first passes its
 * own name and arguments to Ensighten.evaluateEvent. EpisodeUiModel builds on this class and
 * chains its own equals and hashCode to the ones here.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.uimodel;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

public abstract class BaseEpisodeUiModel {
    private int itemWidth;
    private ItemSummary itemSummary;
    /**
     * itemId is stored and exposed but left out of equals and hashCode, so two models that differ
     * only in itemId compare equal and hash alike.
     */
    private String itemId;
    private ImageType imageType;
    private boolean isDescAvailable;
    private int maxLinesDescription;
    /**
     * The relay is kept exactly as handed in, so the creator of the model and anyone reading it
     * through the getter work with the same instance.
     */
    private PublishRelay<ProfileModel.Action> profileUpdateSubject;
    private boolean isImgThumbnailAvailable;

    /**
     * EpisodeUiModel's super call fixes this parameter order. Swapping two parameters of the same
     * type, such as the two ints or the booleans, would still compile but would store the values
     * in each other's fields.
     */
    public BaseEpisodeUiModel(ItemSummary itemSummary, String itemId, int itemWidth, ImageType imageType,
                                 boolean isDescAvailable, int maxLinesDescription,
                                 PublishRelay<ProfileModel.Action> profileUpdateSubject, boolean isImgThumbnailAvailable) {
        this.itemSummary = itemSummary;
        this.itemId = itemId;
        this.itemWidth = itemWidth;
        this.imageType = imageType;
        this.isDescAvailable = isDescAvailable;
        this.maxLinesDescription = maxLinesDescription;
        this.profileUpdateSubject = profileUpdateSubject;
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
    }

    @Override
    public boolean equals(Object o) {
        // Each method reports its name and an argument array before doing its work; methods
        // without arguments pass null instead of an empty array.
        Ensighten.evaluateEvent(this, "equals", new Object[] {o});
        if (this == o) return true;
        // Because this uses instanceof rather than comparing classes, any subclass instance passes
        // here; EpisodeUiModel runs its own type check before it calls this method.
        if (!(o instanceof BaseEpisodeUiModel)) return false;
        BaseEpisodeUiModel that = (BaseEpisodeUiModel) o;
        // A single differing field makes the OR chain true and the result false. Objects.equals
        // treats two nulls as equal, so models whose summaries, image types or relays are null on
        // both sides still match.
        return !(itemWidth != that.itemWidth ||
                isDescAvailable != that.isDescAvailable ||
                maxLinesDescription != that.maxLinesDescription ||
                isImgThumbnailAvailable != that.isImgThumbnailAvailable ||
                !Objects.equals(itemSummary, that.itemSummary) ||
                !Objects.equals(imageType, that.imageType) ||
                !Objects.equals(profileUpdateSubject, that.profileUpdateSubject));
    }

    @Override
    public int hashCode() {
        Ensighten.evaluateEvent(this, "hashCode", null);
        // Hashes exactly the seven fields that equals compares, so equal models get equal hashes;
        // itemId is left out of both.
        return Objects.hash(itemSummary, itemWidth, imageType, isDescAvailable,
                maxLinesDescription, profileUpdateSubject, isImgThumbnailAvailable);
    }

    public int getItemWidth() {
        Ensighten.evaluateEvent(this, "getItemWidth", null);
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        Ensighten.evaluateEvent(this, "setItemWidth", new Object[] {itemWidth});
        this.itemWidth = itemWidth;
    }

    public ImageType getImageType() {
        Ensighten.evaluateEvent(this, "getImageType", null);
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        Ensighten.evaluateEvent(this, "setImageType", new Object[] {imageType});
        this.imageType = imageType;
    }

    public boolean isDescAvailable() {
        Ensighten.evaluateEvent(this, "isDescAvailable", null);
        return isDescAvailable;
    }

    public void setDescAvailable(boolean descAvailable) {
        Ensighten.evaluateEvent(this, "setDescAvailable", new Object[] {descAvailable});
        isDescAvailable = descAvailable;
    }

    public int getMaxLinesDescription() {
        Ensighten.evaluateEvent(this, "getMaxLinesDescription", null);
        return maxLinesDescription;
    }

    public void setMaxLinesDescription(int maxLinesDescription) {
        Ensighten.evaluateEvent(this, "setMaxLinesDescription", new Object[] {maxLinesDescription});
        this.maxLinesDescription = maxLinesDescription;
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdateSubject() {
        Ensighten.evaluateEvent(this, "getProfileUpdateSubject", null);
        return profileUpdateSubject;
    }

    public void setProfileUpdateSubject(PublishRelay<ProfileModel.Action> profileUpdateSubject) {
        Ensighten.evaluateEvent(this, "setProfileUpdateSubject", new Object[] {profileUpdateSubject});
        this.profileUpdateSubject = profileUpdateSubject;
    }

    public boolean isImgThumbnailAvailable() {
        Ensighten.evaluateEvent(this, "isImgThumbnailAvailable", null);
        return isImgThumbnailAvailable;
    }

    public void setImgThumbnailAvailable(boolean imgThumbnailAvailable) {
        Ensighten.evaluateEvent(this, "setImgThumbnailAvailable", new Object[] {imgThumbnailAvailable});
        isImgThumbnailAvailable = imgThumbnailAvailable;
    }

    public ItemSummary getItemSummary() {
        Ensighten.evaluateEvent(this, "getItemSummary", null);
        return itemSummary;
    }

    public void setItemSummary(ItemSummary itemSummary) {
        Ensighten.evaluateEvent(this, "setItemSummary", new Object[] {itemSummary});
        this.itemSummary = itemSummary;
    }

    public String getItemId() {
        Ensighten.evaluateEvent(this, "getItemId", null);
        return itemId;
    }

    public void setItemId(String itemId) {
        Ensighten.evaluateEvent(this, "setItemId", new Object[] {itemId});
        this.itemId = itemId;
    }
}
