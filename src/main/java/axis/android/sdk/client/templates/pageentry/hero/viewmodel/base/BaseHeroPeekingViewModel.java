/*
 * Base of peeking hero carousels; it adds only the gap between pages, and subclasses override it
 * to set that gap.
 */
package axis.android.sdk.client.templates.pageentry.hero.viewmodel.base;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/** Hero carousel whose neighbouring pages peek in at the sides. */
public abstract class BaseHeroPeekingViewModel extends ListEntryViewModel {

    public BaseHeroPeekingViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                    ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    /** Gap between the pages, px. */
    public int getPageMargin() {
        // Zero by default, so neighbouring pages touch unless a subclass returns a margin.
        return 0;
    }
}
