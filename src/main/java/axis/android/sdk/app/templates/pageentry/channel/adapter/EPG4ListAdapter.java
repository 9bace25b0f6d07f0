/*
 * List adapter whose holders are all EPG4ListItemViewHolder instances that share one schedules
 * observable and the fragment's view lifecycle. Binding first runs the base summary request. Then
 * it passes each holder the current item width and spacing, and the last position gets zero
 * spacing. Width and spacing are set from outside and only reach rows bound after they change.
 */
package axis.android.sdk.app.templates.pageentry.channel.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewholder.EPG4ListItemViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.EPG4ItemViewModel;
import axis.android.sdk.app.templates.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;

import io.reactivex.Observable;

import java.util.List;

public class EPG4ListAdapter extends ListEntryItemAdapter {

    private final Observable<List<EPG4ItemViewModel>> schedulesObservable;
    private final Lifecycle lifecycle;

    private int itemSpacing;
    /**
     * Stays -1 until setItemWidth is called and is passed to holders unchanged.
     */
    private int itemWidth = -1;

    public EPG4ListAdapter(Fragment fragment, ItemList itemList, ListItemConfigHelper listItemConfigHelper,
                           ContentActions contentActions, Observable<List<EPG4ItemViewModel>> schedulesObservable) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        super(fragment.requireContext(), itemList, listItemConfigHelper, contentActions);
        this.schedulesObservable = schedulesObservable;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // adapter must be built while the view exists.
        lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(View listItem, ListItemConfigHelper listItemConfigHelper, int viewType) {
        return new EPG4ListItemViewHolder(lifecycle, listItem, listItemConfigHelper, schedulesObservable);
    }

    @Override
    public void onBindViewHolder(BaseListItemSummaryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast holds because createViewHolder only creates EPG4ListItemViewHolder. Example:
        // with 5 items, positions 0 to 3 get itemSpacing and position 4 gets 0.
        if (position == getItemCount() - 1) {
            // no trailing spacing after the last item
            ((EPG4ListItemViewHolder) holder).bindData(itemWidth, 0);
        } else {
            ((EPG4ListItemViewHolder) holder).bindData(itemWidth, itemSpacing);
        }
    }

    /**
     * No notify is issued, so rows that are already bound keep the old spacing until they are
     * rebound.
     */
    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    /**
     * Like the spacing, the new width only applies to rows bound afterwards.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
