/*
 * Binds a featured list item built on a RelativeLayout root: an ImageContainer for artwork, a
 * LinearLayout holding the texts, and title and metadata TextViews. Callers get an instance by
 * inflating the layout through either inflate overload, or by calling bind on a root inflated
 * elsewhere. bind checks each of the four children in turn before constructing the object, so
 * every field of a returned binding is non-null.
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
 * Android View Binding for list_featured_detail_item_with_metadata.xml.
 */
public final class ListFeaturedDetailItemWithMetadataBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; bind casts the root to that class before passing it
     * in.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageContainer imgContainer;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView txtMetadata;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so bind is the only way in. Arguments are stored as given, already non-null because
     * bind checked each one.
     */
    private ListFeaturedDetailItemWithMetadataBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageContainer imgContainer, @NonNull LinearLayout titleContainer,
            @NonNull TextView txtMetadata, @NonNull TextView txtTitle) {
        this.rootView = rootView;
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
    public static ListFeaturedDetailItemWithMetadataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFeaturedDetailItemWithMetadataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own view rather than
        // parent. When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.list_featured_detail_item_with_metadata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFeaturedDetailItemWithMetadataBinding bind(@NonNull View rootView) {
        int id;
        // A break here always lands on the throw after the block, skipping construction, so no
        // half-filled binding is ever returned.
        missingId: {
            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.txt_metadata;
            // Example: if img_container and title_container are found but txt_metadata is not, the
            // break leaves id equal to R.id.txt_metadata, and txt_title is never searched.
            TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);
            if (txtMetadata == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all lookups, so a wrongly typed root throws
            // ClassCastException only when no view is missing.
            return new ListFeaturedDetailItemWithMetadataBinding((RelativeLayout) rootView,
                    imgContainer, titleContainer, txtMetadata, txtTitle);
        }
        // Converts the id of the failed lookup into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
