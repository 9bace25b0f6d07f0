/*
 * Binds one list-entry row: a LinearLayout root, a horizontal RecyclerView and an included
 * standard row header wrapped in its own binding. Inflation and binding of an existing root both
 * pass through bind. bind checks the two required children in order and throws with the name of
 * the first one that is missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Android View Binding for list_entry_view_holder.xml.
 */
public final class ListEntryViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listEntryContainer;

    @NonNull
    public final RecyclerView listViewHorizontal;

    @NonNull
    public final StandardRowHeaderLayoutBinding standardHeaderLayout;

    private ListEntryViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal,
            @NonNull StandardRowHeaderLayoutBinding standardHeaderLayout) {
        this.rootView = rootView;
        this.listEntryContainer = listEntryContainer;
        this.listViewHorizontal = listViewHorizontal;
        this.standardHeaderLayout = standardHeaderLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.list_entry_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEntryViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any id is assigned and cannot break out of the block. A root
            // that is not a LinearLayout fails with ClassCastException before any missing-view
            // check, and every break below happens only after id has been set.
            LinearLayout listEntryContainer = (LinearLayout) rootView;

            id = R.id.list_view_horizontal;
            RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (listViewHorizontal == null) {
                break missingId;
            }

            id = R.id.standard_header_layout;
            // The included header is fetched as a plain View and only tested for presence. The
            // header's own child views are left to its binding class.
            View standardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (standardHeaderLayout == null) {
                break missingId;
            }
            // Built only after both lookups succeed, so a missing list_view_horizontal is reported
            // before the header binding is created.
            StandardRowHeaderLayoutBinding bindingStandardHeaderLayout = StandardRowHeaderLayoutBinding.bind(standardHeaderLayout);

            return new ListEntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
                    listViewHorizontal, bindingStandardHeaderLayout);
        }
        // Example: when standard_header_layout is absent, id holds R.id.standard_header_layout,
        // and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
