/*
 * Turns the support_entry_view_holder layout into typed view references. inflate builds the tree,
 * and bind looks up a TagFlowLayout under support_flow_layout and a TextView under txt_row_title
 * beneath the root LinearLayout. It returns a binding holding both, or throws naming the first id
 * not found.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout file {@code support_entry_view_holder.xml}.
 */
public final class SupportEntryViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind, so its absence is reported even if txt_row_title is also missing.
     */
    @NonNull
    public final TagFlowLayout supportFlowLayout;

    @NonNull
    public final TextView txtRowTitle;

    private SupportEntryViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull TagFlowLayout supportFlowLayout, @NonNull TextView txtRowTitle) {
        this.rootView = rootView;
        this.supportFlowLayout = supportFlowLayout;
        this.txtRowTitle = txtRowTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; false defers attaching to addView below.
        View root = inflater.inflate(R.layout.support_entry_view_holder, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportEntryViewHolderBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            id = R.id.support_flow_layout;
            TagFlowLayout supportFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (supportFlowLayout == null) {
                break missingId;
            }

            // Searched only once support_flow_layout was found.
            id = R.id.txt_row_title;
            TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRowTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            return new SupportEntryViewHolderBinding((LinearLayout) rootView, supportFlowLayout,
                    txtRowTitle);
        }
        // getResourceName turns the int id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
