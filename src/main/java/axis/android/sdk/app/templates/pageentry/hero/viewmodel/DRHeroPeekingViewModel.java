/*
 * Supplies the spacing for the DR variant of the peeking hero. On tablets each item gets side
 * padding proportional to the screen width, other devices get none, and the page margin comes from
 * a fixed dimension resource.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewmodel;

import axis.android.sdk.app.R;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

/**
 * View model for the DR peeking hero
 */

public class DRHeroPeekingViewModel extends HeroPeekingViewModel {
    /**
     * This is a fraction of the screen width. On a tablet 1200 px wide, getPadding returns
     * (int)(1200 * 0.165) = 198.
     */
    private static final double TABLET_ITEM_PADDING_PERCENT = 0.165;

    public DRHeroPeekingViewModel(Page page, PageEntry pageEntry, ListConfigHelper
            defaultConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, defaultConfigHelper, contentActions);
    }

    @Override
    public int getPadding() {
        if (UiUtils.isTablet(getResourceProvider().getApplicationContext())) {
            int screenWidth = UiUtils.getScreenWidth(getResourceProvider().getApplicationContext());
            return (int) (screenWidth * TABLET_ITEM_PADDING_PERCENT);
        }
        return 0;
    }

    @Override
    public int getPageMargin() {
        // The int cast truncates the dimension to whole pixels.
        return (int) getResourceProvider().getDimen(R.dimen.drh6_page_margin);
    }
}
