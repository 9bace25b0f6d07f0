package axis.android.sdk.app.templates.pageentry.base.viewmodels;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

@SuppressWarnings("PMD.ImmutableField")
public abstract class BasePageEntryViewModel {

    private PageEntry pageEntry;
    private Page page;

    /**
     * Instantiates a new Base page entry view model.
     *
     * @param page      the page
     * @param pageEntry the page entry
     */
    public BasePageEntryViewModel(@NonNull Page page, @NonNull PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;

    }

    public abstract void init();

    /**
     * Get the page entry from the list response
     *
     * @return the pageEntry
     */
    public PageEntry getPageEntry() {
        Ensighten.evaluateEvent(this, "getPageEntry", null);
        return pageEntry;
    }

    /**
     * Sets page entry.
     *
     * @param pageEntry the page entry
     */
    public void setPageEntry(PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "setPageEntry", new Object[]{pageEntry});
        this.pageEntry = pageEntry;
    }

    /**
     * Get a PageEntryPropertyMap for custom fields
     *
     * @return page entry - custom field properties
     */
    public PageEntryProperties getPageEntryProperties() {
        Ensighten.evaluateEvent(this, "getPageEntryProperties", null);
        // A new properties object is built from the entry's custom fields on each call, so every
        // tagline and alt text lookup reads them again.
        return ListUtils.getCustomProperties(pageEntry.getCustomFields());
    }

    /**
     * Are values specific for row (tagline, title) available or not
     *
     * @return true if they are , false otherwise
     */
    public boolean isRowMetadataAvailable() {
        Ensighten.evaluateEvent(this, "isRowMetadataAvailable", null);
        // The tagline must be non-null and non-empty, but the title only non-null, so an empty
        // title still counts as metadata.
        return !StringUtils.isNullOrEmpty(getRowCustomTagLine())
                || !StringUtils.isNull(getRowTitle());
    }

    /**
     * Gets page.
     *
     * @return the page
     */
    public Page getPage() {
        Ensighten.evaluateEvent(this, "getPage", null);
        return page;
    }

    /**
     * Sets page.
     *
     * @param page the page
     */
    public void setPage(Page page) {
        Ensighten.evaluateEvent(this, "setPage", new Object[]{page});
        this.page = page;
    }

    /**
     * Gets row title.
     *
     * @return title for this row
     */
    public String getRowTitle() {
        Ensighten.evaluateEvent(this, "getRowTitle", null);
        return pageEntry.getTitle();
    }

    /**
     * Gets custom tag line property via custom layer
     *
     * @return custom row tagLine
     */
    public String getRowCustomTagLine() {
        Ensighten.evaluateEvent(this, "getRowCustomTagLine", null);
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE);
    }

    /**
     * Gets row altText
     *
     * @return altText for this row
     */
    public String getRowAltText() {
        Ensighten.evaluateEvent(this, "getRowAltText", null);
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.ALT_TEXT);
    }

    /**
     * @return if entry is valid or not  (has items or not)
     */
    public abstract boolean isRowEntryValid();

    /**
     * Gets template.
     *
     * @return the template
     */
    public String getTemplate() {
        Ensighten.evaluateEvent(this, "getTemplate", null);
        return pageEntry.getTemplate();
    }

    /**
     * Add page entry ID to empty items map.
     *
     * @param position - the position
     */
    public void addPageEntryToEmpty(int position) {
        Ensighten.evaluateEvent(this, "addPageEntryToEmpty", new Object[]{new Integer(position)});
        // Recorded under the page path as an entry id and position pair.
        DrPageCacheManager.addEntryToEmpty(getPagePath(), Tuple2.create(getPageEntryId(), position));
    }

    /**
     * Remove page entry ID from empty items map.
     */
    public void removePageEntryFromEmpty() {
        Ensighten.evaluateEvent(this, "removePageEntryFromEmpty", null);
        // Removal matches by page path and entry id only, so the position stored when the entry
        // was added is not needed here.
        DrPageCacheManager.removeEntryFromEmpty(getPagePath(), getPageEntryId());
    }

    /**
     * Gets page path.
     *
     * @return the page path
     */
    protected String getPagePath() {
        Ensighten.evaluateEvent(this, "getPagePath", null);
        // setPage accepts null, and this then throws, as do the add and remove calls that depend
        // on it.
        return page.getPath();
    }

    /**
     * Gets page entry id.
     *
     * @return the page entry id
     */
    protected String getPageEntryId() {
        Ensighten.evaluateEvent(this, "getPageEntryId", null);
        // setPageEntry accepts null, and every getter that reads the page entry then throws.
        return pageEntry.getId();
    }
}
