/*
 * Binds a list item that adds a badge TextView to an image container, a title container, and title
 * and metadata texts, all under a RelativeLayout root. Both inflate overloads inflate the same
 * layout and then call bind, which can also be given an existing root. bind looks up the five
 * children in a fixed order, throws naming the first one that is absent, and otherwise stores all
 * of them through the private constructor.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * Android View Binding for list_item_with_metadata.xml.
 */
public final class ListItemWithMetadataBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, typed as RelativeLayout to match the cast
     * in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageContainer imgContainer;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView txtMetadata;

    @NonNull
    public final TextView txtTitle;

    /**
     * Reached only from bind, which passes one non-null reference per field.
     */
    private ListItemWithMetadataBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
            @NonNull ImageContainer imgContainer, @NonNull LinearLayout titleContainer,
            @NonNull TextView txtMetadata, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.imgContainer = imgContainer;
        this.titleContainer = titleContainer;
        this.txtMetadata = txtMetadata;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout_ attributes have no container to
        // be applied to; the caller sets layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only its layout params here. Attaching happens afterwards by addView,
        // which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.list_item_with_metadata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWithMetadataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // badge is checked first. If it is missing, none of the other four views are searched
            // for, and the exception names badge.
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            // Example: with badge and img_container present but title_container absent, id equals
            // R.id.title_container at the break, so that name is reported.
            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.txt_metadata;
            TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);
            if (txtMetadata == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only once all five views are found, so a missing view is reported
            // ahead of a wrong root class.
            return new ListItemWithMetadataBinding((RelativeLayout) rootView, badge, imgContainer,
                    titleContainer, txtMetadata, txtTitle);
        }
        // Only reached after a break, when id still names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
