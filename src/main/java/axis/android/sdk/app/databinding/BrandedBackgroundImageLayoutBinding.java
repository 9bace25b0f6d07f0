package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/*
 * This class is used to generate view bindings for the `branded_background_image_layout` layout.
 * It provides access to the views in the layout.
 */
public final class BrandedBackgroundImageLayoutBinding implements ViewBinding {
    /**
     * imgBrandedBackground is required. gradientViewBrandedBackground is optional and is null when
     * the layout does not contain it.
     */
    @NonNull
    private final RelativeLayout rootView;  // Root view of the layout, a RelativeLayout

    @Nullable
    public final View gradientViewBrandedBackground;  // View representing a gradient background for branding

    @NonNull
    public final ImageContainer imgBrandedBackground;  // ImageContainer for displaying branded background images

    /*
     * Constructor for BrandedBackgroundImageLayoutBinding.
     */
    private BrandedBackgroundImageLayoutBinding(@NonNull RelativeLayout rootView,
            @Nullable View gradientViewBrandedBackground, @NonNull ImageContainer imgBrandedBackground
    ) {
        this.rootView = rootView;
        this.gradientViewBrandedBackground = gradientViewBrandedBackground;
        this.imgBrandedBackground = imgBrandedBackground;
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
     * Inflates the BrandedBackgroundImageLayoutBinding without attaching it to a parent ViewGroup.
     * This is a convenience method.
     */
    @NonNull
    public static BrandedBackgroundImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * Inflates the BrandedBackgroundImageLayoutBinding from the inflater, with an optional parent ViewGroup
     * and the attachToParent flag.
     */
    @NonNull
    public static BrandedBackgroundImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.branded_background_image_layout, parent, false);  // Inflate the layout
        if (attachToParent) {
            parent.addView(root);  // Attach the inflated view to the parent if needed
        }
        return bind(root);  // Bind the root view to the BrandedBackgroundImageLayoutBinding
    }

    /*
     * Binds the root view and returns the corresponding BrandedBackgroundImageLayoutBinding.
     * Throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static BrandedBackgroundImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.gradient_view_branded_background;
            // There is no null check, so a missing gradient view gives a null field instead of an
            // error.
            View gradientViewBrandedBackground = ViewBindings.findChildViewById(rootView, id);

            id = R.id.img_branded_background;
            ImageContainer imgBrandedBackground = ViewBindings.findChildViewById(rootView, id);  // Find the ImageContainer view
            if (imgBrandedBackground == null) {
                break missingId;  // If ImageContainer is not found, throw error
            }

            // The cast requires the layout root to be a RelativeLayout. This also applies when
            // another binding calls bind() on an included copy of this layout.
            return new BrandedBackgroundImageLayoutBinding((RelativeLayout) rootView,
                     gradientViewBrandedBackground, imgBrandedBackground
            );
        }
        // img_branded_background is the only required view, so id always holds it when this line
        // is reached.
        String missingId = rootView.getResources().getResourceName(id);  // Retrieve the missing ID's resource name
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));  // Throw error if ID is missing
    }
}
