/*
 * Binds one profile list row: a RelativeLayout root that doubles as the profile item container,
 * category, name and initials TextViews, and an edit area typed as LinearLayoutCompat. Both
 * inflate overloads inflate the layout and then call bind, which callers may also use on an
 * existing root. bind checks the four child views in order and throws naming the first absent one;
 * otherwise it stores them through the private constructor.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Android View Binding for modify_profile_list_item.xml.
 */
public final class ModifyProfileListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind takes it from the root rather than searching the
     * children.
     */
    @NonNull
    public final RelativeLayout layoutProfileItem;

    @NonNull
    public final TextView txtCategory;

    /**
     * Typed as LinearLayoutCompat despite the txt_ prefix, so text inside it is reached through
     * its own children, not set on this field.
     */
    @NonNull
    public final LinearLayoutCompat txtEdit;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNameInitials;

    private ModifyProfileListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutProfileItem, @NonNull TextView txtCategory,
            @NonNull LinearLayoutCompat txtEdit, @NonNull TextView txtName,
            @NonNull TextView txtNameInitials) {
        this.rootView = rootView;
        this.layoutProfileItem = layoutProfileItem;
        this.txtCategory = txtCategory;
        this.txtEdit = txtEdit;
        this.txtName = txtName;
        this.txtNameInitials = txtNameInitials;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching is done by addView, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.modify_profile_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyProfileListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes first and cannot trigger a break. A non-RelativeLayout root
            // throws ClassCastException before any lookup, and id is always set before the first
            // break.
            RelativeLayout layoutProfileItem = (RelativeLayout) rootView;

            id = R.id.txt_category;
            TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }

            // Example: if txt_category is present but txt_edit is not, id equals R.id.txt_edit at
            // the break, so the message names txt_edit and the two name views are skipped.
            id = R.id.txt_edit;
            LinearLayoutCompat txtEdit = ViewBindings.findChildViewById(rootView, id);
            if (txtEdit == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_name_initials;
            TextView txtNameInitials = ViewBindings.findChildViewById(rootView, id);
            if (txtNameInitials == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as layoutProfileItem, so both
            // fields share one view.
            return new ModifyProfileListItemBinding((RelativeLayout) rootView, layoutProfileItem,
                    txtCategory, txtEdit, txtName, txtNameInitials);
        }
        // Reached only after a failed lookup, and it converts that id into its resource name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
