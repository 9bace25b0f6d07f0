/*
 * Wraps the no-results layout, whose LinearLayout root must contain a clear-filter Button, and
 * builds it either by inflating the layout or by binding an existing root. Both inflate overloads
 * end in bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Android View Binding for list_detail_no_results_found_layout.xml.
 */
public final class ListDetailNoResultsFoundLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClearFilter;

    private ListDetailNoResultsFoundLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnClearFilter) {
        this.rootView = rootView;
        this.btnClearFilter = btnClearFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDetailNoResultsFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDetailNoResultsFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to addView, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_detail_no_results_found_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDetailNoResultsFoundLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required lookup. If btn_clear_filter is absent, id still holds its
            // id at the break, so the exception names it.
            id = R.id.btn_clear_filter;
            Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnClearFilter == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the button is found; a root of another
            // class throws ClassCastException here.
            return new ListDetailNoResultsFoundLayoutBinding((LinearLayout) rootView, btnClearFilter);
        }
        // Reached only through the break above, and it converts the id into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
