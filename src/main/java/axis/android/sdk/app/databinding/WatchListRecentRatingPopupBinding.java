/*
 * Turns the watch_list_recent_rating_popup layout into typed view references. inflate builds the
 * tree, and bind finds the AxisRatingBar under rat_pop_up_item_rating beneath the root
 * FrameLayout. If that id is absent, bind throws a NullPointerException naming it.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.widget.AxisRatingBar;

/**
 * A view binding class for the layout file {@code watch_list_recent_rating_popup.xml}.
 */
public final class WatchListRecentRatingPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AxisRatingBar ratPopUpItemRating;

    private WatchListRecentRatingPopupBinding(@NonNull FrameLayout rootView,
            @NonNull AxisRatingBar ratPopUpItemRating) {
        this.rootView = rootView;
        this.ratPopUpItemRating = ratPopUpItemRating;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchListRecentRatingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatchListRecentRatingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is handled below.
        View root = inflater.inflate(R.layout.watch_list_recent_rating_popup, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchListRecentRatingPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rat_pop_up_item_rating;
            // Searches the root's descendants only, so the root itself is not matched even if it
            // carries this id.
            AxisRatingBar ratPopUpItemRating = ViewBindings.findChildViewById(rootView, id);
            if (ratPopUpItemRating == null) {
                break missingId;
            }

            // The cast to FrameLayout happens after the lookup succeeds; a root of another type
            // throws ClassCastException here.
            return new WatchListRecentRatingPopupBinding((FrameLayout) rootView,
                    ratPopUpItemRating);
        }
        // Only one lookup can break, so the message always names rat_pop_up_item_rating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
