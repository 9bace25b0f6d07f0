/*
 * Holds up to four analytics context levels: page, entry, list and item. Each constructor adds one
 * level and delegates to the next-shorter one, so a context is always built from the page
 * downward. Levels that are not supplied stay null. There are no setters, so the fields cannot
 * change after construction.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.analytics.model.PayloadContextsItemItem;
import axis.android.sdk.analytics.model.PayloadContextsItemList;
import axis.android.sdk.analytics.model.PayloadContextsItemPage;

public class AnalyticsContext {

    private PayloadContextsItemPage page;
    private PayloadContextsItemEntry entry;
    private PayloadContextsItemList list;
    private PayloadContextsItemItem item;

    /**
     * Base of the chain that every other constructor reaches through this(...).
     */
    public AnalyticsContext(PayloadContextsItemPage page) {
        this.page = page;
    }

    public AnalyticsContext(PayloadContextsItemPage page, PayloadContextsItemEntry entry) {
        this(page);
        this.entry = entry;
    }

    public AnalyticsContext(PayloadContextsItemPage page, PayloadContextsItemEntry entry,
                            PayloadContextsItemList list) {
        this(page, entry);
        this.list = list;
    }

    /**
     * Sets item, then delegates to the three-argument constructor, which delegates to the
     * two-argument one and then the one-argument one, so all four fields end up set.
     */
    public AnalyticsContext(PayloadContextsItemPage page, PayloadContextsItemEntry entry,
                            PayloadContextsItemList list, PayloadContextsItemItem item) {
        this(page, entry, list);
        this.item = item;
    }

    public PayloadContextsItemPage getPage() {
        return page;
    }

    public PayloadContextsItemEntry getEntry() {
        return entry;
    }

    public PayloadContextsItemList getList() {
        return list;
    }

    public PayloadContextsItemItem getItem() {
        return item;
    }
}
