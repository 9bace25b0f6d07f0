/*
 * Fills a view holder that already exists with one item's data.
 */
package axis.android.sdk.client.ui.rcv;

import androidx.recyclerview.widget.RecyclerView;

/** Binds an item to the view holder of its type. */
public interface ViewHolderBinder {
    void bind(RecyclerView.ViewHolder viewHolder, DisplayableItem item);
}
