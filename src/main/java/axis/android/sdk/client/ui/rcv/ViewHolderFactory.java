/*
 * Given the parent group, returns a new, unbound view holder for one item type.
 */
package axis.android.sdk.client.ui.rcv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Makes the view holder of one item type. */
public interface ViewHolderFactory {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
}
