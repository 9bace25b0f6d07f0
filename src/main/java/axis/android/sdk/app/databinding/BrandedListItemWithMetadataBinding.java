package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/*
 * This class is used to generate view bindings for the `branded_list_item_with_metadata` layout.
 * It provides access to the views in the layout.
 */
public final class BrandedListItemWithMetadataBinding implements ViewBinding {
    /**
     * All six child views are required. bind() checks them in the order badge, event_compose_view,
     * img_container, title_container, txt_metadata, txt_title. The first one missing is reported.
     */
    @NonNull
    private final RelativeLayout rootView;  // Root view of the layout, a RelativeLayout

    @NonNull
    public final TextView badge;  // TextView for displaying badges

    @NonNull
    public final ComposeView eventComposeView;  // ComposeView for displaying events using Compose

    @NonNull
    public final ImageContainer imgContainer;  // ImageContainer for displaying images

    @NonNull
    public final LinearLayout titleContainer;  // LinearLayout for holding titles and metadata

    @NonNull
    public final TextView txtMetadata;  // TextView for displaying metadata

    @NonNull
    public final TextView txtTitle;  // TextView for displaying the title

    /*
     * Constructor for BrandedListItemWithMetadataBinding.
     */
    private BrandedListItemWithMetadataBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
            @NonNull ComposeView eventComposeView, @NonNull ImageContainer imgContainer,
            @NonNull LinearLayout titleContainer, @NonNull TextView txtMetadata, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.eventComposeView = eventComposeView;
        this.imgContainer = imgContainer;
        this.titleContainer = titleContainer;
        this.txtMetadata = txtMetadata;
        this.txtTitle = txtTitle;
    }

    /*
     * Returns the root view of the layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /*
     * Inflates the BrandedListItemWithMetadataBinding without attaching it to a parent ViewGroup.
     * This is a convenience method.
     */
    @NonNull
    public static BrandedListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * Inflates the BrandedListItemWithMetadataBinding from the inflater, with an optional parent ViewGroup
     * and the attachToParent flag.
     */
    @NonNull
    public static BrandedListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned view is the layout root and not the parent. The parent
        // is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.branded_list_item_with_metadata, parent, false);  // Inflate the layout
        if (attachToParent) {
            parent.addView(root);  // Attach the inflated view to the parent if needed
        }
        return bind(root);  // Bind the root view to the BrandedListItemWithMetadataBinding
    }

    /*
     * Binds the root view and returns the corresponding BrandedListItemWithMetadataBinding.
     * Throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static BrandedListItemWithMetadataBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Assigning id before every lookup means the break below always leaves the failing
            // view's ID for the message.
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);  // Find the badge view
            if (badge == null) {
                break missingId;  // If badge is not found, throw error
            }

            // The ComposeView is found like any other view. Its content is not set here and is
            // left to the caller.
            id = R.id.event_compose_view;
            ComposeView eventComposeView = ViewBindings.findChildViewById(rootView, id);  // Find the ComposeView view
            if (eventComposeView == null) {
                break missingId;  // If ComposeView is not found, throw error
            }

            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);  // Find the ImageContainer view
            if (imgContainer == null) {
                break missingId;  // If ImageContainer is not found, throw error
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);  // Find the title container view
            if (titleContainer == null) {
                break missingId;  // If title container is not found, throw error
            }

            id = R.id.txt_metadata;
            TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);  // Find the metadata view
            if (txtMetadata == null) {
                break missingId;  // If metadata is not found, throw error
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);  // Find the title view
            if (txtTitle == null) {
                break missingId;  // If title is not found, throw error
            }

            // The cast requires the layout root to be a RelativeLayout, matching the type returned
            // by getRoot().
            return new BrandedListItemWithMetadataBinding((RelativeLayout) rootView, badge,
                    eventComposeView, imgContainer, titleContainer, txtMetadata, txtTitle);  // Return the binding
        }
        // The resource name turns the numeric id into a readable name, for example
        // "…:id/txt_metadata", for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);  // Retrieve the missing ID's resource name
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));  // Throw error if ID is missing
    }
}
