/*
 * Base pager adapter for a hero carousel of fragments built from an ItemList, with optional
 * infinite scrolling. It hands the page, entry and list to the shared ListItemConfigHelper up
 * front. When a subclass makes isInfiniteScroll return true, the page count is the item count
 * repeated 21 times, the start page lies inside that range, and getItemPosition folds any pager
 * position back to a real item index. Otherwise pages match items one to one.
 */
package axis.android.sdk.app.templates.pageentry.base.adapter;

import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public abstract class BaseHeroCarouselAdapter extends FragmentStatePagerAdapter {

    public final static String TAG = BaseHeroCarouselAdapter.class.getSimpleName();
    private static final int DEFAULT_COEFFICIENT = 21;

    protected final ItemList itemList;
    protected final ListItemConfigHelper listItemConfigHelper;

    public BaseHeroCarouselAdapter(FragmentManager fragmentManager, ItemList itemList,
                                   ListItemConfigHelper listItemConfigHelper, Page page, PageEntry pageEntry) {
        // Only the fragment on the current page is resumed; its neighbours are kept at a lower
        // lifecycle state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.itemList = itemList;
        this.listItemConfigHelper = listItemConfigHelper;
        // The helper is configured here, so every fragment the subclass creates sees the same
        // page, entry and list.
        this.listItemConfigHelper.setPage(page);
        this.listItemConfigHelper.setPageEntry(pageEntry);
        this.listItemConfigHelper.setItemList(itemList);
    }

    @Override
    public int getCount() {
        Ensighten.evaluateEvent(this, "getCount", null);
        if (isInfiniteScroll()) {
            return getCalculatePageCount();
        } else {
            return getCountOfVisual();
        }
    }

    public int getCountOfVisual() {
        Ensighten.evaluateEvent(this, "getCountOfVisual", null);
        // A null list or null items count as zero pages.
        return itemList != null && itemList.getItems() != null ? itemList.getItems().size() : 0;
    }

    public int getDefaultPosition() {
        Ensighten.evaluateEvent(this, "getDefaultPosition", null);
        // Starts ten copies in so the user can also swipe backwards: with 5 items the pager opens
        // at 50, and 50 % 5 = 0 shows the first item.
        return isInfiniteScroll() ? getCountOfVisual() * 10 : 0;
    }

    protected int getItemPosition(int promotionPosition) {
        Ensighten.evaluateEvent(this, "getItemPosition", new Object[]{promotionPosition});
        if (isInfiniteScroll()) {
            return getCalculatedPagePosition(promotionPosition);
        } else {
            return promotionPosition;
        }
    }

    @Override
    public Parcelable saveState() {
        Ensighten.evaluateEvent(this, "saveState", null);
        // Returning null gives the pager no saved fragment state to restore.
        return null;
    }

    protected int getCalculatePageCount() {
        Ensighten.evaluateEvent(this, "getCalculatePageCount", null);
        //for short carousel which do have much free space to slide it is not good to repeat entities
        long calculatedPageCount = getCountOfVisual();

        // Zero or one item is not repeated, while 5 items give 5 * 21 = 105 pages. The product is
        // computed as a long and clamped, so very large lists cannot overflow int.
        if (calculatedPageCount > 1) {
            calculatedPageCount = getCountOfVisual() * (long) DEFAULT_COEFFICIENT;

            if (calculatedPageCount > Integer.MAX_VALUE) {
                calculatedPageCount = Integer.MAX_VALUE;
            }
        }
        return (int) calculatedPageCount;
    }

    public int getCalculatedPagePosition(int position) {
        Ensighten.evaluateEvent(this, "getCalculatedPagePosition", new Object[]{position});
        int countOfVisual = getCountOfVisual();
        // Map a position in the repeated range back onto the real items
        if (countOfVisual > 0 && position >= countOfVisual) {
            return position % countOfVisual;
        }
        return position;
    }

    public boolean isInfiniteScroll() {
        Ensighten.evaluateEvent(this, "isInfiniteScroll", null);
        // Off in this base class, so subclasses override it to turn repetition on.
        return false;
    }

}
