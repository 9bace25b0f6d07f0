/*
 * Page entry view model that reads layout settings from the entry's custom properties and turns
 * the width mode into pixels. Those settings are alignment, vertical spacing, width mode and width
 * percentage, and the pixel width is based on the screen width minus a margin on each side. Width,
 * height and margin are plain stored values, and initDimensions is left to subclasses.
 * getDynamicWidth uses contentMargin, which stays 0 until setContentMargin is called. The resource
 * provider comes from the ContentActions passed in.
 */
package axis.android.sdk.app.templates.pageentry.base.viewmodels;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

public abstract class BaseDynamicContentEntryVm extends BasePageEntryViewModel {
    private final ContentActions contentActions;

    private int width;
    private int height;
    private int contentMargin;

    public BaseDynamicContentEntryVm(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
    }

    public PropertyValue getContentHorizontalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.CENTER);
    }

    public PropertyValue getContentVerticalSpacing() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_VERTICAL_SPACING, PropertyValue.DEFAULT);
    }

    public PropertyValue getWidthProperty() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH);
    }

    public double getWidthPercentage() {
        // A value of 0 falls back to 100, so this method never returns 0.
        double widthPercentage = getPageEntryProperties().getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE);
        return widthPercentage != 0 ? widthPercentage : 100;
    }

    public abstract void initDimensions();

    public int getDynamicWidth() {
        int screenWidth = UiUtils.getScreenWidth(getResourceProvider().getApplicationContext());

        // Any width mode other than the two handled cases gets the full screen width.
        switch (getWidthProperty()) {
            case CONTENT_WIDTH:
                // Example: a 1080 px screen with a 24 px margin gives 1080 - 48 = 1032.
                return screenWidth - (contentMargin * 2);
            case WIDTH_PERCENTAGE:
                double widthPercentage = getWidthPercentage();
                if (widthPercentage != 0) {
                    double constrainedWidth = (double) screenWidth - (contentMargin * 2);
                    double percentage = widthPercentage / 100;

                    // Example: a 1080 px screen, a 24 px margin and 50 percent give 1032 * 0.5 =
                    // 516. The cast truncates, so 516.6 would also become 516.
                    return (int) (constrainedWidth * percentage);
                }
                return 0;
        }
        return screenWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getContentMargin() {
        return contentMargin;
    }

    public void setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
    }

    public ResourceProvider getResourceProvider() {
        return contentActions.getResourceProvider();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
