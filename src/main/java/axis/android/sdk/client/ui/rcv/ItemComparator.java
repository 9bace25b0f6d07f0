/*
 * The diff uses two checks: whether two items are the same, and then whether a matching pair's
 * content changed.
 */
package axis.android.sdk.client.ui.rcv;

/** Tells RecyclerViewAdapter's diff which items are the same and which changed. */
public interface ItemComparator {
    boolean areItemsTheSame(DisplayableItem oldItem, DisplayableItem newItem);

    boolean areContentsTheSame(DisplayableItem oldItem, DisplayableItem newItem);
}
