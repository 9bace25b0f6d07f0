package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

/*
 * This class is used to generate the binding for the activity_player layout.
 */
public final class ActivityPlayerBinding implements ViewBinding {
    /**
     * rootView and fragmentContainer are the same FrameLayout object, because the layout's root is
     * itself the fragment container.
     */
    @NonNull
    private final FrameLayout rootView;  // Root view of the layout, a FrameLayout

    @NonNull
    public final FrameLayout fragmentContainer;  // Container to host fragments in the layout

    /*
     * Constructor for ActivityPlayerBinding.
     */
    private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /*
     * Returns the root view of the layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /*
     * Inflates the ActivityPlayerBinding without attaching it to a parent ViewGroup.
     * This is a convenience method.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /*
     * Inflates the ActivityPlayerBinding from the inflater, with an optional parent ViewGroup
     * and the attachToParent flag.
     */
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root, not the parent. The parent is
        // still used for the root's layout params.
        View root = inflater.inflate(R.layout.activity_player, parent, false);  // Inflate the layout
        if (attachToParent) {
            parent.addView(root);  // Attach the inflated view to the parent if needed
        }
        return bind(root);  // Bind the root view to the ActivityPlayerBinding
    }

    /*
     * Binds the root view and returns the corresponding ActivityPlayerBinding.
     * Throws NullPointerException if the root view is null.
     */
    @NonNull
    public static ActivityPlayerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");  // Null check for rootView
        } else {
            // The cast requires the root of activity_player to be a FrameLayout. Any other root
            // type throws ClassCastException here.
            FrameLayout fragmentContainer = (FrameLayout)rootView;  // Cast rootView to FrameLayout
            return new ActivityPlayerBinding((FrameLayout)rootView, fragmentContainer);  // Create and return binding instance
        }
    }
}
