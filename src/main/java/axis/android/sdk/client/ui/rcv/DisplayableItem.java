/*
 * Items report an int view type, and nothing more is required of them.
 */
package axis.android.sdk.client.ui.rcv;

/** An item of a RecyclerViewAdapter; its type selects the view holder factory and binder. */
public interface DisplayableItem {
    int type();
}
