/*
 * Exposes a single image page entry whose link, overlay text, text alignment and text colour are
 * all read from the page entry's properties. It also lets the view open the linked page.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewmodel;

import axis.android.sdk.app.templates.pageentry.ImageEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

public class H9ViewModel extends ImageEntryViewModel {

    public H9ViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    @Override
    public String getLink() {
        // Returns the LINK property as stored. openPage() below navigates to this value.
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.LINK);
    }

    /**
     * Navigates through the inherited openPage(String), passing whatever the LINK property
     * currently holds.
     */
    public void openPage() {
        openPage(getLink());
    }

    @Override
    public String getImageText() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.IMAGE_TEXT);
    }

    @Override
    public PropertyValue getTextVerticalAlignment() {
        // Falls back to BOTTOM when the entry sets no vertical alignment.
        return getPageEntryProperties()
                .getCustomPropertyValue(PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM);
    }

    @Override
    public PropertyValue getTextHorizontalAlignment() {
        // Falls back to LEFT when the entry sets no horizontal alignment.
        return getPageEntryProperties()
                .getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT);
    }

    @Override
    public ColorProperty getTextColorProperty() {
        // The colour property comes straight from TEXT_COLOR, with no default supplied here.
        return getPageEntryProperties().getColorProperty(PropertyKey.TEXT_COLOR);
    }

}
