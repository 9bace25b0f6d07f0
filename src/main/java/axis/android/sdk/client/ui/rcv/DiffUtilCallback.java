/*
 * Adapts two item lists and an ItemComparator to DiffUtil. DiffUtil reads both sizes, then asks
 * areItemsTheSame for pairs of positions, and areContentsTheSame only for pairs found to be the
 * same item; each check fetches the two items by position and hands them to the comparator.
 */
package axis.android.sdk.client.ui.rcv;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Diffs two item lists with the adapter's comparator. */
public class DiffUtilCallback extends DiffUtil.Callback {
    private final List<DisplayableItem> oldItems;
    private final List<DisplayableItem> newItems;
    private final ItemComparator comparator;

    /**
     * The lists are kept as given, not copied, so they must not change while a diff runs.
     */
    public DiffUtilCallback(List<DisplayableItem> oldItems, List<DisplayableItem> newItems, ItemComparator comparator) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.comparator = comparator;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return comparator.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return comparator.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
