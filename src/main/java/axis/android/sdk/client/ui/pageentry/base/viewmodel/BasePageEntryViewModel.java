/*
 * Base view model for one entry of a page, holding that page and entry. Subclasses implement init
 * and isRowEntryValid, and may replace getPageRows to add more rows than the single default one.
 * The row helpers read the entry's title and custom fields. The empty-entry helpers record the
 * entry in a shared cache keyed by page path.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent;
import axis.android.sdk.client.ui.pageentry.PageRow;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.Collections;
import java.util.List;

/**
 * View model of one page entry (row). The page view model keeps one per entry in its registry and
 * asks it for the rows it shows; a plain entry shows as one row.
 */
public abstract class BasePageEntryViewModel {

    private PageEntry pageEntry;
    private Page page;

    public BasePageEntryViewModel(@NonNull Page page, @NonNull PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;
    }

    public abstract void init();

    /** True when the entry has what its row shows (items, text...). */
    public abstract boolean isRowEntryValid();

    /** Called instead of init when the page is shown again with this entry. */
    public void reinit(Context context) {
    }

    /** The rows this entry adds to the page list. */
    public List<PageRow> getPageRows() {
        // Collections.singletonList is immutable, so callers must copy it before adding rows.
        return Collections.singletonList(new PageRow(pageEntry));
    }

    /** A user action on one of this entry's rows. */
    public void onPageEntryUiEvent(PageEntryUiEvent pageEntryUiEvent) {
    }

    /** Releases what the entry holds when the page view model is cleared. */
    public void dispose() {
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    public void setPageEntry(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /** Built from the entry's custom fields on each call. */
    public PageEntryProperties getPageEntryProperties() {
        // A new wrapper is made on each call, so setPageEntry takes effect at once and every
        // getter below reads the current custom fields.
        return new PageEntryProperties(pageEntry.getCustomFields());
    }

    /** True when the row has a tagline or a title. */
    public boolean isRowMetadataAvailable() {
        // Either the tagline or the title alone is enough.
        return !StringUtils.isNullOrEmpty(getRowCustomTagLine()) || !StringUtils.isNull(getRowTitle());
    }

    public String getRowTitle() {
        return pageEntry.getTitle();
    }

    public String getRowCustomTagLine() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE);
    }

    public String getRowAltText() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.ALT_TEXT);
    }

    public String getTemplate() {
        return pageEntry.getTemplate();
    }

    public AnalyticsUiModel createAnalyticsUiModel() {
        // Uses the current page and entry, so a model built after setPage or setPageEntry reflects
        // the replacements.
        return new AnalyticsUiModel().page(page).pageEntry(pageEntry);
    }

    /** Records the entry, at the position, as empty on its page. */
    public void addPageEntryToEmpty(int position) {
        // Stored under the current page path as a pair of entry id and position. Removal below
        // matches by path and id only, so the position need not be known.
        DrPageCacheManager.addEntryToEmpty(getPagePath(), Tuple2.create(getPageEntryId(), position));
    }

    public void removePageEntryFromEmpty() {
        DrPageCacheManager.removeEntryFromEmpty(getPagePath(), getPageEntryId());
    }

    /**
     * Both keys come from the current page and entry, so after setPage or setPageEntry the cache
     * is keyed differently.
     */
    public String getPagePath() {
        return page.getPath();
    }

    public String getPageEntryId() {
        return pageEntry.getId();
    }
}
