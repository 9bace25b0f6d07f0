package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/*
 * This class is used to generate view bindings for the `branded_list_item` layout.
 * It provides access to the views in the layout.
 */
public final class BrandedListItemBinding implements ViewBinding {
    /**
     * All three child views are required. bind() fails on the first one missing, checked in the
     * order badge, img_container, txt_title.
     */
    @NonNull
    private final RelativeLayout rootView;  // Root view of the layout, a RelativeLayout

    @NonNull
    public final TextView badge;  // TextView for displaying badges

    @NonNull
    public final ImageContainer imgContainer;  // ImageContainer for displaying images

    @NonNull
    public final TextView txtTitle;  // TextView for displaying the title

    /*
     * Constructor for BrandedListItemBinding.
     */
    private BrandedListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badge,
            @NonNull ImageContainer imgContainer, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.imgContainer = imgContainer;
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
     * Inflates the BrandedListItemBinding without attaching it to a parent ViewGroup.
     * This is a convenience method.
     */
    @NonNull
    public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * Inflates the BrandedListItemBinding from the inflater, with an optional parent ViewGroup
     * and the attachToParent flag.
     */
    @NonNull
    public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned view is the layout root. The parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.branded_list_item, parent, false);  // Inflate the layout
        if (attachToParent) {
            parent.addView(root);  // Attach the inflated view to the parent if needed
        }
        return bind(root);  // Bind the root view to the BrandedListItemBinding
    }

    /*
     * Binds the root view and returns the corresponding BrandedListItemBinding.
     * Throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static BrandedListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that a later failure can report exactly which view
            // was missing.
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);  // Find the badge view
            if (badge == null) {
                break missingId;  // If badge is not found, throw error
            }

            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);  // Find the ImageContainer view
            if (imgContainer == null) {
                break missingId;  // If ImageContainer is not found, throw error
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);  // Find the title view
            if (txtTitle == null) {
                break missingId;  // If title is not found, throw error
            }

            // The cast requires the root of branded_list_item to be a RelativeLayout. Otherwise a
            // ClassCastException is thrown.
            return new BrandedListItemBinding((RelativeLayout) rootView, badge, imgContainer, txtTitle);  // Return the binding
        }
        // id still holds the ID of the lookup that returned null, because the break happens right
        // after that assignment.
        String missingId = rootView.getResources().getResourceName(id);  // Retrieve the missing ID's resource name
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));  // Throw error if ID is missing
    }
}
