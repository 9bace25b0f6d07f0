/*
 * Serves a branded list row's header. It looks up the brand image among the list's images, keyed
 * by the image type's string form. It picks the primary background and text colours from the
 * list's themes. Callers check isBrandedImageAvailable before getBrandedImage, which has no check
 * of its own.
 */
package axis.android.sdk.client.templates.pageentry.branded.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;

/** Branded row headed by the list's brand image, in the list's theme colours. */
public class BrandedTitleViewModel extends ListEntryViewModel {

    public BrandedTitleViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                 ContentActions contentActions, PlaybackHelper playbackHelper) {
        super(page, pageEntry, listConfigHelper, contentActions, playbackHelper);
    }

    public ImageType getBrandedTitleImageType() {
        // A new ImageType is made from the key on each call, and its toString form is the key into
        // the list image map.
        return ImageType.fromString("brand");
    }

    public boolean isBrandedImageAvailable() {
        return getItemListImages() != null && getItemListImages().containsKey(getBrandedTitleImageType().toString());
    }

    public Image getBrandedImage() {
        // Throws NullPointerException when the list has no image map; a missing brand key passes
        // null as the image value.
        return new Image(getBrandedTitleImageType(), getItemListImages().get(getBrandedTitleImageType().toString()));
    }

    public ThemeColor getBackgroundThemeColor() {
        return ThemeUtils.getPrimaryColor(getThemes(), Theme.TypeEnum.BACKGROUND);
    }

    public ThemeColor getTextThemeColor() {
        return ThemeUtils.getPrimaryColor(getThemes(), Theme.TypeEnum.TEXT);
    }
}
