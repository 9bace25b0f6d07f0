/*
 * Base RecyclerView adapter for a row of item summaries taken from an ItemList, where subclasses
 * supply only the view holder. The row layout comes from the config helper. Loading each
 * position's summary into its holder is handed to a ListItemSummaryManager that is built from the
 * same list and helper. setItemList keeps the adapter, the manager and the rows on screen in step
 * when the list is swapped.
 */
package axis.android.sdk.app.templates.pageentry.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.service.model.ItemList;

public abstract class BaseListRowItemAdapter
        extends RecyclerView.Adapter<BaseListItemSummaryViewHolder> {
    protected final LayoutInflater layoutInflater;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected ItemList itemList;
    protected ListItemSummaryManager listItemSummaryManager;

    public BaseListRowItemAdapter(Context context,
                                  ItemList itemList,
                                  ListItemConfigHelper listItemConfigHelper,
                                  ContentActions contentActions) {
        this.layoutInflater = LayoutInflater.from(context);
        this.itemList = itemList;
        this.listItemConfigHelper = listItemConfigHelper;

        // The helper is set to the "primary" distributor before the manager is created from it.
        listItemConfigHelper.setDistributor("primary");
        this.listItemSummaryManager = new ListItemSummaryManager(itemList, listItemConfigHelper, contentActions);
    }

    @Override
    public void onBindViewHolder(
            @NonNull BaseListItemSummaryViewHolder holder, int position) {

        // A recycled holder arrives carrying another position's content, so it is released before
        // the new request is made.
        holder.release();
        listItemSummaryManager.requestAt(position, holder);
    }

    @NonNull
    @Override
    public BaseListItemSummaryViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {

        return createViewHolder(layoutInflater.inflate(
                listItemConfigHelper.getItemResourceId(),
                parent, false), listItemConfigHelper, viewType);
    }

    @Override
    public int getItemCount() {
        return itemList.getSize();
    }

    public ItemList getItemList() {
        return itemList;
    }

    protected abstract BaseListItemSummaryViewHolder createViewHolder(
            View listItem, ListItemConfigHelper listItemConfigHelper, int viewType);

    /**
     * The order matters. The manager must hold the new list before notifyDataSetChanged causes
     * rebinds that call requestAt.
     */
    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
        listItemSummaryManager.refreshItemList(itemList);
        notifyDataSetChanged();
    }
}
