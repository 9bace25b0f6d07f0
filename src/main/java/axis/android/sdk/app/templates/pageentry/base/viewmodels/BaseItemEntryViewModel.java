package axis.android.sdk.app.templates.pageentry.base.viewmodels;

import androidx.annotation.NonNull;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

/**
 * Base item entry view model.
 */
@SuppressWarnings("PMD.ImmutableField")
public abstract class BaseItemEntryViewModel extends BasePageEntryViewModel {

    private ItemSummary item;

    /**
     * Instantiates a new Base item entry view model.
     *
     * @param page      the page
     * @param pageEntry the page entry
     */
    public BaseItemEntryViewModel(@NonNull Page page, @NonNull PageEntry pageEntry) {
        super(page, pageEntry);
        // A page entry without an item is rejected here, so the item is non-null after
        // construction. setItem does not repeat this check.
        item = pageEntry.getItem();
        if (item == null) {
            throw new IllegalStateException("ItemSummery should not be null");
        }
    }

    public ItemSummary getItem() {
        Ensighten.evaluateEvent(this, "getItem", null);
        return item;
    }

    public void setItem(ItemSummary item) {
        Ensighten.evaluateEvent(this, "setItem", new Object[]{item});
        this.item = item;
    }
}
