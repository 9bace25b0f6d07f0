/*
 * Turns the watch_list_option_item layout into typed view references. inflate builds the tree, and
 * bind finds two TextViews and an ImageView by id beneath the root RelativeLayout, in the order
 * watched_bookmark, watched_option_close, watched_remove. The first one missing ends the search
 * and is named in a NullPointerException; otherwise the binding holds all three and the root.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code watch_list_option_item.xml}.
 */
public final class WatchListOptionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView watchedBookmark;

    @NonNull
    public final ImageView watchedOptionClose;

    @NonNull
    public final TextView watchedRemove;

    private WatchListOptionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView watchedBookmark, @NonNull ImageView watchedOptionClose,
            @NonNull TextView watchedRemove) {
        this.rootView = rootView;
        this.watchedBookmark = watchedBookmark;
        this.watchedOptionClose = watchedOptionClose;
        this.watchedRemove = watchedRemove;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchListOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatchListOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is handled in the next step.
        View root = inflater.inflate(R.layout.watch_list_option_item, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchListOptionItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error message can name it.
        int id;
        missingId: {
            id = R.id.watched_bookmark;
            TextView watchedBookmark = ViewBindings.findChildViewById(rootView, id);
            if (watchedBookmark == null) {
                break missingId;
            }

            // Reached only if watched_bookmark was found.
            id = R.id.watched_option_close;
            ImageView watchedOptionClose = ViewBindings.findChildViewById(rootView, id);
            if (watchedOptionClose == null) {
                break missingId;
            }

            id = R.id.watched_remove;
            TextView watchedRemove = ViewBindings.findChildViewById(rootView, id);
            if (watchedRemove == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs after all lookups, so a missing child is reported
            // before a wrong root type.
            return new WatchListOptionItemBinding((RelativeLayout) rootView, watchedBookmark,
                    watchedOptionClose, watchedRemove);
        }
        // For example, a layout lacking watched_option_close gives a message naming that id, and
        // watched_remove is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
