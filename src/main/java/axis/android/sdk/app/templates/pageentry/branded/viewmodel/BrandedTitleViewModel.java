/*
 * View model for a branded title list entry, reading the branded image and theme colours from the
 * entry's list data. The image is looked up in the list's image map under the key of the "brand"
 * image type. isBrandedImageAvailable checks that the map exists and holds that key.
 * getBrandedImage assumes the map is non-null and wraps whatever value it finds, so callers check
 * availability first.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewmodel;

import axis.android.sdk.app.templates.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;

import com.ensighten.Ensighten;

/**
 * Branded Title
 */
public class BrandedTitleViewModel extends ListEntryViewModel {


  public BrandedTitleViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                               ContentActions contentActions) {
    super(page, pageEntry, listConfigHelper, contentActions);
  }

  public boolean isBrandedImageAvailable() {
    Ensighten.evaluateEvent(this, "isBrandedImageAvailable", null);
    return getItemListImages() != null
        && getItemListImages().containsKey(getBrandedTitleImageType().toString());
  }

  public Image getBrandedImage() {
    Ensighten.evaluateEvent(this, "getBrandedImage", null);
    return new Image(getBrandedTitleImageType(),
        getItemListImages().get(getBrandedTitleImageType().toString()));
  }

  public ImageType getBrandedTitleImageType() {
    Ensighten.evaluateEvent(this, "getBrandedTitleImageType", null);
    return ImageType.fromString("brand");
  }

  public ThemeColor getBackgroundThemeColor() {
    Ensighten.evaluateEvent(this, "getBackgroundThemeColor", null);
    // Both colour getters ask ThemeUtils for the primary colour among the entry's themes of one
    // type: BACKGROUND here, TEXT below.
    return ThemeUtils.getPrimaryColor(getThemes(), Theme.TypeEnum.BACKGROUND);
  }

  public ThemeColor getTextThemeColor() {
    Ensighten.evaluateEvent(this, "getTextThemeColor", null);
    return ThemeUtils.getPrimaryColor(getThemes(), Theme.TypeEnum.TEXT);
  }

}
