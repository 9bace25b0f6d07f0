/*
 * Shows a list of DisplayableItem, where each item's type() picks both the factory that creates
 * its view holder and the binder that fills it. A load onto an empty list refreshes everything.
 * Later loads compute a DiffUtil diff against the old list and dispatch only the changes.
 */
package axis.android.sdk.client.ui.rcv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.AndroidPreconditions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecyclerViewAdapter extends RecyclerView.Adapter {
    private final List<DisplayableItem> modelItems = new ArrayList<>();
    private final ItemComparator comparator;
    private final Map<Integer, ViewHolderFactory> factoryMap;
    private final Map<Integer, ViewHolderBinder> binderMap;

    public RecyclerViewAdapter(ItemComparator comparator,
                               Map<Integer, ViewHolderFactory> factoryMap,
                               Map<Integer, ViewHolderBinder> binderMap) {
        this.comparator = comparator;
        this.factoryMap = factoryMap;
        this.binderMap = binderMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // A type with no entry in factoryMap yields null here and the call throws
        // NullPointerException. The same holds for binderMap when binding.
        return factoryMap.get(type).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DisplayableItem item = modelItems.get(position);
        binderMap.get(item.type()).bind(viewHolder, item);
    }

    @Override
    public int getItemCount() {
        return modelItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modelItems.get(position).type();
    }

    /**
     * Example: starting empty, updating with three items takes the full refresh and getItemCount
     * becomes 3. A later update to an empty list goes through the diff and dispatches removals, so
     * the update after that is a full refresh again.
     */
    public void update(List<DisplayableItem> newItems) {
        AndroidPreconditions.assertUiThread();
        if (modelItems.isEmpty()) {
            updateAllItems(newItems);
        } else {
            updateDiffItemsOnly(newItems);
        }
    }

    private void updateAllItems(final List<DisplayableItem> newItems) {
        Single.just(newItems)
                .doOnSuccess(items -> updateItemsInModel(newItems))
                .subscribe(items -> notifyDataSetChanged(),
                        throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
    }

    /**
     * With no scheduler, the Single runs on the calling thread. The diff is computed before
     * modelItems is replaced, and the changes are dispatched after, so the adapter already reports
     * the new list when notifications arrive. If calculateDiff throws, the error is logged and the
     * old items stay.
     */
    private void updateDiffItemsOnly(final List<DisplayableItem> newItems) {
        Single.fromCallable(() -> calculateDiff(newItems))
                .doOnSuccess(result -> updateItemsInModel(newItems))
                .subscribe(this::updateAdapterWithDiffResult,
                        throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
    }

    private DiffUtil.DiffResult calculateDiff(final List<DisplayableItem> newItems) {
        return DiffUtil.calculateDiff(new DiffUtilCallback(modelItems, newItems, comparator));
    }

    private void updateItemsInModel(List<DisplayableItem> newItems) {
        modelItems.clear();
        modelItems.addAll(newItems);
    }

    private void updateAdapterWithDiffResult(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(this);
    }
}
