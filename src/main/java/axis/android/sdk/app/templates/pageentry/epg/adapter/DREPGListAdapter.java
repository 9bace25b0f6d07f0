/*
 * A list entry adapter whose rows are DREPGViewHolder instances. Each row receives the shared
 * schedules observable and the fragment's view lifecycle, so rows can react to schedule updates
 * within that lifecycle. The constructor passes the item list, config helper and content actions
 * up to ListEntryItemAdapter, and keeps the content actions as well for the holders it creates.
 */
package axis.android.sdk.app.templates.pageentry.epg.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.DREPGViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemScheduleList;

import io.reactivex.Observable;

import java.util.List;

public class DREPGListAdapter extends ListEntryItemAdapter {
    private final ContentActions contentActions;
    private final Observable<List<ItemScheduleList>> schedulesObservable;
    private final Lifecycle lifecycle;

    public DREPGListAdapter(Fragment fragment, ItemList itemList, ListItemConfigHelper itemConfigHelper, ContentActions contentActions, Observable<List<ItemScheduleList>> schedulesObservable) {
        // requireContext throws if the fragment is not attached, so build this adapter only from
        // an attached fragment.
        super(fragment.requireContext(), itemList, itemConfigHelper, contentActions);
        this.contentActions = contentActions;
        this.schedulesObservable = schedulesObservable;
        // getViewLifecycleOwner throws if the fragment has no view yet, so construct this adapter
        // only after the view exists.
        lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(View itemView, ListItemConfigHelper itemConfigHelper, int i) {
        // The view type argument is ignored, so every row gets the same holder type.
        return new DREPGViewHolder(itemView, itemConfigHelper, contentActions, schedulesObservable, lifecycle);
    }
}
