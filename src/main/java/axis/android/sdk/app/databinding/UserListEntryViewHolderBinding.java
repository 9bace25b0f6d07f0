/*
 * Turns the user_list_entry_view_holder layout into typed view references. inflate builds the
 * tree, and bind takes the root LinearLayout as listEntryContainer. It then looks up a
 * RecyclerView, a RelativeLayout and a ProgressBar by id, in that order. The first id not found
 * stops the lookups and is named in the thrown exception; otherwise the binding holds all three
 * plus the root.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code user_list_entry_view_holder.xml}.
 */
public final class UserListEntryViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, taken without a lookup.
     */
    @NonNull
    public final LinearLayout listEntryContainer;

    @NonNull
    public final RecyclerView listViewHorizontal;

    @NonNull
    public final RelativeLayout listViewHorizontalContainer;

    @NonNull
    public final ProgressBar pbItemLoad;

    private UserListEntryViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal,
            @NonNull RelativeLayout listViewHorizontalContainer, @NonNull ProgressBar pbItemLoad) {
        this.rootView = rootView;
        this.listEntryContainer = listEntryContainer;
        this.listViewHorizontal = listViewHorizontal;
        this.listViewHorizontalContainer = listViewHorizontalContainer;
        this.pbItemLoad = pbItemLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below.
        View root = inflater.inflate(R.layout.user_list_entry_view_holder, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserListEntryViewHolderBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves the failing id in place for the message.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if every child exists.
            LinearLayout listEntryContainer = (LinearLayout) rootView;

            id = R.id.list_view_horizontal;
            RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (listViewHorizontal == null) {
                break missingId;
            }

            // Searched from the root, not from listViewHorizontal, so the id only has to appear
            // somewhere below the root.
            id = R.id.list_view_horizontal_container;
            RelativeLayout listViewHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
            if (listViewHorizontalContainer == null) {
                break missingId;
            }

            // Checked last, so when several ids are missing the error names the earliest one in
            // this order.
            id = R.id.pb_item_load;
            ProgressBar pbItemLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbItemLoad == null) {
                break missingId;
            }

            return new UserListEntryViewHolderBinding((LinearLayout) rootView,
                    listEntryContainer, listViewHorizontal, listViewHorizontalContainer,
                    pbItemLoad);
        }
        // For example, if list_view_horizontal and list_view_horizontal_container exist but
        // pb_item_load does not, id is R.id.pb_item_load here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
