/*
 * Adapts an item list to list rows and chooses between two view holders. Position 0 uses a header
 * holder when the config helper reports a header item, and every other row uses the standard item
 * summary holder. getItemViewType picks the type code, and createViewHolder turns that code into a
 * holder, passing on the shared config helper and content actions. isLoading reports the paging
 * flag of the inherited summary manager.
 */
package axis.android.sdk.app.templates.pageentry.standard.adapter;

import android.content.Context;
import android.view.View;

import axis.android.sdk.app.templates.pageentry.base.adapter.BaseListRowItemAdapter;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ItemSummaryViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListItemSummaryHeaderViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer;
import axis.android.sdk.service.model.ItemList;

import java.util.function.Consumer;

public class ListEntryItemAdapter extends BaseListRowItemAdapter {
    public static final String TAG = ListEntryItemAdapter.class.getSimpleName();
    /**
     * View type codes. getItemViewType only ever returns these two, and createViewHolder throws
     * for any other value.
     */
    private final static int VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER = 1;
    private final static int VIEW_ITEM_TYPE_LIST_STANDARD = 0;
    private final Consumer<DeleteItemContainer> deleteClick;

    private final ContentActions contentActions;

    public ListEntryItemAdapter(Context context, ItemList list, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(context, list, listItemConfigHelper, contentActions);
        this.contentActions = contentActions;
        // This is always null here, so standard holders built by this adapter do nothing when
        // their remove button is tapped.
        this.deleteClick = null;
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(View view, ListItemConfigHelper listItemConfigHelper, int viewType) {
        switch (viewType) {
            case VIEW_ITEM_TYPE_LIST_STANDARD:
                return new ItemSummaryViewHolder(view, listItemConfigHelper, contentActions, deleteClick);
            case VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER:
                return new ListItemSummaryHeaderViewHolder(view, listItemConfigHelper, contentActions);
            default:
                throw new IllegalStateException("Unrecognized view item type : " + viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a header available, position 0 gives 1 and position 1 gives 0. Without a header,
        // every position gives 0.
        return position == 0 && listItemConfigHelper.isHeaderItemAvailable()
                ? VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER : VIEW_ITEM_TYPE_LIST_STANDARD;
    }

    public boolean isLoading() {
        return listItemSummaryManager.getPaging();
    }
}
