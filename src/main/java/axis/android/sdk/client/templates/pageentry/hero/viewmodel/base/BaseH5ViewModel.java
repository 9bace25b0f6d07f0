/*
 * Base of hero entries with a thumbnail row. It keeps the thumbnail card configuration beside the
 * list's own and uses the list item image type for the hero. It reports focus on a thumbnail as an
 * entry interaction.
 */
package axis.android.sdk.client.templates.pageentry.hero.viewmodel.base;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/** Hero with a row of thumbnails that pick the hero item. */
public abstract class BaseH5ViewModel extends ListEntryViewModel {
    /**
     * Null until setThumbnailConfigHelper is called; nothing here sets it.
     */
    private ListItemConfigHelper thumbnailConfigHelper;

    public BaseH5ViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    public ListItemConfigHelper getThumbnailConfigHelper() {
        return thumbnailConfigHelper;
    }

    public void setThumbnailConfigHelper(ListItemConfigHelper thumbnailConfigHelper) {
        this.thumbnailConfigHelper = thumbnailConfigHelper;
    }

    /** Image type of the hero image. */
    public ImageType getImageType() {
        // The hero uses the list item image type unless a subclass overrides this.
        return getListItemImageType();
    }

    /** The item at the position got focus. */
    public void triggerFocusEvent(int position) {
        // A null list or an out-of-range position sends nothing: with 3 items, position 3 or -1 is
        // ignored.
        if (getItems() != null && position >= 0 && position < getItems().size()) {
            getContentActions().getAnalyticsActions().createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED,
                    createAnalyticsUiModel().itemSummary(getItems().get(position)));
        }
    }
}
