/*
 * Turns the sports_list_legacy_entry_view_holder layout into typed view references. inflate builds
 * the tree, and bind wraps its root LinearLayout, which also serves as listEntryContainer. bind
 * pairs it with the RecyclerView found under list_view_horizontal. If that id is missing, bind
 * throws a NullPointerException naming it.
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
 * A view binding class for the layout file {@code sports_list_legacy_entry_view_holder.xml}.
 */
public final class SportsListLegacyEntryViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as rootView, taken from the root without any lookup.
     */
    @NonNull
    public final LinearLayout listEntryContainer;

    @NonNull
    public final RecyclerView listViewHorizontal;

    private SportsListLegacyEntryViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal) {
        this.rootView = rootView;
        this.listEntryContainer = listEntryContainer;
        this.listViewHorizontal = listViewHorizontal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportsListLegacyEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportsListLegacyEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the step below.
        View root = inflater.inflate(R.layout.sports_list_legacy_entry_view_holder, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportsListLegacyEntryViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when the RecyclerView exists.
            LinearLayout listEntryContainer = (LinearLayout) rootView;

            id = R.id.list_view_horizontal;
            // Searches the root's descendants for the id and returns null when none matches.
            RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (listViewHorizontal == null) {
                break missingId;
            }

            return new SportsListLegacyEntryViewHolderBinding((LinearLayout) rootView,
                    listEntryContainer, listViewHorizontal);
        }
        // Only list_view_horizontal can trigger the break, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
